package me.dunder95.bend.listeners;

import me.dunder95.bend.BendAC;
import me.dunder95.bend.checks.Check;
import me.dunder95.bend.events.CombatEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class CombatListener implements Listener
{

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event)
    {
        // Only player damagers are checked, which also keeps the CombatEvent cast valid.
        if(event.getDamager() instanceof Player)
        {
            CombatEvent combatEvent = new CombatEvent(event);

            for(Check c : BendAC.instance.checkManager.checks.get(combatEvent.player))
            {
                c.onCombatEvent(combatEvent);
            }

            // All checks run first. This overwrites the event's cancelled state, so the event ends
            // uncancelled if no check cancels it.
            event.setCancelled(combatEvent.cancel);
        }
    }

}
