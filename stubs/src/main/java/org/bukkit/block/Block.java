// Stand-in of the Bukkit API for this project: a placed block, at its corner.
package org.bukkit.block;

import org.bukkit.Location;

public class Block
{
    public Location location;

    public Block(Location location)
    {
        this.location = location;
    }

    public Location getLocation()
    {
        return location;
    }
}
