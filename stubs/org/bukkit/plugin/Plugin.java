// Bukkit API stand-in; no registry here serves the API.
package org.bukkit.plugin;

public interface Plugin {
}
