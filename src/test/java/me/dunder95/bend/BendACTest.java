package me.dunder95.bend;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import me.dunder95.bend.checks.Check;
import me.dunder95.bend.listeners.ClickListener;
import me.dunder95.bend.listeners.CombatListener;
import me.dunder95.bend.listeners.ConnectionListener;

import org.bukkit.Bukkit;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

/**
 * Loads the plug-in as the stand-in server does and plays its console lines. Hits follow back to
 * back, so the timing checks see intervals of about 0 ms.
 */
public class BendACTest
{
    @BeforeEach
    public void load() throws Exception
    {
        // Every test starts with a fresh plugin manager, no entities or blocks, and a newly
        // enabled BendAC with its own CheckManager.
        Server.load(getClass().getClassLoader());
    }

    // What the server prints while it plays these lines
    String run(String lines)
    {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // Server.run catches a line's exception and prints it, so a bad line shows up in the
        // output instead of ending the script.
        lines.lines().forEach(Server::run);
        System.setOut(console);
        return out.toString(StandardCharsets.UTF_8);
    }

    List<Check> checks(String name)
    {
        // The map is keyed by the Player object, so the name is first turned into the object the
        // server holds now.
        return BendAC.instance.checkManager.checks.get(Bukkit.entities.get(name));
    }

    // The alert reached the holder of bendac.alerts and the last hit was cancelled
    void assertCancelled(String out, String alert)
    {
        // The trailing newline makes the alert match to its end, so (1/15) cannot match inside
        // (1/150).
        assertTrue(out.contains("to Admin: §8[§bBend§9AC§8] §7» " + alert + "\n"), out);
        assertTrue(out.endsWith(": cancelled\n"), out);
    }

    @Test
    public void startRegistersTheListeners()
    {
        assertNotNull(BendAC.instance.checkManager);
        // Order counts: PluginManager.callEvent hands each event to the listeners in this
        // registration order.
        assertEquals(List.of(ConnectionListener.class, CombatListener.class, ClickListener.class),
            Bukkit.pluginManager.listeners.stream().map(Object::getClass).toList());
    }

    @Test
    public void sessionsKeepTheirOwnChecksAndRejoinStartsFromZero()
    {
        run("join Bob\njoin Steve\nmove Steve 0 0 5\nhit Bob Steve\nhit Bob Steve");
        assertEquals(List.of("AuraA", "AuraB", "AuraC", "AuraD", "ReachA", "AutoClickerA"),
            checks("Bob").stream().map(c -> c.name).toList());
        // Index 4 is ReachA in the list above; Bob hit Steve twice from 5 blocks away, so it
        // stands at 2.
        assertEquals(2, checks("Bob").get(4).vl);
        assertTrue(checks("Steve").stream().allMatch(c -> c.vl == 0));

        Object bob = Bukkit.entities.get("Bob");
        run("quit Bob");
        assertFalse(BendAC.instance.checkManager.checks.containsKey(bob));
        run("join Bob");
        assertTrue(checks("Bob").stream().allMatch(c -> c.vl == 0));
    }

    @Test
    public void auraAFlagsAQuickTurnAndSkipsNearTargets()
    {
        String out = run("join Admin bendac.alerts\njoin Bob\nentity Pig\nmove Pig 0 0 2\n"
            + "hit Bob Pig\nmove Bob 0 0 0 180 0\nhit Bob Pig");
        // Bob at the origin faced yaw 0 toward the Pig 2 blocks along +z, then turned 180° before
        // the next hit.
        assertCancelled(out, "Bob failed AuraA (1/15)");

        // Near hits are skipped; then a 1° turn from 180° to -179°, 10 ms after the last timed hit
        out = run("move Pig 0 0 0.5\nhit Bob Pig\nmove Bob 0 0 0 0 0\nhit Bob Pig\n"
            + "move Pig 0 0 2\nmove Bob 0 0 0 -179 0\nwait 10\nhit Bob Pig");
        assertFalse(out.contains("AuraA"), out);
    }

    @Test
    public void auraBFlagsStandingFarFromWhereTheTargetWas()
    {
        String out = run("join Admin bendac.alerts\njoin Bob\nentity Pig\nmove Pig 0 0 2\n"
            + "hit Bob Pig\nmove Bob 0 0 6\nmove Pig 0 0 7\nhit Bob Pig");
        // At the second hit Bob stands at z 6, 4 blocks from where the Pig was at the first hit,
        // though only 1 block from where it is now.
        assertCancelled(out, "Bob failed AuraB (1/15)");
    }

    @Test
    public void auraCFlagsAHitThroughABlock()
    {
        // Bob's view starts at eye height 1.62 and runs along +z, so it meets the block at 0 1 2
        // after 2 blocks, before reaching the Pig at 3.5.
        String out = run("join Admin bendac.alerts\njoin Bob\nentity Pig\nmove Pig 0 0 3.5\nblock 0 1 2\nhit Bob Pig");
        assertCancelled(out, "Bob failed AuraC (1/15)");
    }

    @Test
    public void auraDFlagsPastItsBufferAndNotUnderOne()
    {
        String out = run("join Admin bendac.alerts\njoin Bob\nentity Pig\n"
            + "move Pig 0 1.5 2\nmove Bob 0 0 0 0 50\nhit Bob Pig\n"
            + "move Pig 0 1 2\nmove Bob 0 0 0 0 39.5\nhit Bob Pig\n"
            + "move Pig 0 0.5 2\nmove Bob 0 0 0 0 29\nhit Bob Pig\n"
            + "move Pig 0 0 2\nmove Bob 0 0 0 0 18.5\nhit Bob Pig\n"
            // Buffer 25.5 flags 0.5, which leaves vl at 0 and sends nothing
            + "move Pig 0 -0.5 2\nmove Bob 0 0 0 0 12.5\nhit Bob Pig\n"
            + "move Pig 0 -1 2\nmove Bob 0 0 0 0 2\nhit Bob Pig");
        // split yields one piece more than there are matches, so this asserts exactly one AuraD
        // line.
        assertEquals(1, out.split("AuraD").length - 1, out);
        assertTrue(out.contains("Bob failed AuraD (10/20)"), out);
    }

    @Test
    public void reachAFlagsAFarHitToAlertHoldersOnly()
    {
        String out = run("join Admin bendac.alerts\njoin Bob\njoin Steve\nmove Steve 0 0 5\nhit Bob Steve\nhit Bob Steve");
        assertTrue(out.startsWith("Bob hit Steve: landed\n"), out);
        assertCancelled(out, "Bob failed ReachA (2/25)");
        // Only Admin joined with bendac.alerts, so no line may go to Bob or Steve.
        assertTrue(out.lines().filter(l -> l.startsWith("to ")).allMatch(l -> l.startsWith("to Admin: ")), out);

        // Both go through a portal: the next hit is measured in the new world alone
        out = run("move Bob 0 0 0 0 0 nether\nmove Steve 0 0 2 0 0 nether\nhit Bob Steve");
        // Location.distance throws across worlds, which would end the output with a can't use
        // line; ending on landed means the hit was measured in the nether, 2 blocks apart.
        assertTrue(out.endsWith("Bob hit Steve: landed\n"), out);
    }

    @Test
    public void combatLeavesTheEventAsItWasUnlessACheckCancels()
    {
        assertEquals("Zombie hit Bob: landed\n", run("join Bob\nentity Zombie\nhit Zombie Bob"));

        // A player's hit that another plug-in cancelled stays cancelled
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(Bukkit.entities.get("Bob"), Bukkit.entities.get("Zombie"));
        hit.cancelled = true;
        Bukkit.getPluginManager().callEvent(hit);
        assertTrue(hit.cancelled);
    }

    @Test
    public void autoClickerACountsRepeatedAirClicksOnly()
    {
        assertEquals("", run("join Admin bendac.alerts\njoin Bob\n" + "click Bob RIGHT_CLICK_AIR\nclick Bob LEFT_CLICK_BLOCK\n".repeat(3)));
        assertTrue(run("click Bob LEFT_CLICK_AIR\n".repeat(5)).contains("Bob failed AutoClickerA (1/20)"));
    }

    @Test
    public void reachingTheMaxRemovesAndKicksThePlayer()
    {
        String out = run("join Admin bendac.alerts\njoin Bob\nentity Pig\nmove Pig 0 0 2\nhit Bob Pig\nmove Pig 0 0 30\nhit Bob Pig");
        assertTrue(out.contains("to Admin: §8[§bBend§9AC§8] §7» Bob was removed for cheating.\nBob was kicked: "), out);
        assertFalse(Bukkit.entities.containsKey("Bob"));
        // The quit that the kick fired dropped Bob's list, leaving only Admin's.
        assertEquals(1, BendAC.instance.checkManager.checks.size());
    }
}
