// Minecraft server stand-in; no registry here serves one. It runs the plugin from console lines.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements PluginManager {
    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, ConsolePlayer> players = new LinkedHashMap<>();
    /**
     * The console holds no permissions here, whereas a real server's console passes every
     * permission check.
     */
    private final Sender console = new Sender("CONSOLE", Set.of());

    public ConsoleServer(PrintStream out) throws Exception {
        this.out = out;
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        ((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new PrintStream(System.out, true, StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.type(line);
        }
    }

    public void type(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join")) {
            players.put(words[1], new ConsolePlayer(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length))));
            PlayerJoinEvent event = new PlayerJoinEvent(players.get(words[1]), words[1] + " joined the game");
            callEvent(event);
            broadcastMessage(event.getJoinMessage());
        } else if (words[0].equals("quit")) {
            // The player is removed before the event runs; on a real server the quitting player
            // still counts as online during the quit event.
            PlayerQuitEvent event = new PlayerQuitEvent(players.remove(words[1]), words[1] + " left the game");
            callEvent(event);
            broadcastMessage(event.getQuitMessage());
        } else if (!line.isBlank()) {
            int at = words[0].startsWith("/") ? 0 : 1;
            CommandSender sender = at == 0 ? console : players.get(words[0]);
            String label = words[at].substring(1);
            // The lookup is case-sensitive, unlike Bukkit's command map, which lowercases the
            // label first.
            PluginCommand command = commands.get(label);
            if (command == null) {
                sender.sendMessage("Unknown command");
            } else {
                // The executor's result is ignored, whereas Bukkit sends the plugin.yml usage text
                // when it returns false.
                command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
            }
        }
    }

    public int broadcastMessage(String message) {
        if (message == null) {
            return 0;
        }
        for (ConsolePlayer player : players.values()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return players.size() + 1;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    @Override
    public void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // Listener exceptions propagate here, while Bukkit's plugin manager logs
                        // them and goes on to the next listener.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    public static class Chest extends InventoryView implements Inventory {
        private final ItemStack[] items;
        private final String title;

        public Chest(int size, String title) {
            items = new ItemStack[size];
            this.title = title;
        }

        public void setItem(int index, ItemStack item) {
            items[index] = item;
        }
    }

    private class Sender implements CommandSender {
        private final String name;
        private final Set<String> permissions;

        Sender(String name, Set<String> permissions) {
            this.name = name;
            this.permissions = permissions;
        }

        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        public boolean hasPermission(String permission) {
            return permissions.contains(permission);
        }

        public String getName() {
            return name;
        }
    }

    private class ConsolePlayer extends Sender implements Player {
        ConsolePlayer(String name, Set<String> permissions) {
            super(name, permissions);
        }

        public boolean addPotionEffect(PotionEffect effect) {
            sendMessage("effect " + effect.getType() + " " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
            return true;
        }

        public InventoryView openInventory(Inventory inventory) {
            Chest chest = (Chest) inventory;
            sendMessage("opens " + chest.title);
            for (int slot = 0; slot < chest.items.length; slot++) {
                ItemStack item = chest.items[slot];
                if (item != null) {
                    ItemMeta meta = item.getItemMeta();
                    String colour = meta instanceof LeatherArmorMeta ? " " + ((LeatherArmorMeta) meta).getColor() : "";
                    out.println("  slot " + slot + ": " + item.getAmount() + " " + item.getType() + " \""
                            + (meta.getDisplayName() == null ? "" : meta.getDisplayName()) + "\" " + meta.getEnchants() + colour);
                }
            }
            return chest;
        }
    }
}
