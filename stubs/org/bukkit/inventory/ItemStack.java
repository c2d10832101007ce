// Bukkit API stand-in; no registry here serves the API.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
    private final Material type;
    private int amount = 1;
    private Meta meta;

    public ItemStack(Material type) {
        this.type = type;
        meta = type.name().startsWith("LEATHER_") ? new LeatherMeta() : new Meta();
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public ItemMeta getItemMeta() {
        return meta.copy();
    }

    public boolean setItemMeta(ItemMeta meta) {
        // Null throws here, while Bukkit's setItemMeta accepts null to clear the meta.
        this.meta = ((Meta) meta).copy();
        return true;
    }

    private static class Meta implements ItemMeta {
        private String displayName;
        private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
        Color color;

        Meta copy() {
            Meta copy = this instanceof LeatherMeta ? new LeatherMeta() : new Meta();
            copy.displayName = displayName;
            copy.enchants.putAll(enchants);
            copy.color = color;
            return copy;
        }

        public void setDisplayName(String name) {
            displayName = name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
            // Only the upper limit is checked; Bukkit's item meta also rejects levels below the
            // start level.
            if (level > ench.getMaxLevel() && !ignoreLevelRestriction) {
                return false;
            }
            enchants.put(ench, level);
            return true;
        }

        public Map<Enchantment, Integer> getEnchants() {
            return new LinkedHashMap<>(enchants);
        }
    }

    private static class LeatherMeta extends Meta implements LeatherArmorMeta {
        public void setColor(Color color) {
            this.color = color;
        }

        public Color getColor() {
            return color;
        }
    }
}
