/*
 * Base class for per-player checks. Each subclass overrides the two empty event hooks and calls
 * flag, which raises a violation level kept in the instance. A rise sends a permission-gated
 * broadcast, and reaching the limit kicks the player.
 */
package me.dunder95.bend.checks;

import me.dunder95.bend.events.ClickEvent;
import me.dunder95.bend.events.CombatEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Check
{

    public String name;
    public int maxVL;
    public int vl = 0;
    public Player player;

    public Check(String name, int maxVL, Player player)
    {
        this.name = name;
        this.maxVL = maxVL;
        this.player = player;
    }

    public void flag(double amount)
    {
        // vl is an int, so the compound assignment truncates: from 3, flag(1.3) leaves 4 and
        // flag(0.7) leaves 3.
        vl += amount;
        if (vl >= maxVL)
        {
            vl = maxVL;
            Bukkit.broadcast("§8[§bBend§9AC§8] §7» " + player.getName() + " was removed for cheating.", "bendac.alerts");
            // Push the violation level far below zero so no further alerts follow the kick
            vl = -999999;
            player.kickPlayer("Internal Exception: java.io.IOException: An established connection was aborted by the software in your host machine");
        }
        else if (vl > 0)
        {
            Bukkit.broadcast("§8[§bBend§9AC§8] §7» " + player.getName() + " failed " + name + " (" + vl + "/" + maxVL + ")", "bendac.alerts");
        }
    }

    public void onCombatEvent(CombatEvent combatEvent)
    {

    }

    public void onClickEvent(ClickEvent event)
    {

    }


}
