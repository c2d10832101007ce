// Bukkit API stand-in; no registry here serves the API.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import standin.ConsoleServer;

public final class Bukkit {
    private static ConsoleServer server;

    public static ConsoleServer getServer() {
        return server;
    }

    /**
     * Overwrites any earlier server, unlike Bukkit, which refuses to set a second one.
     */
    public static void setServer(ConsoleServer server) {
        Bukkit.server = server;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size <= 0 || size % 9 != 0) {
            throw new IllegalArgumentException("Size must be a positive multiple of 9, not " + size);
        }
        return new ConsoleServer.Chest(size, title);
    }

    public static int broadcastMessage(String message) {
        return server.broadcastMessage(message);
    }

    public static PluginManager getPluginManager() {
        return server;
    }
}
