/*
 * Small working replacement of SmoothBottomBar's OnItemSelectedListener (me.ibrahimsn.lib): told the
 * position of the item the user tapped.
 */
package me.ibrahimsn.lib;

public interface OnItemSelectedListener {

    boolean onItemSelect(int pos);
}
