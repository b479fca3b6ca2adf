/*
 * Dialog showing a list of items built by the caller, with an optional title and a done button;
 * tapping an item reports its id and extra to the listener and dismisses. A caller builds it with
 * create or a constructor, adds items with btrbtraddItem, sets a title with btrshowTitle, then
 * calls show. The first show runs onCreate, which reads the width, title id, listener and items,
 * so these need to be set before then. A dialog with no listener dismisses itself as soon as it is
 * created.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.DimenRes;

import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

public class BTR_PopupMenu extends Dialog {

    /**
     * Pixel width; 0 means the window wraps its content.
     */
    private int btriWidth;
    /**
     * String resource id for the title; 0 hides the title and its divider.
     */
    private int btriTitleId;

    /**
     * Insertion order is list order, and the list position on click indexes straight into this
     * list.
     */
    private ArrayList<Item> btralItems = new ArrayList<>();

    // The callback for when dialog item is selected
    private OnItemClickListener btrmListener;

    public interface OnItemClickListener
    {
        void onItemClicked (int id, Object extra);
    }

    /******************************** CONSTRUCTOR ********************************/
    public BTR_PopupMenu(Context context) {
        super(context);
    }

    public BTR_PopupMenu(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Uses the default_d theme and turns a dimension resource into pixels; getDimension returns a
     * float and the cast truncates, so 280.6 becomes 280.
     */
    public static BTR_PopupMenu create(Context context, @DimenRes int widthResId, OnItemClickListener listener)
    {
        BTR_PopupMenu dialog = new BTR_PopupMenu(context, R.style.default_d);
        dialog.setOnClickListener(listener);
        int width = (int) context.getResources().getDimension(widthResId);
        dialog.btrsetWidth(width);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.btr_clrbook_popup_menu);
        // Height always wraps content; only the width follows btriWidth.
        getWindow().setLayout(btriWidth == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : btriWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims what is behind the dialog to 85 percent.
        getWindow().getAttributes().dimAmount = 0.85f;

        // Asks the system to hide the status bar while this dialog's window is shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(true);

        // Without a listener item clicks could not be reported, so the dialog closes before
        // building the list.
        if (btrmListener == null) {
            dismiss();
            return;
        }

        // show title
        if (btriTitleId != 0) {
            ((TextView) findViewById(R.id.tv_title)).setText(btriTitleId);
            findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            findViewById(R.id.v_title_div).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_title).setVisibility(View.GONE);
            findViewById(R.id.v_title_div).setVisibility(View.GONE);
        }

        // create list view
        btrupdateListView();
    }

    @Override
    public void show() {
        // The window is added without focus and made focusable again right after super.show, so
        // items and the done button still take input once shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();

        // Remove not focusable flags from the window
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /******************************** PUBLIC FUNCTIONS ********************************/

    public void setOnClickListener(OnItemClickListener listener) {
        this.btrmListener = listener;
    }

    public void btrsetWidth(int width){
        this.btriWidth = width;
    }

    /**
     * Color 0 means the row keeps the text color from the item layout.
     */
    public void btrbtraddItem(int id, String name, Object extra) {
        btralItems.add(new Item(id, 0, name, extra));
    }

    /**
     * color is a color resource id, not a color value; it is resolved when the row is drawn.
     */
    public void btrbtraddItem(int id, int color, String name, Object extra) {
        btralItems.add(new Item(id, color, name, extra));
    }

    public void btrshowTitle(int titleId) {
        btriTitleId = titleId;
    }

    /**
     * Plain holder for one row; only name and color are shown, while id and extra are kept for the
     * click callback.
     */
    public class Item {
        int btriId;
        String btrsName;
        int btriColorId;
        Object btroExtra;

        public Item(int i, int c, String n, Object e) {
            btriId = i;
            btriColorId = c;
            btrsName = n;
            btroExtra = e;
        }
    }

    /**
     * Looks its views up in the content layout, so it must run after setContentView, as it does in
     * onCreate.
     */
    protected void btrupdateListView() {
        ListView listView = (ListView)findViewById(R.id.popup_list);

        // action for done button
        BTR_MuseoButton btnDone = findViewById(R.id.done);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ArrayAdapter<Item> itemAdapter = new ArrayAdapter<Item>(getContext(), R.layout.btr_clrbook_popup_menu_item, android.R.id.text1, btralItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh row is inflated on every call, then filled from the item at that
                // position.
                View item = getLayoutInflater().inflate(R.layout.btr_clrbook_popup_menu_item, parent, false);
                final TextView textView = item.findViewById(android.R.id.text1);
                if (textView != null) {
                    Item it = getItem(position);
                    textView.setText(it.btrsName);
                    if (it.btriColorId != 0) {
                        // getColor here resolves the stored resource id into the actual color.
                        textView.setTextColor(textView.getResources().getColor(it.btriColorId));
                    }
                }
                return item;
            }
        };

        listView.setOnItemClickListener (new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick (AdapterView <?> parent, View view, int position, long id)
            {
                // The adapter was built on btralItems itself, so the clicked position indexes the
                // same item.
                Item item = btralItems.get(position);
                if (btrmListener != null) {
                    btrmListener.onItemClicked(item.btriId, item.btroExtra);
                    // The dialog closes only after the listener has been called; with no listener
                    // a tap leaves it open.
                    dismiss();
                }
            }
        });

        listView.setAdapter(itemAdapter);
        listView.setHovered(false);
    }
}
