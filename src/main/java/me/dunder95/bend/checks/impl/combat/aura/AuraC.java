/*
 * Flags and cancels a hit when the block the player is looking at, within six blocks, is more than
 * one block nearer than the struck entity.
 */
package me.dunder95.bend.checks.impl.combat.aura;

import me.dunder95.bend.checks.Check;
import me.dunder95.bend.events.CombatEvent;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class AuraC extends Check
{
    public AuraC(Player player)
    {
        super("AuraC", 15, player);
    }

    @Override
    public void onCombatEvent(CombatEvent event)
    {
        Block target = player.getTargetBlockExact(6);

        if (target == null)
            return;

        // Example: a block 2 away and an entity 3.5 away give 3.0 < 3.5, so the hit is flagged.
        if (target.getLocation().distance(player.getLocation()) + 1.0 < event.attacked.getLocation().distance(player.getLocation()))
        {
            flag(1.0);
            event.cancel = true;
            event.player.teleport(event.player.getLocation());
        }
    }
}
