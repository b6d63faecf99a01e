/*
 * Wraps a player interact event for the checks, copying its player and action at construction and
 * keeping the original event.
 */
package me.dunder95.bend.events;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ClickEvent
{
    public Player player;
    public Action action;
    public PlayerInteractEvent event;

    public ClickEvent(PlayerInteractEvent event)
    {

        this.player = event.getPlayer();
        this.action = event.getAction();
        this.event = event;

    }


}
