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
    // Online players and other entities by name, and placed blocks by "x y z"
    public static LinkedHashMap<String, Entity> entities = new LinkedHashMap<>();
    public static HashMap<String, Block> blocks = new HashMap<>();

    public static PluginManager getPluginManager()
    {
        return pluginManager;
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
