// Bukkit API stand-in; no registry here serves the API.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {
    void setColor(Color color);

    Color getColor();
}
