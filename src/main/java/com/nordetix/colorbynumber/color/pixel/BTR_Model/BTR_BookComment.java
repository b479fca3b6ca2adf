/*
 * Holds one comment on a book: author name, author UID, text and a long timestamp. fromJson builds
 * an instance from a Gson JsonObject using the keys commentAuthor, commentAuthorUID, commentText
 * and commentTimestamp, and getters and setters expose each field.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

import com.google.gson.JsonObject;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_JsonHelpers;

public class BTR_BookComment {
    private long btrlCommentTimestamp;
    private String btrsCommentAuthor;
    private String btrsCommentAuthorUID;
    private String btrsCommentText;

    /**
     * Debug text listing every field as key: value pairs separated by commas; null strings print
     * as null.
     */
    public String toString() {
        return "commentAuthor: " + this.btrsCommentAuthor + ",commentAuthorUID: " + this.btrsCommentAuthorUID + ",commentText: " + this.btrsCommentText + ",commentTimestamp: " + this.btrlCommentTimestamp;
    }

    public String getBtrsCommentAuthor() {
        return this.btrsCommentAuthor;
    }

    public String getBtrsCommentAuthorUID() {
        return this.btrsCommentAuthorUID;
    }

    public String getBtrsCommentText() {
        return this.btrsCommentText;
    }

    public long getBtrlCommentTimestamp() {
        return this.btrlCommentTimestamp;
    }

    public void setBtrsCommentAuthor(String btrsCommentAuthor) {
        this.btrsCommentAuthor = btrsCommentAuthor;
    }

    public void setBtrsCommentAuthorUID(String btrsCommentAuthorUID) {
        this.btrsCommentAuthorUID = btrsCommentAuthorUID;
    }

    public void setBtrsCommentText(String btrsCommentText) {
        this.btrsCommentText = btrsCommentText;
    }

    public void setBtrlCommentTimestamp(long btrlCommentTimestamp) {
        this.btrlCommentTimestamp = btrlCommentTimestamp;
    }

    /**
     * Reads each field through BTR_JsonHelpers; any exception thrown while reading is printed and
     * turned into a null return, so callers must check for null rather than catch.
     */
    public static BTR_BookComment fromJson(JsonObject json) {
        try {
            BTR_BookComment btrbcomment = new BTR_BookComment();
            btrbcomment.btrsCommentAuthor = BTR_JsonHelpers.getAsString(json, "commentAuthor");
            btrbcomment.btrsCommentAuthorUID = BTR_JsonHelpers.getAsString(json, "commentAuthorUID");
            btrbcomment.btrsCommentText = BTR_JsonHelpers.getAsString(json, "commentText");
            btrbcomment.btrlCommentTimestamp = BTR_JsonHelpers.getAsLong(json, "commentTimestamp");
            return btrbcomment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
