package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Server API stand-in: marks a method that takes events. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
