// Bukkit API stand-in; no registry here serves the API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.potion.PotionEffect;

public interface Player extends CommandSender {
    boolean addPotionEffect(PotionEffect effect);

    InventoryView openInventory(Inventory inventory);
}
