/*
 * Flags near-constant intervals between actions. Combat hits and left clicks on air share one
 * timer and one last-interval field, so each interval is measured from whichever of the two came
 * last. A hit flags when its interval is within 1 ms of the previous one. A click flags at once on
 * an exact repeat and otherwise through a buffer.
 */
package me.dunder95.bend.checks.impl.combat.autoclicker;

import me.dunder95.bend.checks.Check;
import me.dunder95.bend.events.ClickEvent;
import me.dunder95.bend.events.CombatEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class AutoClickerA extends Check
{
    public AutoClickerA(Player player)
    {
        super("AutoClickerA", 20, player);
    }

    public long timer = 0L, lastDelay;
    public float buffer;


    @Override
    public void onCombatEvent(CombatEvent event)
    {
        if (timer != 0L)
        {
           if (Math.abs((System.currentTimeMillis() - timer) - lastDelay) <= 1L)
                flag(1.0);

           lastDelay = System.currentTimeMillis() - timer;
        }

        timer = System.currentTimeMillis();
    }

    @Override
    public void onClickEvent(ClickEvent event)
    {
        if (event.action == Action.LEFT_CLICK_AIR)
        {
            if (timer != 0L)
            {
                long difference = Math.abs((System.currentTimeMillis() - timer) - lastDelay);
                // difference is never negative, so this branch means an exact repeat of the
                // previous interval.
                if(difference <= 0L)
                {
                    flag(1.0);
                }
                else if(difference <= 1L)
                {
                    buffer += 1.0f;

                    // Intervals of 100, 101, 100, 101 and 100 ms give four 1 ms differences and
                    // one flag. Subtracting 1 holds the buffer at 3, so each later near-match
                    // flags again.
                    if (buffer > 3.0f)
                    {
                        flag(1.0);
                        buffer -= 1f;
                    }
                }
                else
                {
                    // Any other interval lowers the buffer by 0.5, never below zero.
                    buffer -= (buffer >= 0.5 ? 0.5 : 0.0);
                }

                lastDelay = System.currentTimeMillis() - timer;
            }

            timer = System.currentTimeMillis();
        }
    }
}
