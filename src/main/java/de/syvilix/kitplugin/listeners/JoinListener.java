/*
 * Replaces the server's default join announcement with a coloured line that names the player who
 * joined.
 */
package de.syvilix.kitplugin.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void handlePlayerJoin(PlayerJoinEvent event){
        event.setJoinMessage("§6" + event.getPlayer().getName() + "§a hat Bock!");
    }
}
