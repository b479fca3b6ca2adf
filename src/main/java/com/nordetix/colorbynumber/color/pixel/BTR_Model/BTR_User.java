/*
 * Holds one mutable int value, given at construction and read or replaced through its accessors.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

public class BTR_User {
    int btrpic;

    public BTR_User(int btrpic){
        this.btrpic=btrpic;
    }

    public int getBtrpic() {
        return btrpic;
    }

    public void setBtrpic(int btrpic) {
        this.btrpic = btrpic;
    }
}
