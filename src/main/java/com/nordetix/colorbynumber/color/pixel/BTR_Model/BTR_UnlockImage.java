/*
 * Pairs a filename with a boolean status that callers can read and change; toString prints both.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

public class BTR_UnlockImage {
    String btrsFilename;
    /**
     * The false default never survives construction, because the only constructor assigns the
     * argument.
     */
    boolean bStatus = false;

    public BTR_UnlockImage(String btrsFilename, boolean bStatus) {
        this.btrsFilename = btrsFilename;
        this.bStatus = bStatus;
    }

    public String getBtrsFilename() {
        return this.btrsFilename;
    }

    public void setBtrsFilename(String btrsFilename) {
        this.btrsFilename = btrsFilename;
    }

    public boolean isbStatus() {
        return this.bStatus;
    }

    public void setbStatus(boolean bStatus) {
        this.bStatus = bStatus;
    }

    public String toString() {
        return "fileName: " + this.btrsFilename + ",status: " + this.bStatus;
    }
}
