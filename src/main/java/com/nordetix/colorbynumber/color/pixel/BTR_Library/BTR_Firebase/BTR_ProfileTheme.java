/*
 * Holds a profile background as two 24-bit RGB colours, a start and an end, and draws them as a
 * top-to-bottom GradientDrawable on a view. A theme comes either from a fixed table of preset
 * pairs, picked by index, or from JSON whose "gradient" array holds two hex strings. toJson writes
 * that same form back, so a theme read by fromJson comes out with the same colour values.
 * getThemeIdx maps a theme back to its preset position, and the static btrsetBackground falls back
 * to the first preset when given no theme.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class BTR_ProfileTheme {

    /**
     * Kept without an alpha byte; the draw methods add full opacity.
     */
    private int btriGradientStart;
    private int btriGradientEnd;

    /**
     * Twelve start/end pairs; the position in this table is the theme index used by getTheme and
     * getThemeIdx, so reordering entries changes what a stored index means.
     */
    private static final int[][] btriGradients = {
            {0x0FBADC, 0x1255BB},
            {0xFBDA61, 0xF76B1C},
            {0xF5515F, 0xEE3741},
            {0x20B576, 0x02864E},
            {0x955FF6, 0x503CDC},
            {0xFF97FF, 0xFF319B},
            {0x6E7177, 0x272A2E},
            {0xFF8953, 0xED521C},
            {0xFE304E, 0x1D1DA2},

            {0x3E89D5, 0x50F3AB},
            {0x2F1143, 0xE46456},
            {0x66C7D8, 0xFAB4D0},
    };

    /**
     * Returns null when "gradient" is missing, when it does not hold exactly two items, or on any
     * exception, such as a non-array value or text that is not hex.
     */
    public static BTR_ProfileTheme fromJson(JsonObject json) {
        try {
            if(!json.has("gradient")) {
                return null;
            }

            JsonArray json_gradient = json.get("gradient").getAsJsonArray();

            if(json_gradient.size() != 2) {
                return null;
            }

            BTR_ProfileTheme theme = new BTR_ProfileTheme();

            // Parsed as base-16 text, for example "0FBADC" gives 0x0FBADC; a value too large for
            // an int throws, and the catch turns that into null.
            theme.btriGradientStart = Integer.parseInt(json_gradient.get(0).getAsString(), 16);
            theme.btriGradientEnd = Integer.parseInt(json_gradient.get(1).getAsString(), 16);

            return theme;
        } catch (Exception ex) {
            return null;
        }
    }

    public JsonObject toJson() {
        JsonArray json_gradient = new JsonArray();

        // %06X writes six uppercase hex digits and keeps leading zeros, so 0x0FBADC becomes
        // "0FBADC".
        json_gradient.add(String.format("%06X", btriGradientStart));
        json_gradient.add(String.format("%06X", btriGradientEnd));

        JsonObject json = new JsonObject();
        json.add("gradient", json_gradient);

        return json;
    }

    public static int getThemeCount() {
        return btriGradients.length;
    }

    /**
     * Returns null for an index outside 0 to getThemeCount()-1, otherwise a new object copied from
     * that table row.
     */
    public static BTR_ProfileTheme getTheme(int index) {
        if(index < 0 || index >= btriGradients.length) {
            return null;
        }

        BTR_ProfileTheme theme = new BTR_ProfileTheme();
        theme.btriGradientStart = btriGradients[index][0];
        theme.btriGradientEnd = btriGradients[index][1];

        return theme;
    }

    /**
     * Returns 0 both for null and when no preset matches, so a custom gradient and the first
     * preset give the same index.
     */
    public static int getThemeIdx(BTR_ProfileTheme theme) {
        if(theme == null) {
            return 0;
        }

        for(int ti = 0; ti < btriGradients.length; ++ti) {
            int[] default_gradient = btriGradients[ti];

            // Both colours must match a row for it to count as that preset.
            if(theme.btriGradientStart != default_gradient[0] || theme.btriGradientEnd != default_gradient[1]) {
                continue;
            }

            return ti;
        }

        return 0;
    }

    /**
     * Does nothing for a null view; a null theme draws the first preset.
     */
    public static void btrsetBackground(BTR_ProfileTheme theme, View view) {
        if(view == null) {
            return;
        }

        if(theme != null) {
            theme.btrsetBackground(view);

            return;
        }

        // Set default if no theme
        view.setBackground(
                new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{
                                btriGradients[0][0] | 0xFF000000,
                                btriGradients[0][1] | 0xFF000000
                        }
                )
        );
    }

    /**
     * OR with 0xFF000000 sets full alpha, so 0x0FBADC is drawn as 0xFF0FBADC.
     */
    public void btrsetBackground(View view) {
        if(view != null) {
            view.setBackground(
                    new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{
                                    btriGradientStart | 0xFF000000,
                                    btriGradientEnd | 0xFF000000
                            }
                    )
            );
        }
    }

    public void btrsetBackgroundRounded(View view, float radius) {
        if(view != null) {
            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            btriGradientStart | 0xFF000000,
                            btriGradientEnd | 0xFF000000
                    }
            );

            // GradientDrawable takes the radius in pixels, so callers must convert from dp
            // themselves.
            gradient.setCornerRadius(radius);

            view.setBackground(gradient);
        }
    }

}
