/*
 * Builds a buffer while the struck entity's height and the player's pitch move in the same
 * direction between hits on one target, and flags by the excess once the buffer passes 25. It
 * never cancels the hit. Samples are taken only on repeat hits, so the first hit on a new target
 * leaves the old samples in place.
 */
package me.dunder95.bend.checks.impl.combat.aura;

import me.dunder95.bend.checks.Check;
import me.dunder95.bend.events.CombatEvent;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class AuraD extends Check
{


    public AuraD(Player player)
    {
        super("AuraD", 20, player);
    }

    public Entity lastEntity;
    // -9999 marks "no previous sample yet"
    public float lastPitch = -9999, buffer;
    public double lastY = -9999;

    @Override
    public void onCombatEvent(CombatEvent event)
    {
        if (event.attacked == lastEntity)
        {
            if ((lastPitch != -9999) && (lastY != -9999))
            {
                double value;
                double deltaY = Math.abs(event.attacked.getLocation().getY() - lastY);
                double deltaPitch = Math.abs(player.getLocation().getPitch() - lastPitch);

                // The score mixes units: a 0.4 block drop with a 4 degree pitch change gives |0.4
                // - 4| = 3.6, and it is capped at 10.
                value = Math.abs(deltaY - deltaPitch);

                if (value > 10.0)
                    value = 10.0;

                if ((event.attacked.getLocation().getY() < lastY) && (player.getLocation().getPitch() < lastPitch))
                {
                    buffer += value;
                }
                else
                {
                    if ((event.attacked.getLocation().getY() > lastY) && (player.getLocation().getPitch() > lastPitch))
                    {
                        buffer += value;
                    }
                    else
                    {
                        // Mismatched or unchanged movement drains up to 3, never taking the buffer
                        // below zero.
                        buffer -= (buffer >= 3.0f ? 3.0f : buffer);
                    }
                }

                if (buffer > 25.0f)
                {
                    // The buffer is not reset after flagging, so each further hit that leaves it
                    // above 25 flags again.
                    flag(buffer - 25.0f);
                }
            }

            lastPitch = player.getLocation().getPitch();
            lastY = event.attacked.getLocation().getY();
        }

        lastEntity = event.attacked;
    }
}
