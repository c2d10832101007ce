/*
 * Handles the kit command for players. With the permission and exactly one argument naming a known
 * kit, it builds a one-row chest view of renamed, heavily enchanted gear, gives the player potion
 * effects, opens the view, and announces the kit to the player and the whole server. Each item is
 * built the same way: fetch its meta, set name and enchantments, write the meta back, then place
 * the item in a slot. Any other input from a player gets a usage or permission message, while
 * non-player senders get no reply at all.
 */
package de.syvilix.kitplugin.commands;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class KitCommand implements CommandExecutor {

    /**
     * Every path returns true, so Bukkit never prints the command's usage text from plugin.yml;
     * all feedback comes from the messages below.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and command blocks fail this check and fall straight through to the return
        // without any message.
        if(sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("learning.kit")){
                // Zero arguments or two or more arguments both land in the usage message at the
                // end of this block.
                if(args.length==1) {
                    // The match ignores case, so "König" or "KÖNIG" also select this kit.
                    if(args[0].equalsIgnoreCase("könig")) {
                        // A null holder ties the inventory to no block or entity, and the size
                        // must be a multiple of 9; 9 gives a single row with slots 0 to 8.
                        Inventory inventory = Bukkit.createInventory(null,9, "§6§lAustattung eines Königs!");
                        ItemStack khelmet = new ItemStack(Material.GOLDEN_HELMET);
                        // The meta is a separate copy, so names and enchantments set on it only
                        // reach the item once it is passed to setItemMeta.
                        ItemMeta khelmetMeta = khelmet.getItemMeta();
                        khelmetMeta.setDisplayName("§6§lHELM DES KÖNIGS!");
                        // Passing true lifts the level cap, which lets level 10 apply even though
                        // it is above the normal maximum for these enchantments.
                        khelmetMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        khelmetMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                        khelmet.setItemMeta(khelmetMeta);
                        khelmet.setAmount(1);
                        // Armour fills slots 0 to 3 from head to feet, and the weapon goes in slot
                        // 8, the last slot of the row.
                        inventory.setItem(0, khelmet);

                        ItemStack kcplate = new ItemStack(Material.IRON_CHESTPLATE);
                        ItemMeta kcplateMeta = kcplate.getItemMeta();
                        kcplateMeta.setDisplayName("§6§lBRUSTPLATTE DES KÖNIGS!");
                        kcplateMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        kcplateMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                        kcplate.setItemMeta(kcplateMeta);
                        kcplate.setAmount(1);
                        inventory.setItem(1, kcplate);

                        ItemStack kleggins = new ItemStack(Material.GOLDEN_LEGGINGS);
                        ItemMeta klegginsMeta = kleggins.getItemMeta();
                        klegginsMeta.setDisplayName("§6§lHOSE DES KÖNIGS!");
                        klegginsMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        klegginsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                        kleggins.setItemMeta(klegginsMeta);
                        kleggins.setAmount(1);
                        inventory.setItem(2, kleggins);

                        ItemStack kboots = new ItemStack(Material.GOLDEN_BOOTS);
                        ItemMeta kbootsMeta = kboots.getItemMeta();
                        kbootsMeta.setDisplayName("§6§lSTIEFEL DES KÖNIGS!");
                        kbootsMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        kbootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                        kboots.setItemMeta(kbootsMeta);
                        kboots.setAmount(1);
                        inventory.setItem(3, kboots);

                        ItemStack ksword = new ItemStack(Material.GOLDEN_SWORD);
                        ItemMeta kswordMeta = ksword.getItemMeta();
                        kswordMeta.setDisplayName("§6§l§oSCHWERT DES KÖNIGS!");
                        kswordMeta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
                        kswordMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        ksword.setItemMeta(kswordMeta);
                        ksword.setAmount(1);
                        inventory.setItem(8, ksword);

                        // Duration is in ticks and the amplifier counts from zero, so this is
                        // Strength level 11 for 20000 ticks, about 1000 seconds at 20 ticks per
                        // second.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20000, 10));

                        // The gear lives only in this separate view, not in the player's own
                        // inventory, so the player has to move the items over themselves.
                        player.openInventory(inventory);
                        player.sendMessage("§6DIE AUSRÜSTUNG EINES WAHRHAFTIGEN KÖNIGS alla!");
                        // The broadcast reaches every online player, not only the one who ran the
                        // command.
                        Bukkit.broadcastMessage("§e§l"+player.getName()+" §6" +" IST JETZT KÖNIG!!");
                    } else if(args[0].equalsIgnoreCase("ninja")) {
                        Inventory inventory = Bukkit.createInventory(null,9, "§6§lAustattung eines Ninjas!");
                        ItemStack nhelmet = new ItemStack(Material.LEATHER_HELMET);
                        // Leather armour items carry LeatherArmorMeta, which makes this cast hold
                        // and gives access to setColor for dyeing the piece black.
                        LeatherArmorMeta nhelmetMeta = (LeatherArmorMeta) nhelmet.getItemMeta();
                        nhelmetMeta.setColor(Color.BLACK);
                        nhelmetMeta.setDisplayName("§8§lEines Ninjas Kaputze!");
                        nhelmetMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        nhelmetMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                        nhelmet.setItemMeta(nhelmetMeta);
                        nhelmet.setAmount(1);
                        inventory.setItem(0, nhelmet);

                        ItemStack ncplate = new ItemStack(Material.LEATHER_CHESTPLATE);
                        LeatherArmorMeta ncplateMeta = (LeatherArmorMeta) ncplate.getItemMeta();
                        ncplateMeta.setColor(Color.BLACK);
                        ncplateMeta.setDisplayName("§8§lEines Ninjas Harnisch!");
                        ncplateMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        ncplateMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                        ncplate.setItemMeta(ncplateMeta);
                        ncplate.setAmount(1);
                        inventory.setItem(1, ncplate);

                        ItemStack nleggins = new ItemStack(Material.LEATHER_LEGGINGS);
                        LeatherArmorMeta nlegginsMeta = (LeatherArmorMeta) nleggins.getItemMeta();
                        nlegginsMeta.setColor(Color.BLACK);
                        nlegginsMeta.setDisplayName("§8§lEines Ninjas Hose!");
                        nlegginsMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        nlegginsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                        nleggins.setItemMeta(nlegginsMeta);
                        nleggins.setAmount(1);
                        inventory.setItem(2, nleggins);

                        ItemStack nboots = new ItemStack(Material.LEATHER_BOOTS);
                        LeatherArmorMeta nbootsMeta = (LeatherArmorMeta) nboots.getItemMeta();
                        nbootsMeta.setColor(Color.BLACK);
                        nbootsMeta.setDisplayName("§8§lEines Ninjas Stiefel!");
                        nbootsMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        nbootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                        // Only the boots get these two extra enchantments, each at level 5 and
                        // again above the usual limit because of the true flag.
                        nbootsMeta.addEnchant(Enchantment.PROTECTION_FALL, 5, true);
                        nbootsMeta.addEnchant(Enchantment.DEPTH_STRIDER, 5, true);
                        nboots.setItemMeta(nbootsMeta);
                        nboots.setAmount(1);
                        inventory.setItem(3, nboots);

                        // A single unnamed arrow; with Infinity on the bow in slot 7, one arrow is
                        // enough to keep shooting.
                        ItemStack narrow = new ItemStack(Material.ARROW);
                        ItemMeta narrowMeta = narrow.getItemMeta();
                        narrow.setItemMeta(narrowMeta);
                        narrow.setAmount(1);
                        inventory.setItem(6, narrow);

                        ItemStack nbow = new ItemStack(Material.BOW);
                        ItemMeta nbowMeta = nbow.getItemMeta();
                        nbowMeta.setDisplayName("§8§l§oDer Langbogen eines Ninjas!");
                        nbowMeta.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
                        nbowMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        // Here the level cap stays on, which is fine because 1 is the highest
                        // level of Infinity.
                        nbowMeta.addEnchant(Enchantment.ARROW_INFINITE, 1, false);
                        nbow.setItemMeta(nbowMeta);
                        nbow.setAmount(1);
                        inventory.setItem(7, nbow);

                        ItemStack nsword = new ItemStack(Material.IRON_SWORD);
                        ItemMeta nswordMeta = nsword.getItemMeta();
                        nswordMeta.setDisplayName("§8§l§oKatana eines Ninjas!");
                        nswordMeta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
                        nswordMeta.addEnchant(Enchantment.DURABILITY, 10, true);
                        nsword.setItemMeta(nswordMeta);
                        nsword.setAmount(1);
                        inventory.setItem(8, nsword);

                        // Invisibility lasts 2000 ticks, about 100 seconds, while speed and jump
                        // last 10000 ticks, about 500 seconds; amplifier 2 means level 3 for both.
                        player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000, 10));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000,  2));
                        player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 10000,  2));

                        player.openInventory(inventory);
                        player.sendMessage("§6DIE AUSRÜSTUNG EINES WAHRHAFTIGEN NINJAS alla!");
                        Bukkit.broadcastMessage("§f§l"+player.getName()+"§8" +" IST JETZT EIN NINJA ALSO PASST AUF!!");
                    } else {
                        // Reached when exactly one argument is given but it names neither kit.
                        player.sendMessage("§cBitte benutze §6/kit <KITNAME> ");
                    }

                } else {
                    player.sendMessage("§cBitte benutze §6/kit <KITNAME>");
                }
            } else {
                // Players without the permission get only this message; no inventory is built and
                // no effects are applied.
                player.sendMessage("§cDu hast nicht die nötigen Rechte du Made!");
            }
        }
        return true;
    }
}
