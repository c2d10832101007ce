/*
 * Replaces the server's default quit announcement with a coloured line that names the player who
 * left.
 */
package de.syvilix.kitplugin.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener{

    @EventHandler
    public void handlePlayerQuit(PlayerQuitEvent event){
        event.setQuitMessage("§6" + event.getPlayer().getName() + "§a hat anscheinend was besseres zu tun.");
    }
}
