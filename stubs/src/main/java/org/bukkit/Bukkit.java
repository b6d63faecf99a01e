// Stand-in of the Bukkit API for this project: the server's state, and what the plug-in calls.
package org.bukkit;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit
{
    public static PluginManager pluginManager = new PluginManager();
    // Online players and other entities by name, placed blocks by "world x y z", and worlds by name
    public static LinkedHashMap<String, Entity> entities = new LinkedHashMap<>();
    public static HashMap<String, Block> blocks = new HashMap<>();
    public static HashMap<String, World> worlds = new HashMap<>();

    public static PluginManager getPluginManager()
    {
        return pluginManager;
    }

    // A world is made the first time its name is used
    public static World getWorld(String name)
    {
        return worlds.computeIfAbsent(name, World::new);
    }

    public static void broadcast(String message, String permission)
    {
        for (Entity e : entities.values())
        {
            if (e instanceof Player && ((Player) e).permissions.contains(permission))
                System.out.println("to " + e.name + ": " + message);
        }
    }
}
