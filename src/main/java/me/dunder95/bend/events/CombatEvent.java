/*
 * Carries one entity damage event to the checks. Its cancel flag lets any check ask the listener
 * to cancel the hit.
 */
package me.dunder95.bend.events;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class CombatEvent
{
    public Player player;
    public Entity attacked;
    public EntityDamageByEntityEvent event;
    public boolean cancel;

    public CombatEvent(EntityDamageByEntityEvent event)
    {

        // The cast throws ClassCastException unless the damager is a Player, so callers must check
        // first.
        this.player = (Player) event.getDamager();
        this.attacked = event.getEntity();
        this.event = event;

    }


}
