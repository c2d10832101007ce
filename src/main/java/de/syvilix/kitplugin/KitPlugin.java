/*
 * Enables the plugin by giving the kit command its executor and registering the join and quit
 * listeners, so their handlers receive player events from the server.
 */
package de.syvilix.kitplugin;

import de.syvilix.kitplugin.commands.KitCommand;
import de.syvilix.kitplugin.listeners.JoinListener;
import de.syvilix.kitplugin.listeners.QuitListener;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class KitPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("kit").setExecutor(new KitCommand());
        Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
        Bukkit.getPluginManager().registerEvents(new QuitListener(), this);
    }
}
