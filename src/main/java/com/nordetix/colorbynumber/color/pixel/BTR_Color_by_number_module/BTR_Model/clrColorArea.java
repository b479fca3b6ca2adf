package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model;

/**
 * One number of the picture: the colour it stands for, its pixel position and the size its text
 * is drawn at.
 */
public class clrColorArea {

    public clrColorArea(int color, int x, int y, int textSize) {
        this.color = color;
        this.x = x;
        this.y = y;
        this.textSize = textSize;
    }

    private int color;
    private int x;
    private int y;
    private int textSize;

    public int getColor() {
        return color;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getTextSize() {
        return textSize;
    }
}
