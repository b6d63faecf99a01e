// Stand-in of the Bukkit API for this project.
package org.bukkit.event;

public interface Listener
{
}
