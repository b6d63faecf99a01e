// Stand-in of the Bukkit API for this project: hands each event to the listeners' @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
    public ArrayList<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin)
    {
        listeners.add(listener);
    }

    public void callEvent(Object event)
    {
        for (Listener l : listeners)
        {
            for (Method m : l.getClass().getMethods())
            {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        m.invoke(l, event);
                    }
                    catch (ReflectiveOperationException e)
                    {
                        // Unlike Bukkit, which logs a handler's exception and goes on, this
                        // rethrows it and stops later listeners.
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
