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

            // All checks run first. A check's cancel is added to the event, and a cancel set before
            // (e.g. by a protection plug-in) stays.
            if(combatEvent.cancel)
                event.setCancelled(true);
        }
    }

}
