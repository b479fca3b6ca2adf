/*
 * Small working replacement of SmoothBottomBar (me.ibrahimsn.lib): a row with one title per item of the
 * menu resource that the layout names in its "menu" attribute (app:menu). A tap highlights that item
 * and reports its position to the OnItemSelectedListener. The first item starts active.
 */
package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class SmoothBottomBar extends LinearLayout {

    private static final String AUTO_NAMESPACE = "http://schemas.android.com/apk/res-auto";
    /**
     * These colours are fixed here, while the library lets the layout set its colours through XML
     * attributes.
     */
    private static final int ACTIVE_BACKGROUND = 0xFF5E35B1;
    private static final int ACTIVE_TEXT = 0xFFFFFFFF;
    private static final int INACTIVE_BACKGROUND = 0xFFEDE7F6;
    private static final int INACTIVE_TEXT = 0xFF424242;

    private OnItemSelectedListener onItemSelectedListener;
    private int activeIndex = 0;

    public SmoothBottomBar(Context context) {
        this(context, null);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = menuResource(attrs);
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addItem(menu.getItem(i).getTitle(), i);
            }
        }
        showActive();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** The menu resource id from app:menu, looked up by name in case the namespace was rewritten. */
    private static int menuResource(AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        int menuRes = attrs.getAttributeResourceValue(AUTO_NAMESPACE, "menu", 0);
        for (int i = 0; menuRes == 0 && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        return menuRes;
    }

    /**
     * Each item is a plain TextView holding only the menu item's title, so menu icons are never
     * shown, unlike the library, which draws each item's icon along with an animated indicator
     * behind the active item.
     */
    private void addItem(CharSequence title, int position) {
        TextView item = new TextView(getContext());
        item.setText(title);
        item.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            activeIndex = position;
            showActive();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelect(position);
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void showActive() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setBackgroundColor(i == activeIndex ? ACTIVE_BACKGROUND : INACTIVE_BACKGROUND);
            item.setTextColor(i == activeIndex ? ACTIVE_TEXT : INACTIVE_TEXT);
        }
    }
}
