/*
 * Style values for the native-ad template, filled through the nested Builder and applied by
 * BTR_sm_TemplateView.btrsetBtrntem_Styles.
 */
package com.nordetix.colorbynumber.color.pixel;

import android.graphics.drawable.ColorDrawable;

/**
 * Look of a BTR_sm_TemplateView. A value left null keeps the look the layout gives.
 */
public class BTR_sm_NativeTemplateStyle {
    private ColorDrawable btrmainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return btrmainBackgroundColor;
    }

    public static class Builder {
        /**
         * The builder writes into this one instance and build() returns it. So repeated build()
         * calls give the same object, and later setters still change it.
         */
        private final BTR_sm_NativeTemplateStyle btrstyles;

        public Builder() {
            this.btrstyles = new BTR_sm_NativeTemplateStyle();
        }

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            this.btrstyles.btrmainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public BTR_sm_NativeTemplateStyle build() {
            return btrstyles;
        }
    }
}
