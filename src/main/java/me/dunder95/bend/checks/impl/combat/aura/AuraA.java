/*
 * Flags turns that are too fast between consecutive hits on the same target, allowing three
 * milliseconds per degree of yaw change. On failure the hit is cancelled and the player is
 * teleported to their own position.
 */
package me.dunder95.bend.checks.impl.combat.aura;

import me.dunder95.bend.checks.Check;
import me.dunder95.bend.events.CombatEvent;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class AuraA extends Check
{

    public AuraA(Player player)
    {
        super("AuraA", 15, player);
    }

    public long timer = 0L;
    public float yaw;
    public Entity lastEntity;

    @Override
    public void onCombatEvent(CombatEvent event)
    {
        if (lastEntity == null || event.attacked == lastEntity)
        {
            Location loc = event.player.getLocation();

            // Hits closer than 0.92 blocks return before timer and yaw are updated, so the next
            // hit is measured against the last counted one.
            if (loc.distance(event.attacked.getLocation()) < 0.92)
                return;

            if (timer != 0L)
            {
                // The turn is taken the short way round, so 179° to -179° is 2°. A 90° turn
                // requires at least 270 ms between hits.
                float deltaYaw = Math.abs(((yaw - loc.getYaw()) % 360.0f + 540.0f) % 360.0f - 180.0f);
                if (System.currentTimeMillis() - timer < deltaYaw * 3.0f)
                {
                    // Long integer division: 50 ms gives (170-50)/100 = 1, while anything from 71
                    // to 269 ms gives 0.
                    flag(Math.abs((170L - (System.currentTimeMillis() - timer)) / 100L));
                    event.cancel = true;
                    event.player.teleport(event.player.getLocation());
                }
            }

            timer = System.currentTimeMillis();
            yaw = loc.getYaw() % 360.0f;
        }
        lastEntity = event.attacked;
    }
}
