package org.bukkit.inventory;

/** Server API stand-in: the item in a player's hand. */
public record PlayerInventory(ItemStack itemInMainHand) {

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }
}
