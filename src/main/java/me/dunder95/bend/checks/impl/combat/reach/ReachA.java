/*
 * Flags hits where the distance from the player to the target exceeds 3.15 blocks plus the
 * distance the player moved since the previous hit. Both distances are taken between the location
 * points of the two entities.
 */
package me.dunder95.bend.checks.impl.combat.reach;

import me.dunder95.bend.checks.Check;
import me.dunder95.bend.events.CombatEvent;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class ReachA extends Check
{

    public Location lastPos;

    public ReachA(Player player)
    {
        super("ReachA", 25, player);
    }

    @Override
    public void onCombatEvent(CombatEvent event)
    {
        // After a change of world the hit is measured as a first one
        if (lastPos != null && lastPos.getWorld() == player.getLocation().getWorld())
        {
            double delta = lastPos.distance(player.getLocation());
            double reach = event.attacked.getLocation().distance(player.getLocation());
            if (reach > 3.15 + delta)
            {
                // Example: a move of 0.2 and a reach of 3.6 exceed 3.35. The amount is 1 + (3.6 -
                // 3.3) = 1.3, which the int violation level truncates to a rise of 1.
                flag(1.0 + (reach - (3.1 + delta)));
                event.cancel = true;
                player.teleport(player.getLocation());
            }
        }

        lastPos = player.getLocation();
    }
}
