// Stand-in of the Bukkit API for this project.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent
{
    public Entity damager, entity;
    public boolean cancelled;

    /**
     * Takes no damage cause or amount, unlike Bukkit's constructor.
     */
    public EntityDamageByEntityEvent(Entity damager, Entity entity)
    {
        this.damager = damager;
        this.entity = entity;
    }

    public Entity getDamager()
    {
        return damager;
    }

    public Entity getEntity()
    {
        return entity;
    }

    public void setCancelled(boolean cancelled)
    {
        this.cancelled = cancelled;
    }
}
