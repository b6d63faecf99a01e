/*
 * Creates a new set of checks when a player joins and discards it on quit. Violation levels and
 * timers therefore last for one session, and the map drops players who leave.
 */
package me.dunder95.bend.listeners;

import me.dunder95.bend.BendAC;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ConnectionListener implements Listener
{
    @EventHandler
    public void onConnect(PlayerJoinEvent event)
    {
        BendAC.instance.checkManager.registerChecks(event.getPlayer());
    }

    @EventHandler
    public void onDisconnect(PlayerQuitEvent event)
    {
        BendAC.instance.checkManager.unRegisterChecks(event.getPlayer());
    }

}
