/*
 * Represents one gallery post: author name, picture and UID, art URL, library item, like and
 * comment counts, a timestamp, and whether the post is liked. fromJson fills these from a Gson
 * JsonObject, and the like count and liked flag can be changed afterwards through their setters. A
 * LinearLayout reference can also be attached, but fromJson does not read it and toString does not
 * print it, so it exists only in memory alongside the data.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_JsonHelpers;

public class BTR_GalleryPost {
    /**
     * Stays false unless the JSON has a non-null liked value.
     */
    private boolean btrbLiked;
    /**
     * View attached by callers; package-private and not part of the parsed data.
     */
    LinearLayout btrlinearLayout;
    private long btrlEntryGalleryLikeCount;
    private long btrlCommentCount;
    /**
     * Post time as a long read from entryGalleryTimestamp; the class applies no unit conversion.
     */
    private long btrentryGalleryTimestamp;
    private String btrsEntryAuthorDisplayName;
    private String btrsEntryAuthorProfilePicture;
    private String btrsEntryAuthorUID;
    private String btrentryGalleryArtURL;
    private String btrsEntryLibraryItem;

    public LinearLayout btrgetBtrlinearLayout() {
        return this.btrlinearLayout;
    }

    public void btrsetBtrlinearLayout(LinearLayout btrlinearLayout) {
        this.btrlinearLayout = btrlinearLayout;
    }

    /**
     * Lists every data field except the attached layout, for logging.
     */
    public String toString() {
        return "entryAuthorDisplayName: " + this.btrsEntryAuthorDisplayName + ",entryAuthorProfilePicture: " + this.btrsEntryAuthorProfilePicture + ",entryAuthorUID: " + this.btrsEntryAuthorUID + ",entryGalleryArtURL: " + this.btrentryGalleryArtURL + ",entryGalleryLikeCount: " + this.btrlEntryGalleryLikeCount + ",entryGalleryTimestamp: " + this.btrentryGalleryTimestamp + ",entryLibraryItem: " + this.btrsEntryLibraryItem + ",commentCount: " + this.btrlCommentCount + ",liked: " + this.btrbLiked;
    }

    public String getBtrsEntryAuthorDisplayName() {
        return this.btrsEntryAuthorDisplayName;
    }

    public String getBtrsEntryAuthorProfilePicture() {
        return this.btrsEntryAuthorProfilePicture;
    }

    public String getBtrsEntryAuthorUID() {
        return this.btrsEntryAuthorUID;
    }

    public String getBtrentryGalleryArtURL() {
        return this.btrentryGalleryArtURL;
    }

    public long getBtrlEntryGalleryLikeCount() {
        return this.btrlEntryGalleryLikeCount;
    }

    public long getBtrentryGalleryTimestamp() {
        return this.btrentryGalleryTimestamp;
    }

    public String getBtrsEntryLibraryItem() {
        return this.btrsEntryLibraryItem;
    }

    public long getBtrlCommentCount() {
        return this.btrlCommentCount;
    }

    public boolean isBtrbLiked() {
        return this.btrbLiked;
    }

    public void setBtrsEntryAuthorDisplayName(String btrsEntryAuthorDisplayName) {
        this.btrsEntryAuthorDisplayName = btrsEntryAuthorDisplayName;
    }

    public void setBtrsEntryAuthorProfilePicture(String btrsEntryAuthorProfilePicture) {
        this.btrsEntryAuthorProfilePicture = btrsEntryAuthorProfilePicture;
    }

    public void setBtrsEntryAuthorUID(String btrsEntryAuthorUID) {
        this.btrsEntryAuthorUID = btrsEntryAuthorUID;
    }

    public void setBtrentryGalleryArtURL(String btrentryGalleryArtURL) {
        this.btrentryGalleryArtURL = btrentryGalleryArtURL;
    }

    /**
     * Sets the like count directly. Nothing here keeps it in step with the liked flag, so a caller
     * that changes one must update the other itself.
     */
    public void btrsetBtrlEntryGalleryLikeCount(long btrlEntryGalleryLikeCount) {
        this.btrlEntryGalleryLikeCount = btrlEntryGalleryLikeCount;
    }

    public void setBtrentryGalleryTimestamp(long btrentryGalleryTimestamp) {
        this.btrentryGalleryTimestamp = btrentryGalleryTimestamp;
    }

    public void setBtrsEntryLibraryItem(String btrsEntryLibraryItem) {
        this.btrsEntryLibraryItem = btrsEntryLibraryItem;
    }

    public void setBtrlCommentCount(long btrlCommentCount) {
        this.btrlCommentCount = btrlCommentCount;
    }

    public void btrsetBtrbLiked(boolean btrbLiked) {
        this.btrbLiked = btrbLiked;
    }

    /**
     * Reads the counts and strings through BTR_JsonHelpers, then reads liked directly with Gson.
     * The has/isJsonNull check skips a missing or null liked value, leaving false. A value Gson
     * cannot read as a boolean, such as an object, throws and sends control to the catch.
     */
    public static BTR_GalleryPost fromJson(JsonObject json) {
        try {
            BTR_GalleryPost btrgalleryPost = new BTR_GalleryPost();
            btrgalleryPost.btrlCommentCount = BTR_JsonHelpers.getAsLong(json, "commentCount");
            btrgalleryPost.btrsEntryAuthorDisplayName = BTR_JsonHelpers.getAsString(json, "entryAuthorDisplayName");
            btrgalleryPost.btrsEntryAuthorProfilePicture = BTR_JsonHelpers.getAsString(json, "entryAuthorProfilePicture");
            btrgalleryPost.btrsEntryAuthorUID = BTR_JsonHelpers.getAsString(json, "entryAuthorUID");
            btrgalleryPost.btrentryGalleryArtURL = BTR_JsonHelpers.getAsString(json, "entryGalleryArtURL");
            btrgalleryPost.btrlEntryGalleryLikeCount = BTR_JsonHelpers.getAsLong(json, "entryGalleryLikeCount");
            btrgalleryPost.btrentryGalleryTimestamp = BTR_JsonHelpers.getAsLong(json, "entryGalleryTimestamp");
            btrgalleryPost.btrsEntryLibraryItem = BTR_JsonHelpers.getAsString(json, "entryLibraryItem");
            if (json.has("liked") && !json.get("liked").isJsonNull()) {
                btrgalleryPost.btrbLiked = json.get("liked").getAsBoolean();
            }

            return btrgalleryPost;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
