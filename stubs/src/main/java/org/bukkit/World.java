// Stand-in of the Bukkit API for this project: a world, one per name (see Bukkit.getWorld).
package org.bukkit;

public class World
{
    public String name;

    public World(String name)
    {
        this.name = name;
    }
}
