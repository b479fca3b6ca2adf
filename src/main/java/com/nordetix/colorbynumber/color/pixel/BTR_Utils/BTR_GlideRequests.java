/*
 * Makes Glide hand out this app's own builder and options types in place of the stock
 * RequestBuilder and RequestOptions. Every builder is created in the overridden as(). Glide's
 * asBitmap, asGif, asDrawable, asFile, downloadOnly, download and load methods all reach it, so
 * the remaining overrides only narrow the return type with a cast. The option setters return this
 * same manager, so chained calls keep the narrowed type. Any options stored through
 * setRequestOptions are turned into BTR_GlideOptions first.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class BTR_GlideRequests extends RequestManager {

    public BTR_GlideRequests(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> BTR_GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Every typed builder in this class starts here. If this returned a plain RequestBuilder,
        // each cast below would throw ClassCastException at runtime.
        return new BTR_GlideRequest<>(glide, this, resourceClass, context);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized BTR_GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
        // The base method returns this manager, so the cast targets the same object. The override
        // stays synchronized like the base method, so default-option changes share the manager's
        // lock.
        return (BTR_GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized BTR_GlideRequests setDefaultRequestOptions(
            @NonNull RequestOptions options) {
        return (BTR_GlideRequests) super.setDefaultRequestOptions(options);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public BTR_GlideRequests addDefaultRequestListener(
            RequestListener<Object> requestListener) {
        return (BTR_GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<Bitmap> asBitmap() {
        // Glide builds this as as(Bitmap.class) with bitmap decode options applied, so the object
        // really is the subclass created by as().
        return (BTR_GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<GifDrawable> asGif() {
        return (BTR_GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<Drawable> asDrawable() {
        // Every load overload below starts from this call, so all of them yield Drawable builders.
        return (BTR_GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload is asDrawable() followed by the model, so the type is Drawable
        // whatever the model is. Call asBitmap(), asGif() or asFile() first to get another
        // resource type.
        return (BTR_GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (BTR_GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<Drawable> load(@Nullable String string) {
        return (BTR_GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (BTR_GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<Drawable> load(@Nullable File file) {
        return (BTR_GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (BTR_GlideRequest<Drawable>) super.load(resourceId);
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public BTR_GlideRequest<Drawable> load(@Nullable URL url) {
        // Overrides the deprecated base overload only so that it also returns the narrowed type.
        return (BTR_GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (BTR_GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<Drawable> load(@Nullable Object model) {
        // Takes any model that Glide has a loader registered for, and still produces a Drawable
        // builder.
        return (BTR_GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<File> downloadOnly() {
        // Glide's download(model) is downloadOnly() followed by load(model), so both methods give
        // File builders from the same source.
        return (BTR_GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<File> download(@Nullable Object model) {
        return (BTR_GlideRequest<File>) super.download(model);
    }

    @NonNull
    @CheckResult
    @Override
    public BTR_GlideRequest<File> asFile() {
        return (BTR_GlideRequest<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already BTR_GlideOptions are stored as given. Any other RequestOptions
        // is copied onto a fresh BTR_GlideOptions through apply, so a plain RequestOptions passed
        // to setDefaultRequestOptions is stored as the subclass.
        if (toSet instanceof BTR_GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new BTR_GlideOptions().apply(toSet));
        }
    }
}
