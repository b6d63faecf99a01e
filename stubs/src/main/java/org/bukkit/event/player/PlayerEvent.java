// Stand-in of the Bukkit API for this project.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent
{
    public Player player;

    public PlayerEvent(Player player)
    {
        this.player = player;
    }

    public Player getPlayer()
    {
        return player;
    }
}
