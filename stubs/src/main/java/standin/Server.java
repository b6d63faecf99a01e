// Stand-in server for this project: loads a plug-in as a Bukkit server does, then turns console
// lines into player actions and events, and prints what a person on the server would see.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
    public static void main(String[] args) throws Exception
    {
        load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine())
            run(line);
    }

    // Starts an empty server, reads main from the plugin.yml that the loader finds and enables that class
    public static void load(ClassLoader loader) throws Exception
    {
        Bukkit.pluginManager = new PluginManager();
        Bukkit.entities.clear();
        Bukkit.blocks.clear();
        BufferedReader yml = new BufferedReader(new InputStreamReader(loader.getResourceAsStream("plugin.yml")));
        // Only the main key is read, and onEnable runs alone; a Bukkit server also requires the
        // name and version keys and calls onLoad before onEnable.
        String main = yml.lines().filter(l -> l.startsWith("main:")).findFirst().get().substring(5).trim();
        ((JavaPlugin) loader.loadClass(main).getConstructor().newInstance()).onEnable();
        System.out.println("enabled " + main);
    }

    public static void run(String line)
    {
        String[] w = line.trim().split("\\s+");
        try
        {
            switch (w[0])
            {
                case "join":
                    Player p = new Player(w[1]);
                    p.permissions.addAll(Arrays.asList(w).subList(2, w.length));
                    Bukkit.entities.put(w[1], p);
                    Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(p));
                    break;
                case "entity":
                    Bukkit.entities.put(w[1], new Entity(w[1]));
                    break;
                case "move":
                    Entity m = find(w[1]);
                    m.location = new Location(w.length > 7 ? Bukkit.getWorld(w[7]) : m.location.world,
                        Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
                        w.length > 6 ? Float.parseFloat(w[5]) : m.location.yaw, w.length > 6 ? Float.parseFloat(w[6]) : m.location.pitch);
                    break;
                case "block":
                    Location b = new Location(Bukkit.getWorld(w.length > 4 ? w[4] : "world"),
                        Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), 0, 0);
                    Bukkit.blocks.put(b.world.name + " " + (int) b.x + " " + (int) b.y + " " + (int) b.z, new Block(b));
                    break;
                case "hit":
                    EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(find(w[1]), find(w[2]));
                    Bukkit.getPluginManager().callEvent(hit);
                    System.out.println(w[1] + " hit " + w[2] + (hit.cancelled ? ": cancelled" : ": landed"));
                    break;
                case "click":
                    Bukkit.getPluginManager().callEvent(new PlayerInteractEvent((Player) find(w[1]), Action.valueOf(w[2])));
                    break;
                case "wait":
                    Thread.sleep(Long.parseLong(w[1]));
                    break;
                case "quit":
                    Player q = (Player) find(w[1]);
                    Bukkit.entities.remove(w[1]);
                    Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(q));
                    break;
                default:
                    throw new IllegalArgumentException("unknown word " + w[0]);
            }
        }
        catch (Exception e)
        {
            System.out.println("can't use '" + line + "': " + e);
        }
    }

    static Entity find(String name)
    {
        if (!Bukkit.entities.containsKey(name))
            throw new IllegalArgumentException("no one named " + name);
        return Bukkit.entities.get(name);
    }
}
