// Bukkit API stand-in; no registry here serves the API.
package org.bukkit.inventory;

public interface InventoryHolder {
}
