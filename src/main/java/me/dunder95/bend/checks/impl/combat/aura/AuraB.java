/*
 * Flags a hit on the same target when, within 300 ms of the previous hit, the player stands more
 * than 3 blocks from where that target was at the previous hit. A hit on a different target only
 * becomes the new last target.
 */
package me.dunder95.bend.checks.impl.combat.aura;

import me.dunder95.bend.checks.Check;
import me.dunder95.bend.events.CombatEvent;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class AuraB extends Check
{

    public AuraB(Player player)
    {
        super("AuraB", 15, player);
    }

    public long timer = 0L, hits;
    public Location lastLoc;
    public Entity lastEntity;

    @Override
    public void onCombatEvent(CombatEvent event)
    {
        if (lastEntity == null || event.attacked == lastEntity)
        {
            if (timer != 0L)
            {
                // Positions in two worlds are not compared
                if (lastLoc != null && lastLoc.getWorld() == player.getLocation().getWorld())
                {
                    if (lastLoc.distance(player.getLocation()) > 3.0)
                    {
                        if (System.currentTimeMillis() - timer <= 300L)
                        {
                            flag(1.0);
                            event.cancel = true;
                            event.player.teleport(event.player.getLocation());
                        }
                    }
                }
            }

            // lastLoc holds the target's position, not the player's, so the next comparison
            // measures how far the player is from where the target stood.
            lastLoc = event.attacked.getLocation();
            timer = System.currentTimeMillis();
        }
        lastEntity = event.attacked;
    }
}
