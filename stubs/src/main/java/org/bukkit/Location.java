// Stand-in of the Bukkit API for this project.
package org.bukkit;

public class Location
{
    public World world;
    public double x, y, z;
    public float yaw, pitch;

    public Location(World world, double x, double y, double z, float yaw, float pitch)
    {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    // As on a real server, locations in two worlds have no distance
    public double distance(Location o)
    {
        if (world != o.world)
            throw new IllegalArgumentException("Cannot measure distance between " + world.name + " and " + o.world.name);
        return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
    }

    public World getWorld()
    {
        return world;
    }

    public double getY()
    {
        return y;
    }

    public float getYaw()
    {
        return yaw;
    }

    public float getPitch()
    {
        return pitch;
    }
}
