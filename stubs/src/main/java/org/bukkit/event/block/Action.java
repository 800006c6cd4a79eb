package org.bukkit.event.block;

/** Server API stand-in: how a player clicked. */
public enum Action {
    LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK
}
