/*
 * Describes one timeline event: who caused it (display name, picture, UID), a message, the target
 * post's ID, thumbnail and author UID, an entry type and a timestamp. Instances get their values
 * only from fromJson, since the fields are private and there are no setters, so values are fixed
 * once parsed.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

import com.google.gson.JsonObject;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_JsonHelpers;

public class BTR_GalleryTimelineEntry {
    /**
     * Type names as string constants. Nothing in this class checks entryType against them, so
     * fromJson keeps whatever string it reads, including values outside this set. Two are bare
     * words and three carry a kTimelineType prefix.
     */
    public static final String btrsTYPE_COMMENT = "Comment";
    public static final String btrsTYPE_FOLLOWED = "kTimelineTypeFollowed";
    public static final String btrsTYPE_LIKED = "Liked";
    public static final String btrsTYPE_MENTIONED = "kTimelineTypeMentioned";
    public static final String btrsTYPE_WARNING = "kTimelineTypeWarning";
    private String btrsEntryFromDisplayName;
    private String btrsEntryFromProfilePicture;
    private String btrsEntryFromUID;
    private String btrsEntryMessage;
    private String btrsEntryTargetPostAuthorUID;
    private String btrsEntryTargetPostID;
    private String btrsEntryTargetPostThumb;
    private String btrsEntryType;
    /**
     * fromJson overwrites this 0 before it returns an entry; when a read fails it returns null
     * instead.
     */
    private long btrsEntryTimestamp = 0;

    public String getEntryFromDisplayName() {
        return this.btrsEntryFromDisplayName;
    }

    public String getBtrsEntryFromProfilePicture() {
        return this.btrsEntryFromProfilePicture;
    }

    public String getBtrsEntryFromUID() {
        return this.btrsEntryFromUID;
    }

    public String getBtrsEntryMessage() {
        return this.btrsEntryMessage;
    }

    public String getBtrsEntryTargetPostID() {
        return this.btrsEntryTargetPostID;
    }

    public String getBtrsEntryTargetPostThumb() {
        return this.btrsEntryTargetPostThumb;
    }

    public String getBtrsEntryTargetPostAuthorUID() {
        return this.btrsEntryTargetPostAuthorUID;
    }

    public String getBtrsEntryType() {
        return this.btrsEntryType;
    }

    public long getBtrsEntryTimestamp() {
        return this.btrsEntryTimestamp;
    }

    /**
     * Copies nine keys through BTR_JsonHelpers into the new entry. An exception from any read is
     * printed and yields null instead of a partly filled entry.
     */
    public static BTR_GalleryTimelineEntry fromJson(JsonObject json) {
        try {
            BTR_GalleryTimelineEntry btrGalleryTimelineEntry = new BTR_GalleryTimelineEntry();
            btrGalleryTimelineEntry.btrsEntryFromDisplayName = BTR_JsonHelpers.getAsString(json, "entryFromDisplayName");
            btrGalleryTimelineEntry.btrsEntryFromProfilePicture = BTR_JsonHelpers.getAsString(json, "entryFromProfilePicture");
            btrGalleryTimelineEntry.btrsEntryFromUID = BTR_JsonHelpers.getAsString(json, "entryFromUID");
            btrGalleryTimelineEntry.btrsEntryMessage = BTR_JsonHelpers.getAsString(json, "entryMessage");
            btrGalleryTimelineEntry.btrsEntryTargetPostID = BTR_JsonHelpers.getAsString(json, "entryTargetPostID");
            btrGalleryTimelineEntry.btrsEntryTargetPostThumb = BTR_JsonHelpers.getAsString(json, "entryTargetPostThumb");
            btrGalleryTimelineEntry.btrsEntryTargetPostAuthorUID = BTR_JsonHelpers.getAsString(json, "entryTargetPostAuthorUID");
            btrGalleryTimelineEntry.btrsEntryType = BTR_JsonHelpers.getAsString(json, "entryType");
            btrGalleryTimelineEntry.btrsEntryTimestamp = BTR_JsonHelpers.getAsLong(json, "entryTimestamp");
            return btrGalleryTimelineEntry;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
