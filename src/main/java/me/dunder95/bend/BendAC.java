/*
 * Starts the plug-in: it stores itself in a static field, makes one CheckManager, then registers
 * the connection, combat and click listeners with the plugin manager, in that order.
 */
package me.dunder95.bend;

import me.dunder95.bend.checks.CheckManager;
import me.dunder95.bend.listeners.ClickListener;
import me.dunder95.bend.listeners.CombatListener;
import me.dunder95.bend.listeners.ConnectionListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BendAC extends JavaPlugin
{
    public static BendAC instance;
    public CheckManager checkManager;

    @Override
    public void onEnable()
    {
        instance = this;
        checkManager = new CheckManager();

        Bukkit.getPluginManager().registerEvents(new ConnectionListener(), this);
        Bukkit.getPluginManager().registerEvents(new CombatListener(), this);
        Bukkit.getPluginManager().registerEvents(new ClickListener(), this);
    }
}
