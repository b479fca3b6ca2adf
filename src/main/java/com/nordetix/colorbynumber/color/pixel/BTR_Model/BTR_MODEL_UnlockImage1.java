/*
 * Pairs a filename string with a boolean status, both mutable; toString prints them for debugging.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

public class BTR_MODEL_UnlockImage1 {
    String btrsFilename;
    boolean sStatus;

    public BTR_MODEL_UnlockImage1(String btrsFilename, boolean sStatus) {
        // The argument assigned two lines below replaces this false, so the stored status always
        // equals the sStatus passed in.
        this.sStatus = false;
        this.btrsFilename = btrsFilename;
        this.sStatus = sStatus;
    }

    public String getBtrsFilename() {
        return this.btrsFilename;
    }

    public void setBtrsFilename(String btrsFilename) {
        this.btrsFilename = btrsFilename;
    }

    public boolean issStatus() {
        return this.sStatus;
    }

    public void setsStatus(boolean sStatus) {
        this.sStatus = sStatus;
    }

    public String toString() {
        return "fileName: " + this.btrsFilename + ",status: " + this.sStatus;
    }
}
