/*
 * Gathers the string keys the app uses for analytics: user-property names, event names, event
 * parameter names, and the action and source values sent with them, plus int codes for how a user
 * property is updated. One shared instance, created by btrgetInstance on first use, holds the
 * FirebaseAnalytics handle and a private SharedPreferences file named "Analytics". Both come from
 * the application context, so that context must exist before the first call. Other code, such as
 * the token manager, calls the logging methods on that instance after it changes stored state, for
 * example passing the new credit balance once a purchase is committed.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseUser;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;

// User analytics - App usage analytics
public class BTR_AnalyticsHelper {

    private static final String btrsTAG = "AnalyticsHelper";

    /**
     * Stored string differs from the Java name: the key is "user_name", and this constant uses the
     * btrc prefix where its neighbours use btrs.
     */
    public static final String btrcUserPropertyUserName = "user_name";


    //region User Properties

    public static final String btrsUserPropertyUserID = "gallery_id";

    /**
     * User-property keys from here to the end of the region are the names written to analytics,
     * and callers should use these constants rather than literals so the strings stay identical.
     */
    public static final String btrsUserPropertyTotalSessions = "total_sessions";

    public static final String btrsUserPropertyRandomNumber = "random_number";

    public static final String btrsUserPropertyTotalOpenShop = "total_open_shop";

    public static final String btrsUserPropertyCreditsLeft = "credits_left";

    public static final String btrsUserPropertyTotalPicsFinished = "total_pics_finished";
    /**
     * The Java name says Published but the stored key is "total_pics_posted", which matches the
     * logUserPropertyTotalPicsPosted method below.
     */
    private static final String btrsUserPropertyTotalPicsPublished = "total_pics_posted";

    public static final String btrsUserPropertyTotalPicsShared = "total_pics_shared";

    public static final String btrsUserPropertyInstallDate = "install_date";

    /**
     * Paired with install_date above; the Java name says Datetime while the stored key is
     * "install_time".
     */
    public static final String btrsUserPropertyInstallDatetime = "install_time";

    public static final String btrsUserPropertyPushEnabled = "push_enabled";

    private static final String btrsUserPropertyConnectedFacebook = "facebook_connected";

    private static final String btrsUserPropertyConnectedGoogle = "google_connected";

    //endregion

    //region Event Types

    private static final int btriTYPE_SET = 1;
    /**
     * The three update codes are 0 (once), 1 (set) and 2 (increment), and they must stay distinct
     * from each other.
     */
    private static final int btriTYPE_INCREMENT = 2;
    private static final int btriTYPE_ONCE = 0;

    //endregion

    //region Event Names

    public static final String btrsLogNameEngagement = "view_engagement";

    public static final String btrsLogNameShop = "shop";

    public static final String btrsLogNameCreate = "create";

    public static final String btrsLogNameColoring = "coloring";

    private static final String btrsLogNameShareSave = "share_save";

    private static final String btrsLogNameCommunity = "community";

    public static final String btrsLogNameCredits = "credit";

    public static final String btrsLogNameAdvertisement = "advertisement";

    /**
     * Event name logged by logAppOpen.
     */
    public static final String btrsLogNameAppOpen = "app_open";

    //endregion

    //region Event Properties

    public static final String btrsPropertyPictureID = "picture_id";

    public static final String btrsPropertyPaletteID = "palette_id";

    public static final String btrsPropertyCategoryID = "category_id";

    public static final String btrsPropertyImportSource = "import_source";

    public static final String btrsPropertyEffectID = "effect_id";

    public static final String btrsPropertyCreditsCost = "cost";

    public static final String btrsPropertyTimeSpentOnPic = "time_spent_on_pic";

    /**
     * The four session keys describe counts over different windows: last week, all time
     * ("session_number"), the last 48 hours and the last 24 hours.
     */
    public static final String btrsPropertySessionsWeek = "sessions_lastweek";

    public static final String btrsPropertySessionsTotal = "session_number";

    public static final String btrsPropertySessions48 = "sessions_last48";

    public static final String btrsPropertySessions24 = "sessions_last24";

    public static final String btrsPropertyUserEventTime = "user_event_time";

    public static final String btrsPropertyDestination = "destination";

    public static final String btrsPropertySource = "source";

    public static final String btrsPropertyFail = "fail_reason";

    public static final String btrsPropertyAction = "action";

    //endregion

    //region Event Actions

    public static final String btrsEventCommunityActionPictureSubmit = "submit_picture";
    public static final String btrsEventCommunityActionPictureLike = "pic_like";
    /**
     * The create-account action is sent as the string "date_signed_in", not a name built from the
     * constant.
     */
    public static final String btrsEventCommunityActionCreateAccount = "date_signed_in";
    public static final String btrsEventCommunityActionPageProfile = "tap_profile";
    public static final String btrsEventCommunityActionProfileFollow = "follow_profile";

    public static final String btrsEventAdEarn = "earn";

    public static final String btrsEventCommunitySourceNormal = "normal";
    public static final String btrsEventCommunitySourceTryLike = "try_like";
    public static final String btrsEventCommunitySourceTryPost = "try_post";

    public static final String btrsEventShopActionUseCredits = "use_credits";

    /**
     * Same string as btrsPropertyPictureID, so "picture_id" can appear both as a parameter key and
     * as a shop source value.
     */
    public static final String btrsEventShopSourcePictureID = "picture_id";
    public static final String btrsEventShopSourcePalettes = "from_palettes";
    public static final String btrsEventShopSourceLivePalettes = "from_livepalettes";
    public static final String btrsEventShopSourceSettings = "from_settings";
    public static final String btrsEventShopSourceImport = "from_import";
    /**
     * Same string as btrsPropertyCategoryID, shared in the same way between a parameter key and a
     * source value.
     */
    public static final String btrsEventShopSourceCategoryID = "category_id";
    public static final String btrsEventShopSourceFinalize = "from_finalize";
    public static final String btrsEventShopSourceLibrary = "from_library";

    /**
     * Shop open and scanner open (btrsEventScannerActionOpen) both send "enter", so only the event
     * name they are logged under tells them apart.
     */
    public static final String btrsEventShopActionOpen = "enter";

    public static final String btrsEventShopActionSubscribe = "subscribe";
    public static final String btrsEventShopActionSubscribeComplete = "subscribe_complete";
    public static final String btrsEventShopActionSubscribeFailed = "subscribe_failed";
    /**
     * This is a parameter key; the four constants below are the values it takes.
     */
    public static final String btrsEventShopSubscriptionType = "subscription_type";
    public static final String btrsEventSubscriptionTypeYearly = "yearly";
    public static final String btrsEventSubscriptionTypeMonthly = "monthly";
    public static final String btrsEventSubscriptionTypeWeekly = "weekly";
    public static final String btrsEventSubscriptionTypeTrial = "trial";

    public static final String btrsEventColoringActionChoosePicture = "choose_pic";
    public static final String btrsEventColoringActionExit = "exit";
    public static final String btrsEventColoringActionFinish = "finish";

    private static final String btrsEventShareActionSaveShare = "share";
    private static final String btrsEventShareActionSaveChooseEffect = "choose_effect";

    public static final String btrsEventScannerActionOpen = "enter";
    /**
     * Same string as btrsPropertyImportSource, used here as an action value.
     */
    public static final String btrsEventScannerActionSelectImportSource = "import_source";
    public static final String btrsEventScannerActionFailed = "import_failed";
    public static final String btrsEventScannerSourceTestImage = "import_source_test";
    public static final String btrsEventScannerSourcePhotoroll = "import_source_photoroll";
    public static final String btrsEventScannerActionSaveImported = "import_save";


    //endregion

    private static BTR_AnalyticsHelper btrssingleton;

    /**
     * Obtained once in the constructor from the application context and kept for the life of the
     * instance.
     */
    private FirebaseAnalytics btrfbFirebaseAnalytics;

    /**
     * Private preferences file "Analytics", separate from the "token" file that holds credits.
     */
    private SharedPreferences btrspPrefs;

    /**
     * Creates the instance on the first call and returns the same object afterwards; the check and
     * assignment are not synchronized.
     */
    public static BTR_AnalyticsHelper btrgetInstance() {
        if(btrssingleton == null) {
            btrssingleton = new BTR_AnalyticsHelper();
        }

        return btrssingleton;
    }

    /**
     * Public, so direct construction gives an extra instance with its own handles instead of the
     * shared one.
     */
    public BTR_AnalyticsHelper() {
        btrfbFirebaseAnalytics = FirebaseAnalytics.getInstance(BTR_ColoringBookApplication.getAppContext());
        btrspPrefs = BTR_ColoringBookApplication.getAppContext().getSharedPreferences("Analytics", Context.MODE_PRIVATE);
    }

    public void logConnected(FirebaseUser user) {
    }

    public void logUserPropertyCreditsLeft(int remainingCredits) {
    }

    public void logShareChooseEffect(String effect) {
    }

    public void logAppOpen() {
    }

    public void logShareSave(String action, String source) {
    }

    public void logUserPropertyTotalPicsPosted() {
    }

    public void logCommunity(String action) {
    }

    public void logCommunity(String action, String source) {
    }

    public void logViewCampaignPage(String campaign, long timeSpentOnWebview) {
    }

    /**
     * Reads the whole preferences map and picks one key, so the result is whatever type was stored
     * (Integer, String, Boolean and so on) or null when the key was never written.
     */
    private Object getStoredValue(String userProperty) {
        return btrspPrefs.getAll().get(userProperty);
    }

    private void storeValue(String s, Object o) {
    }

    private void logEvent(String s, Bundle bundle) {
    }

    private void logUserProperty(String s, Object o, int type) {
    }
}
