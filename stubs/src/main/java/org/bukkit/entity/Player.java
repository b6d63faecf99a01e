// Stand-in of the Bukkit API for this project.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.event.player.PlayerQuitEvent;

public class Player extends Entity
{
    public HashSet<String> permissions = new HashSet<>();

    public Player(String name)
    {
        super(name);
    }

    public String getName()
    {
        return name;
    }

    public void teleport(Location to)
    {
        location = to;
    }

    // The player leaves the server, so a PlayerQuitEvent follows
    public void kickPlayer(String reason)
    {
        System.out.println(name + " was kicked: " + reason);
        Bukkit.entities.remove(name);
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(this));
    }

    // Steps along the view from eye height; yaw 0 looks toward +z, 90 toward -x, pitch 90 down
    public Block getTargetBlockExact(int maxDistance)
    {
        double yaw = Math.toRadians(location.yaw), pitch = Math.toRadians(location.pitch);
        for (double d = 0; d <= maxDistance; d += 0.01)
        {
            Block b = Bukkit.blocks.get(location.world.name + " "
                + (int) Math.floor(location.x - Math.sin(yaw) * Math.cos(pitch) * d) + " "
                + (int) Math.floor(location.y + 1.62 - Math.sin(pitch) * d) + " "
                + (int) Math.floor(location.z + Math.cos(yaw) * Math.cos(pitch) * d));
            if (b != null)
                return b;
        }
        return null;
    }
}
