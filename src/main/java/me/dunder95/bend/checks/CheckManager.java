/*
 * Keeps one list of check instances per player, built on join and dropped on quit. The listeners
 * iterate that list in insertion order, so checks run in the order they are added here.
 */
package me.dunder95.bend.checks;

import java.util.ArrayList;
import java.util.HashMap;

import me.dunder95.bend.checks.impl.combat.aura.AuraA;
import me.dunder95.bend.checks.impl.combat.aura.AuraB;
import me.dunder95.bend.checks.impl.combat.aura.AuraC;
import me.dunder95.bend.checks.impl.combat.aura.AuraD;
import me.dunder95.bend.checks.impl.combat.autoclicker.AutoClickerA;
import me.dunder95.bend.checks.impl.combat.reach.ReachA;

import org.bukkit.entity.Player;

public class CheckManager
{
    public HashMap<Player, ArrayList<Check>> checks = new HashMap<>();

    public void registerChecks(Player player)
    {
        ArrayList<Check> checkArray = new ArrayList<>();

        checkArray.add(new AuraA(player));
        checkArray.add(new AuraB(player));
        checkArray.add(new AuraC(player));
        checkArray.add(new AuraD(player));
        checkArray.add(new ReachA(player));
        checkArray.add(new AutoClickerA(player));

        // Calling this again for the same player replaces the list, so every check restarts with
        // vl 0 and empty timers.
        checks.put(player, checkArray);
    }

    public void unRegisterChecks(Player player)
    {
        checks.remove(player);
    }

}
