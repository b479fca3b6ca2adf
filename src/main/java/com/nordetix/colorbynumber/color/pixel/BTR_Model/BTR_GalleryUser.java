/*
 * Holds a gallery user's profile: display name, description, picture, author UID, follower and
 * following counts, published count, total likes, and an optional profile theme. fromJson builds
 * it from JSON, the two btradd methods adjust counts locally, and btrgetValuesForUserUpdate turns
 * the editable fields back into a JsonObject. btrgetValuesForNewUser builds the first record for a
 * new account, and the profile picture is drawn through the BTR_Manager singleton.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_ProfileTheme;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_JsonHelpers;

public class BTR_GalleryUser {
    private long btrlUserFollowingCount;
    private long btrlUserPublishedTotalLikes;
    /**
     * Null when the JSON has no userStyle or it is JSON null.
     */
    private BTR_ProfileTheme btrptUserStyle;
    private String btrsEntryAuthorUID;
    private String btrsUserDescription;
    private String btrsUserDisplayName;
    private String btrsUserProfilePicture;
    private long btruserFollowerCount;
    private long btruserPublishedCount = 0;

    public String getBtrsEntryAuthorUID() {
        return this.btrsEntryAuthorUID;
    }

    public void setBtrsEntryAuthorUID(String btrsEntryAuthorUID) {
        this.btrsEntryAuthorUID = btrsEntryAuthorUID;
    }

    public String getBtrsUserDisplayName() {
        return this.btrsUserDisplayName;
    }

    public String getBtrsUserDescription() {
        return this.btrsUserDescription;
    }

    public long getBtruserFollowerCount() {
        return this.btruserFollowerCount;
    }

    public long getBtrlUserFollowingCount() {
        return this.btrlUserFollowingCount;
    }

    public long getBtruserPublishedCount() {
        return this.btruserPublishedCount;
    }

    public String getBtrsUserProfilePicture() {
        return this.btrsUserProfilePicture;
    }

    public long getBtrlUserPublishedTotalLikes() {
        return this.btrlUserPublishedTotalLikes;
    }

    public BTR_ProfileTheme getBtrptUserStyle() {
        return this.btrptUserStyle;
    }

    public void setBtrsUserDisplayName(String btrsUserDisplayName) {
        this.btrsUserDisplayName = btrsUserDisplayName;
    }

    public void setBtrsUserDescription(String btrsUserDescription) {
        this.btrsUserDescription = btrsUserDescription;
    }

    public void setBtrptUserStyle(BTR_ProfileTheme btrptUserStyle) {
        this.btrptUserStyle = btrptUserStyle;
    }

    /**
     * Adds changeBy, which may be negative, and clamps at zero: with 2 following,
     * btraddFollowing(-3) gives -1, which is reset to 0.
     */
    public void btraddFollowing(int changeBy) {
        this.btrlUserFollowingCount += changeBy;
        if (this.btrlUserFollowingCount < 0) {
            this.btrlUserFollowingCount = 0L;
        }
    }

    /**
     * Same clamping rule for the published count: 1 plus -1 gives 0, and 0 plus -1 is reset to 0.
     */
    public void btraddPublishedItem(int changeBy) {
        this.btruserPublishedCount += changeBy;
        if (this.btruserPublishedCount < 0) {
            this.btruserPublishedCount = 0L;
        }
    }

    /**
     * Hands the stored picture URL, possibly null, to BTR_Manager to load a rounded image into the
     * view.
     */
    public void btrloadProfilePictureTo(ImageView imageView) {
        BTR_Manager.btrgetInstance().btrloadProfilePictureRounded(this.btrsUserProfilePicture, imageView);
    }

    /**
     * Builds the first record for a new user, stamping created_date with
     * System.currentTimeMillis() at call time.
     */
    public static JsonObject btrgetValuesForNewUser(String name, String avatar, String email) {
        JsonObject data = new JsonObject();
        data.addProperty("userDisplayName", name);
        data.addProperty("created_date", Long.valueOf(System.currentTimeMillis()));
        // userProfilePicture is left out entirely when avatar is null. A null email is still
        // written, as JSON null, by Gson's addProperty.
        if (avatar != null) {
            data.addProperty("userProfilePicture", avatar);
        }
        data.addProperty("Email", email);


        return data;
    }

    /**
     * Only the display name is skipped when null. Description and userStyle are always present and
     * are written as JSON null when unset, so the output can carry explicit nulls for them.
     */
    public JsonObject btrgetValuesForUserUpdate() {
        JsonObject data = new JsonObject();
        if (this.btrsUserDisplayName != null) {
            data.addProperty("userDisplayName", this.btrsUserDisplayName);
        }
        data.addProperty("userDescription", this.btrsUserDescription);
        BTR_ProfileTheme btrProfileTheme = this.btrptUserStyle;
        if (btrProfileTheme != null) {
            data.add("userStyle", btrProfileTheme.toJson());
        } else {
            data.add("userStyle", null);
        }
        return data;
    }

    public static BTR_GalleryUser fromJson(JsonObject json) {
        try {
            BTR_GalleryUser btrGalleryUser = new BTR_GalleryUser();
            btrGalleryUser.btrsUserDisplayName = BTR_JsonHelpers.getAsString(json, "userDisplayName");
            btrGalleryUser.btrsUserDescription = BTR_JsonHelpers.getAsString(json, "userDescription");
            btrGalleryUser.btruserFollowerCount = BTR_JsonHelpers.getAsLong(json, "userFollowerCount");
            btrGalleryUser.btrlUserFollowingCount = BTR_JsonHelpers.getAsLong(json, "userFollowingCount");
            btrGalleryUser.btrsUserProfilePicture = BTR_JsonHelpers.getAsString(json, "userProfilePicture");
            btrGalleryUser.btruserPublishedCount = BTR_JsonHelpers.getAsLong(json, "userPublishedCount");
            btrGalleryUser.btrlUserPublishedTotalLikes = BTR_JsonHelpers.getAsLong(json, "userPublishedTotalLikes");
            // The author UID is read from the property named key.
            btrGalleryUser.btrsEntryAuthorUID = BTR_JsonHelpers.getAsString(json, "key");
            // A likeCount property, when present, replaces the userPublishedTotalLikes value read
            // just above.
            if (json.has("likeCount")) {
                btrGalleryUser.btrlUserPublishedTotalLikes = BTR_JsonHelpers.getAsLong(json, "likeCount");
            }
            // A missing or null userStyle returns with no theme. Any other value must be a JSON
            // object, or getAsJsonObject throws and the catch returns null for the whole user.
            if (!json.has("userStyle")) {
                return btrGalleryUser;
            }
            JsonElement styleElement = json.get("userStyle");
            if (styleElement.isJsonNull()) {
                return btrGalleryUser;
            }
            btrGalleryUser.btrptUserStyle = BTR_ProfileTheme.fromJson(styleElement.getAsJsonObject());
            return btrGalleryUser;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
