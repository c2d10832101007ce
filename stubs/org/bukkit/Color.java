// Bukkit API stand-in; no registry here serves the API.
package org.bukkit;

public final class Color {
    public static final Color BLACK = new Color("BLACK");

    private final String name;

    private Color(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
