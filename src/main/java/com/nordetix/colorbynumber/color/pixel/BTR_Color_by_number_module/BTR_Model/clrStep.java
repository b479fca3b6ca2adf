/*
 * An x, y cell coordinate that clrDataManager stores in each level's step list as Gson JSON. Gson
 * writes the field names x and y, so renaming the fields would stop stored steps from reading back
 * into them.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model;

public class clrStep {

    /**
     * The fields are declared below the constructor. Gson fills them by name, not by this
     * constructor.
     */
    public clrStep(int x, int y) {
        this.x = x;
        this.y = y;
    }

    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public String toString() {
        return "Step{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
