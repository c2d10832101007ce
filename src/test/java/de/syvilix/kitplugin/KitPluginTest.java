package de.syvilix.kitplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.ConsoleServer;

class KitPluginTest {
    /**
     * Collects all server output, which is decoded as UTF-8 so that section signs and umlauts
     * compare exactly.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private ConsoleServer server;

    @BeforeEach
    void start() throws Exception {
        // Building the server installs it as Bukkit's server, loads the plugin description and
        // enables the plugin.
        server = new ConsoleServer(new PrintStream(bytes, true, StandardCharsets.UTF_8));
    }

    /**
     * Types the lines in order, then returns everything printed since the previous call and
     * empties the buffer.
     */
    private String type(String... lines) {
        for (String line : lines) {
            server.type(line);
        }
        String out = bytes.toString(StandardCharsets.UTF_8);
        bytes.reset();
        return out;
    }

    @Test
    void kingKitFillsTheViewAndStrengthensThePlayer() {
        // The words after the name become Alex's permissions; Bob has none but still receives the
        // broadcast.
        type("join Alex learning.kit", "join Bob");
        assertEquals("""
        [Alex] effect INCREASE_DAMAGE 20000 ticks, amplifier 10
        [Alex] opens §6§lAustattung eines Königs!
          slot 0: 1 GOLDEN_HELMET "§6§lHELM DES KÖNIGS!" {DURABILITY=10, PROTECTION_PROJECTILE=10}
          slot 1: 1 IRON_CHESTPLATE "§6§lBRUSTPLATTE DES KÖNIGS!" {DURABILITY=10, PROTECTION_ENVIRONMENTAL=10}
          slot 2: 1 GOLDEN_LEGGINGS "§6§lHOSE DES KÖNIGS!" {DURABILITY=10, PROTECTION_ENVIRONMENTAL=10}
          slot 3: 1 GOLDEN_BOOTS "§6§lSTIEFEL DES KÖNIGS!" {DURABILITY=10, PROTECTION_ENVIRONMENTAL=10}
          slot 8: 1 GOLDEN_SWORD "§6§l§oSCHWERT DES KÖNIGS!" {DAMAGE_ALL=10, DURABILITY=10}
        [Alex] §6DIE AUSRÜSTUNG EINES WAHRHAFTIGEN KÖNIGS alla!
        [Alex] §e§lAlex §6 IST JETZT KÖNIG!!
        [Bob] §e§lAlex §6 IST JETZT KÖNIG!!
        [CONSOLE] §e§lAlex §6 IST JETZT KÖNIG!!
        """, type("Alex /kit KÖNIG"));
    }

    @Test
    void ninjaKitFillsTheViewWithBlackLeatherAndBow() {
        type("join Alex learning.kit");
        assertEquals("""
        [Alex] effect INVISIBILITY 2000 ticks, amplifier 10
        [Alex] effect SPEED 10000 ticks, amplifier 2
        [Alex] effect JUMP 10000 ticks, amplifier 2
        [Alex] opens §6§lAustattung eines Ninjas!
          slot 0: 1 LEATHER_HELMET "§8§lEines Ninjas Kaputze!" {DURABILITY=10, PROTECTION_PROJECTILE=10} BLACK
          slot 1: 1 LEATHER_CHESTPLATE "§8§lEines Ninjas Harnisch!" {DURABILITY=10, PROTECTION_ENVIRONMENTAL=10} BLACK
          slot 2: 1 LEATHER_LEGGINGS "§8§lEines Ninjas Hose!" {DURABILITY=10, PROTECTION_ENVIRONMENTAL=10} BLACK
          slot 3: 1 LEATHER_BOOTS "§8§lEines Ninjas Stiefel!" {DURABILITY=10, PROTECTION_ENVIRONMENTAL=10, PROTECTION_FALL=5, DEPTH_STRIDER=5} BLACK
          slot 6: 1 ARROW "" {}
          slot 7: 1 BOW "§8§l§oDer Langbogen eines Ninjas!" {ARROW_DAMAGE=10, DURABILITY=10, ARROW_INFINITE=1}
          slot 8: 1 IRON_SWORD "§8§l§oKatana eines Ninjas!" {DAMAGE_ALL=10, DURABILITY=10}
        [Alex] §6DIE AUSRÜSTUNG EINES WAHRHAFTIGEN NINJAS alla!
        [Alex] §f§lAlex§8 IST JETZT EIN NINJA ALSO PASST AUF!!
        [CONSOLE] §f§lAlex§8 IST JETZT EIN NINJA ALSO PASST AUF!!
        """, type("Alex /kit ninja"));
    }

    @Test
    void wrongInputGetsTheUsageHintOrTheRefusalAndTheConsoleNothing() {
        type("join Alex learning.kit", "join Bob");
        // The first three inputs each get the hint (no argument, two arguments, an unknown name),
        // the third with a trailing space; Bob is refused, and the console's command prints
        // nothing.
        assertEquals("""
        [Alex] §cBitte benutze §6/kit <KITNAME>
        [Alex] §cBitte benutze §6/kit <KITNAME>
        [Alex] §cBitte benutze §6/kit <KITNAME>\s
        [Bob] §cDu hast nicht die nötigen Rechte du Made!
        """, type("Alex /kit", "Alex /kit könig ninja", "Alex /kit pirat", "Bob /kit könig", "/kit könig"));
    }

    @Test
    void joinAndQuitBroadcastThePluginsMessages() {
        // After the quit, Alex is no longer listed, so only the console shows the quit text.
        assertEquals("""
        [Alex] §6Alex§a hat Bock!
        [CONSOLE] §6Alex§a hat Bock!
        [CONSOLE] §6Alex§a hat anscheinend was besseres zu tun.
        """, type("join Alex", "quit Alex"));
    }
}
