/*
 * Wraps an AsyncTask that receives a level and a bitmap as untyped params through savePreview.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;

public class BTR_SavePreviewTask extends AsyncTask<Object, Void, Void> {

    /**
     * Calls execute, and an AsyncTask instance can be executed only once, so each save needs a new
     * task object.
     */
    public void savePreview(GameLevel level, Bitmap bitmap) {
        execute(level, bitmap);
    }

    @Override
    protected Void doInBackground(Object... params) {
        return null;
    }
}
