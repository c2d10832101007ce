// Bukkit API stand-in; no registry here serves the API.
package org.bukkit.event;

public interface Listener {
}
