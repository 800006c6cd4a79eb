/*
 * Keeps data in one byte field; setType clears it to zero.
 */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

/** Server API stand-in: a block and its data (a crop's age). */
public class Block {

    private final Location location;
    private Material type;
    private byte data;

    public Block(Location location, Material type, int data) {
        this.location = location;
        this.type = type;
        this.data = (byte) data;
    }

    public Material getType() {
        return type;
    }

    public byte getData() {
        return data;
    }

    public Location getLocation() {
        return location;
    }

    public void setType(Material type) {
        this.type = type;
        this.data = 0;
    }
}
