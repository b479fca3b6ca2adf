/*
 * Provides the math that fits a source size inside a view and centers it.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game;

public class BTR_PolygonUtils {

    public static final float IMAGE_PART = .9f;

    /**
     * Takes the smaller of the two axis ratios so the whole source fits. Example: a 200x100 source
     * in a 400x400 view gives min(2, 4) = 2.
     */
    public static float btrgetScale(BTR_Size size, BTR_Size viewSize) {
        return Math.min(viewSize.btrwidth / size.btrwidth,
                viewSize.btrheight / size.btrheight);
    }

    /**
     * Writes into result instead of allocating. Example: a 400-wide view and a 300-wide source
     * give an offset of 50.
     */
    public static void btrgetOffset(BTR_Size src, BTR_Size viewSize, BTR_Size result) {
        result.btrwidth = viewSize.btrwidth / 2f - src.btrwidth / 2f;
        result.btrheight = viewSize.btrheight / 2f - src.btrheight / 2f;
    }
}
