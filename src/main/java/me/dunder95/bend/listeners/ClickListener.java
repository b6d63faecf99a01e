/*
 * Turns every player interact event into a ClickEvent and hands it to each of that player's
 * registered checks.
 */
package me.dunder95.bend.listeners;

import me.dunder95.bend.BendAC;
import me.dunder95.bend.checks.Check;
import me.dunder95.bend.events.ClickEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class ClickListener implements Listener
{
    @EventHandler
    public void onClick(PlayerInteractEvent event)
    {
        ClickEvent clickEvent = new ClickEvent(event);

        // Relies on the player having been registered on join. For an unregistered player get
        // returns null and the loop throws.
        for (Check c : BendAC.instance.checkManager.checks.get(clickEvent.player))
        {
            c.onClickEvent(clickEvent);
        }


    }
}
