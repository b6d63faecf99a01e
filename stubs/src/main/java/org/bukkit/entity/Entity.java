// Stand-in of the Bukkit API for this project.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Entity
{
    public String name;
    public Location location = new Location(Bukkit.getWorld("world"), 0, 0, 0, 0, 0);

    public Entity(String name)
    {
        this.name = name;
    }

    // A copy, as on a real server, so that a kept location does not follow the entity
    public Location getLocation()
    {
        Location l = location;
        return new Location(l.world, l.x, l.y, l.z, l.yaw, l.pitch);
    }
}
