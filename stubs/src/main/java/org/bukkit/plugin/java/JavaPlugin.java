// Stand-in of the Bukkit API for this project: the base of a plug-in's main class.
package org.bukkit.plugin.java;

public class JavaPlugin
{
    public void onEnable()
    {
    }
}
