package com.nordetix.colorbynumber.color.pixel.BTR_Utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request builder made by BTR_GlideRequests.as(). Chained base calls keep this runtime type, so
 * the casts in BTR_GlideRequests hold.
 */
public class BTR_GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    public BTR_GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
