/*
 * Holds the state of one palette entry in the coloring game: a fixed color and number, finished
 * and just-finished flags, two progress counters and a selection flag. Color and number are final.
 * Every other field can be changed through its setter.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game;

public class BTR_ColorItem {

    private final int btrcolor;
    private final int btrnumber;

    /**
     * Kept separate from btrjustFinished, so the two flags can be cleared on their own.
     */
    private boolean btrisFinished;
    private boolean btrjustFinished;

    /**
     * The class does not relate the two counters to each other and does not check that progress
     * stays within the total.
     */
    private int btrtotalProgress;
    private int btrprogress;

    private boolean btrselected;

    /**
     * The parameter order differs from the field order: selected comes before totalProgress and
     * progress, so callers passing positional ints and booleans must follow this signature.
     */
    public BTR_ColorItem(int color, int btrnumber, boolean finished, boolean justFinished, boolean selected, int totalProgress, int progress) {
        this.btrcolor = color;
        this.btrnumber = btrnumber;
        btrisFinished = finished;
        btrjustFinished = justFinished;
        btrtotalProgress = totalProgress;
        btrprogress = progress;
        btrselected = selected;
    }

    public int getBtrcolor() {
        return btrcolor;
    }

    public int getBtrnumber() {
        return btrnumber;
    }

    public boolean isBtrisFinished() {
        return btrisFinished;
    }

    public void setBtrisFinished(boolean btrisFinished) {
        this.btrisFinished = btrisFinished;
    }

    public boolean isBtrjustFinished() {
        return btrjustFinished;
    }

    public void setBtrjustFinished(boolean btrjustFinished) {
        this.btrjustFinished = btrjustFinished;
    }

    public int getBtrtotalProgress() {
        return btrtotalProgress;
    }

    public void setBtrtotalProgress(int btrtotalProgress) {
        this.btrtotalProgress = btrtotalProgress;
    }

    public int getBtrprogress() {
        return btrprogress;
    }

    public void setBtrprogress(int btrprogress) {
        this.btrprogress = btrprogress;
    }

    public boolean isBtrselected() {
        return btrselected;
    }

    public void setBtrselected(boolean btrselected) {
        this.btrselected = btrselected;
    }
}
