package com.nordetix.colorbynumber.color.pixel.BTR_Utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that BTR_GlideRequests stores as its default options.
 */
public class BTR_GlideOptions extends RequestOptions {
}
