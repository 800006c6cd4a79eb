package org.bukkit.event;

/** Server API stand-in: marks a class of event handlers. */
public interface Listener {
}
