// Bukkit API stand-in; no registry here serves the API.
package org.bukkit.command;

public abstract class Command {
}
