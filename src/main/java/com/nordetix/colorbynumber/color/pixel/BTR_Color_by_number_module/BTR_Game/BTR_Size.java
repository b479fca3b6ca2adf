/*
 * A mutable float width and height pair. BTR_PolygonUtils uses it both for input and as an output
 * holder.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game;

public class BTR_Size {

    public float btrwidth;
    public float btrheight;

    public BTR_Size(float btrwidth, float btrheight) {
        this.btrwidth = btrwidth;
        this.btrheight = btrheight;
    }

    /**
     * Leaves both dimensions at 0, for use as an output holder.
     */
    public BTR_Size() {
    }

    @Override
    public String toString() {
        return "Size[" + btrwidth + ", " + btrheight + "]";
    }
}
