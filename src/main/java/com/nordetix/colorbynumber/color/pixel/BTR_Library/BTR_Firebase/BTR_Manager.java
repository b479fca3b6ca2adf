/*
 * Central client for the app's gallery back end. It keeps the signed-in Firebase user's gallery
 * profile, wraps REST calls to a server whose base URLs come from native getters, and hands out
 * paged data sources for posts, users, comments, timeline entries and levels. Requests are built
 * by btrassembleRequest, get a Firebase ID token as a Bearer header when the call needs it, go out
 * through one shared OkHttpClient, and their JSON object replies reach listeners on the main
 * thread. Sign-in state flows from the auth listener registered by init() through btrqueryMyData
 * into the me field, and each change is broadcast to MyStatusListener observers. Likes and follows
 * change local state first and are rolled back when the server call fails. The paging cursor
 * btrsNextKey is one static field shared by every btrRestDataSource, and page numbers parsed from
 * it are written into static fields of several fragments and activities.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_LoginActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_BookRecyclerRestAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookSiloGridFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_BookComment;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryTimelineEntry;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_AssetHelper;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_JsonHelpers;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Singleton class
 */
public class BTR_Manager {
    private static final String btrsTAG = "Manager";

    // The URL getters below are native, so the library must be loaded first
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Each static URL field is read from native-lib during class initialization, which is why the
     * library load must come first in textual order.
     */
    public static final String btrsBASE_URL = btrGetMainUrl();
    public static final String btrsBASETHUMB_URL = btrGetThumbUrl();
    /**
     * The REST and B URLs are the main URL with a native suffix appended, so all three share the
     * prefix returned by btrGetMainUrl.
     */
    public static final String btrsREST_BASE_URL = btrsBASE_URL + btrGetRestUrl();
    public static final String btrsB_URL = btrsBASE_URL + btrGetBUrl();
    /**
     * Paging cursor taken from the "next" field of the most recent data-source reply; null means
     * no further page. It is static, so a reply for one list overwrites the cursor seen by every
     * other list, and several factories below blank a non-empty value to "" before they build a
     * new source.
     */
    public static String btrsNextKey;

    public static String btrsMission_URL = btrMISSION();

    public static String btrsgiftURL =  btrGetGiftUrl();
    public static String btrsserverMusic = btrGetMusicUrl();



    /**
     * btrassembleRequest compares the method name with equals against these four constants, and
     * any other string yields no request at all.
     */
    public static final String btrsMETHOD_DELETE = "DELETE";

    public static final String btrsMETHOD_POST = "POST";
    private static final String btrsMETHOD_PUT = "PUT";
    private static final String btrsMETHOD_GET = "GET";

    public static final String btrsurl_story = btrGetStory();
    public static final String btrsurl_exclusive = btrGetExclusive();
    /**
     * Auth modes read by btrRestDataSource.btruseAuth: NONE never sends a token, WHEN_AVAILABLE
     * sends one only while a gallery user is signed in, and ALWAYS always goes through the token
     * path.
     */
    private static final int btriAUTH_NONE = 0;
    private static final int btriAUTH_WHEN_AVAILABLE = 1;
    private static final int btriAUTH_ALWAYS = 2;

    public static ArrayList<GameLevel> btrsArrayList = new ArrayList<>();

    /**
     * Content type for every JSON body built in btrassembleRequest, including the empty bodies
     * sent with POST and PUT.
     */
    private static final MediaType btrmtJSON = MediaType.parse("application/json; charset=utf-8");
    public static ArrayList<GameLevel> btrsList_ExBanner = new ArrayList<>();

    public static String btrsurl_Exclusive_banner = btrGetExclusiveBanner();


    /**
     * Internal class definitions
     */
    public interface OnTaskCompletedListener {
        public void onCompleted(boolean success, Object result);
    }

    public interface MyStatusListener {
        /**
         * Receives the current value of me, which is null after sign-out or when the profile fetch
         * fails.
         */
        public void myStatusChanged(BTR_GalleryUser user);
    }

    public interface SingleUserListener {
        public void onUserFetched(String userKey, BTR_GalleryUser user);
    }

    public interface SinglePostListener {
        public void onPostFetched(String postKey, BTR_GalleryPost post);
    }

    public interface OnRestCompletedListener {
        public void onCompleted(JsonObject result);
    }

    /**
     * HH is a 24-hour hour, so 13:05 and 01:05 print differently.
     */
    public static class btrPublishingLimit {
        /**
         * Returned unchanged by getPostsLeft.
         */
        public long btrmAvailable;
        /**
         * Epoch milliseconds, turned into readable text by getNextAvailableTimeStr.
         */
        public long btrmTimeOfNextAvailable;

        public long getPostsLeft() {
            return btrmAvailable;
        }

        public String getNextAvailableTimeStr() {
            // The output uses the device's default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            return sdf.format(new Date(btrmTimeOfNextAvailable));
        }

    }

    /**
     * Publishes a local image in two server steps. btrexecute shows a progress dialog and
     * re-encodes the file as JPEG off the main thread, btrpublishItemUploadContent uploads the
     * bytes, and publishPost then creates the post record that refers to the uploaded image key.
     * Every exit reports through btrsuccess or btrfailure.
     */
    public static class PublishItemTask {
        private final Object btroItem;
        private final String btrsComment;
        /**
         * Cleared by cancel(); the later stages test it before moving on and before reporting.
         */
        private OnTaskCompletedListener btrtlListener;
        private ProgressDialog btrProgressDialog;
        Context btrcontext;
        /**
         * Set from the image file's name in btrexecute and sent as "libraryItem" when the post
         * record is created.
         */
        String btrsTitle = null;

        public PublishItemTask(Object item, String comment, OnTaskCompletedListener listener) {
            btroItem = item;
            btrtlListener = listener;
            btrsComment = comment;
        }

        /**
         * Stops further stages from starting and stops results from reaching the caller's
         * listener.
         */
        public void cancel() {
            btrtlListener = null;
        }

        /**
         * Besides reporting false, it still sets the published-items flag so that lists keyed on
         * it reload on their next check.
         */
        private void btrfailure() {
            if (btrtlListener != null) {
                btrtlListener.onCompleted(false, null);
            }
            if (btrProgressDialog != null) {
                btrProgressDialog.dismiss();
            }
            btrgetInstance().btrsetMyPublishedItemsChanged(true);
        }

        /**
         * The local published counter goes up by one before observers and the listener are told,
         * so they see the new count.
         */
        private void btrsuccess() {
            BTR_GalleryUser user = btrgetInstance().getMe();
            if (user != null) {
                user.btraddPublishedItem(1);
                btrgetInstance().btrmyStatusChanged();
            }
            if (btrtlListener != null) {
                btrtlListener.onCompleted(true, null);
            }
            if (btrProgressDialog != null) {
                btrProgressDialog.dismiss();
            }
            btrgetInstance().btrsetMyPublishedItemsChanged(true);
        }

        /**
         * Must be called on the main thread, because it creates and shows a dialog and starts an
         * AsyncTask whose onPostExecute runs there.
         */
        public void btrexecute(Context context) {
            btrcontext = context;
            // Prepare and show progress dialog
            btrProgressDialog = new ProgressDialog(context);
            btrProgressDialog.setProgress(0);
            btrProgressDialog.setTitle(context.getResources().getString(R.string.publish_progress_title));
            btrProgressDialog.setIndeterminate(true);
            btrProgressDialog.setCancelable(false);
            btrProgressDialog.setCanceledOnTouchOutside(false);
            btrProgressDialog.setMessage(context.getResources().getString(R.string.publish_progress_description));
            // The click handler is empty, so pressing the button only closes the dialog through
            // the default AlertDialog button behaviour; it does not call cancel().
            btrProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            btrProgressDialog.show();

            File imageFile = null;
            // Only a String file path is accepted. Any other item type leaves imageFile null and
            // ends in btrfailure below.
            if (btroItem instanceof String) {
                imageFile = new File((String) btroItem);
                btrsTitle = imageFile.getName();
            }

            // Declared final so the anonymous AsyncTask can read it.
            final String thumbFilename;
            if (imageFile != null && imageFile.exists()) {
                thumbFilename = imageFile.getAbsolutePath();
            } else {
                thumbFilename = null;
                btrfailure();
                return;
            }

            new AsyncTask<Void, Void, byte[]>() {
                @Override
                protected byte[] doInBackground(Void... voids) {
                    try {
                        // decodeFile returns null for a file that is not a decodable image, and
                        // the following compress then throws; the catch turns that into a null
                        // result and so into a failure.
                        Bitmap bitmap = BitmapFactory.decodeFile(thumbFilename);
                        ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream();
                        // Quality 75 JPEG, whatever format the source file used.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, bitmapStream);
                        return bitmapStream.toByteArray();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(byte[] picData) {
                    if (picData == null) {
                        btrfailure();
                    } else {
                        // When the task was cancelled while encoding, the upload is skipped.
                        if (btrtlListener != null) {
                            btrpublishItemUploadContent(picData);
                        }
                    }
                }
            }.execute();
        }

        /**
         * Sends the JPEG bytes as the raw request body to piPost/u/<uid>, authorised with the
         * user's ID token; the JSON reply must carry the new image key under "xxxx".
         */
        private void btrpublishItemUploadContent(byte[] btraPicData) {
            try {
                Log.d(btrsTAG, "Image loaded, uploading...");

                String uid = btrgetInstance().btrgetMyUID();
                // A null uid means no Firebase user or no loaded gallery profile, so the upload is
                // not attempted.
                if (uid == null) {
                    btrfailure();
                    return;
                }

                Request.Builder builder = new Request.Builder();
                builder.url(btrsREST_BASE_URL + "piPost/u/" + uid);
                // The bytes go out as the body with a text/plain type rather than as a multipart
                // form.
                builder.post(RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), btraPicData));

                // The callbacks run on OkHttp's worker thread, not the main thread.
                btrgetInstance().btrenqueueAuthorized(builder, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        btrfailure();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response != null && response.isSuccessful()) {
                            JsonObject result = null;
                            try {
                                String body = response.body().string();
                                result = new JsonParser().parse(body).getAsJsonObject();
                            } catch (Exception e) {
                            }

                            // A body that cannot be parsed leaves result null, and both that case
                            // and a reply without the "xxxx" key count as failure.
                            if (result == null || BTR_JsonHelpers.getAsString(result, "xxxx") == null) {
                                btrfailure();
                            } else {
                                // Success
                                if (btrtlListener != null) {
                                    publishPost(BTR_JsonHelpers.getAsString(result, "xxxx"));
                                }
                            }
                        } else {
                            // The body is not read on this path, so the response is closed here to
                            // release the connection.
                            if (response != null) response.close();
                            btrfailure();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                btrfailure();
            }
        }

        /**
         * Creates the post record for an uploaded image. For example, an image key "k1" gives
         * thumbUrl "k1_image.jpeg", and the server must answer with an "id" for the publish to
         * count as a success.
         */
        private void publishPost(String imageKey) {
            String uid = btrgetInstance().btrgetMyUID();
            if (uid == null) {
                btrfailure();
                return;
            }

            JsonObject item = new JsonObject();
            item.addProperty("libraryItem", btrsTitle);
            item.addProperty("thumbUrl", imageKey + "_image.jpeg");
            item.addProperty("created_date", System.currentTimeMillis());
            item.addProperty("xxxx", imageKey);

            // Flagged before the request, so the flag is set whether the request later succeeds or
            // fails.
            btrgetInstance().btrsetMyPublishedItemsChanged(true);

            btrgetInstance().btrrest(btrsMETHOD_POST, "cPost/u/" + uid, item, new OnRestCompletedListener() {
                @Override
                public void onCompleted(JsonObject result) {
                    if (result != null && result.has("id")) {
                        // Success
                        btrsuccess();
                    } else {
                        // Failure
                        btrfailure();
                    }
                }
            });
        }
    }

    /**
     * One client is shared by every request of the manager, so all calls use its connection pool
     * and dispatcher.
     */
    private final OkHttpClient btrocClient = new OkHttpClient();
    /**
     * Reloads the gallery profile each time Firebase reports a sign-in state change.
     */
    private final FirebaseAuth.AuthStateListener btrmAuthListener = new FirebaseAuth.AuthStateListener() {
        @Override
        public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
            btrqueryMyData();
        }
    };
    private final ArrayList<MyStatusListener> btrslMyListeners = new ArrayList<>();
    /**
     * Keys of posts liked in this session and not yet reloaded from the server; btrprocessResults
     * removes a key once a fresh copy of that post arrives.
     */
    private final HashMap<String, Object> btrhpLikedPosts = new HashMap<>();
    /**
     * Cache of silo data sources keyed by "type sort", for example "1 2", emptied by
     * btrflushSilos.
     */
    private final HashMap<String, btrRestDataSource> btrhpSilos = new HashMap<>();
    private btrRestDataSource<BTR_GalleryPost> btrsdTrendingDayData;
    private btrRestDataSource<BTR_GalleryPost> btrrsFollowedData;
    private btrRestDataSource<BTR_GalleryTimelineEntry> btrrdMyActivityData;
    private BTR_GalleryUser me;
    /**
     * Set of followed user ids stored as keys; the values are always true. Filled by
     * btrfetchFollowing and kept in step by follow toggles.
     */
    private Map<String, Object> btrmUserFollowing = new HashMap<>();
    /**
     * Raised whenever a publish is attempted or ends; readers use it to know the user's post list
     * is out of date.
     */
    private boolean btrbMyPublishedItemsChanged;
    private FirebaseRemoteConfig btrfbRemoteConfig;

    /**
     * Created during class initialization after the native library load and the URL fields above,
     * which textual order guarantees.
     */
    private static final BTR_Manager btrmgSingleton = new BTR_Manager();

    public static BTR_Manager btrgetInstance() {
        return btrmgSingleton;
    }

    /**
     * Starts a Remote Config fetch with defaults from the XML resource. Any exception or
     * initializer error raised here is caught and dropped, so the singleton is still created when
     * Firebase is not available.
     */
    private BTR_Manager() {
        // Set up remote config
        try {
            btrfbRemoteConfig = FirebaseRemoteConfig.getInstance();
            btrfbRemoteConfig.setDefaultsAsync(R.xml.remote_config_default);
            btrfbRemoteConfig.fetch().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        // After config data is successfully fetched, it must be activated before newly fetched
                        // values are returned.
                        btrfbRemoteConfig.fetchAndActivate();
                    }
                }
            });
        } catch (Exception ex) {
            ex.getMessage();
        } catch (ExceptionInInitializerError ex) {
            ex.getMessage();
        }
    }

    /**
     * Methods
     */

    public void init() {
        // Firebase also calls the listener once on registration with the current state, so this
        // triggers the first profile load.
        FirebaseAuth.getInstance().addAuthStateListener(btrmAuthListener);
    }

    public boolean btrhasMyPublishedItemsChanged() {
        return btrbMyPublishedItemsChanged;
    }

    public void btrsetMyPublishedItemsChanged(boolean value) {
        btrbMyPublishedItemsChanged = value;
    }

    /**
     * Reports false at once when no gallery user is signed in.
     */
    public void getPublishedLast24h(final OnTaskCompletedListener listener) {
        final String uid = btrgetMyUID();
        if (uid == null) {
            // Failure: not logged in
            listener.onCompleted(false, null);
            return;
        }


    }

    /**
     * The default picture is shown first so the view is never left showing an earlier user's image
     * while the download runs.
     */
    public void btrloadProfilePictureRounded(String btrsURLPicture, final ImageView btrivImage) {
        btrivImage.setImageResource(R.drawable.ic_defaultprofile);
        if (btrsURLPicture == null) {
            return;
        } else {
            Ion
                    .with(btrivImage.getContext())
                    .load(btrsURLPicture)
                    .group("library")
                    .asBitmap()
                    .setCallback(new FutureCallback<Bitmap>() {
                        @Override
                        public void onCompleted(Exception e, Bitmap bitmap) {
                            if (bitmap != null) {
                                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(btrivImage.getContext().getResources(), bitmap);
                                // Half the shorter side gives a circle for a square bitmap; a 256
                                // by 256 picture gets a radius of 128 and a 256 by 128 one gets
                                // 64.
                                dr.setCornerRadius(Math.min(dr.getMinimumWidth(), dr.getMinimumHeight()) / 2.0f);
                                btrivImage.setImageDrawable(dr);
                            }
                        }
                    });
        }
    }

    public void btrloadProfilePicture(String picId, ImageView btrivImage) {
        if (picId == null) {
            // Default picture
            btrivImage.setImageResource(R.drawable.ic_defaultprofile);
        } else {
            // The default picture serves both as placeholder while loading and as fallback when
            // the load fails.
            Ion.with(btrivImage).placeholder(R.drawable.ic_defaultprofile).error(R.drawable.ic_defaultprofile).load(picId);
        }
    }

    public void btrloadProfilePictureById(String uid, ImageView btrivImage) {
        // The URL depends only on the uid, so for uid "abc" it ends in
        // c_img/profile/abc_profile.jpeg, the same form used when a profile is created.
        String rUrl = btrsBASE_URL + "c_img/profile/" + uid + "_profile.jpeg";
        btrloadProfilePicture(rUrl, btrivImage);
    }

    public boolean btrhasInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no network is active at all.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }

    /**
     * Same test as btrhasInternetConnection, plus a short toast when offline.
     */
    public boolean btrcheckInternetConnection(Context ctx) {
        boolean conn = btrhasInternetConnection(ctx);
        if (!conn) {
            Toast.makeText(ctx, R.string.internet_conn_failed, Toast.LENGTH_SHORT).show();
        }
        return conn;
    }

    /**
     * Unauthenticated GET against the B URL rather than the REST URL; data sources created with
     * method 1 load through here.
     */
    public void btrrestApi(final String btrsPath, final OnRestCompletedListener listener) {
        Request.Builder builder = new Request.Builder();

        builder.url(btrsB_URL + btrsPath);
        builder.get();

        final Handler mainHandler = new Handler(Looper.getMainLooper());

        btrocClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                btrhandleRestResponse(e, null, mainHandler, listener);
            }

            @Override
            public void onResponse(Call call, final Response response) {
                btrhandleRestResponse(null, response, mainHandler, listener);
            }
        });
    }

    /**
     * The null body argument matches only the JsonObject overloads, so true goes to the
     * token-carrying request and false to the plain one.
     */
    private void btrrest(String method, String btrsPath, boolean requireAuth, OnRestCompletedListener listener) {
        if (requireAuth) {
            btrrest(method, btrsPath, null, listener);
        } else {
            btrrestNoAuth(method, btrsPath, null, listener);
        }
    }

    /**
     * Authenticated call without a body; the null resolves to the JsonObject overload, as the
     * boolean one cannot take null.
     */
    public void btrrest(String method, String path, OnRestCompletedListener listener) {
        btrrest(method, path, null, listener);
    }

    private void btrrestNoAuth(final String method, final String path, final OnRestCompletedListener listener) {
        btrrestNoAuth(method, path, null, listener);
    }

    /**
     * Sends the request without an Authorization header. An unknown method makes the listener fire
     * at once, on the caller's thread, with null.
     */
    private void btrrestNoAuth(final String method, final String path, final JsonObject body, final OnRestCompletedListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final Request.Builder builder = btrassembleRequest(method, path, body);
        if (builder == null) {
            listener.onCompleted(null);
            return;
        }
        btrocClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                btrhandleRestResponse(e, null, mainHandler, listener);
            }

            @Override
            public void onResponse(Call call, final Response response) {
                btrhandleRestResponse(null, response, mainHandler, listener);
            }
        });
    }

    /**
     * Fetches the user's ID token first and only then builds and sends the request with a Bearer
     * header. getIdToken(false) reuses the cached token while it is still valid. Early failures
     * call the listener directly rather than through the handler, unlike replies from the server.
     */
    private void btrrest(final String method, final String path, final JsonObject body, final OnRestCompletedListener listener) {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser == null) {
            // ERROR: user must be authenticated to perform these operations
            listener.onCompleted(null);
            return;
        }
        currentUser.getIdToken(false).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                listener.onCompleted(null);
            }
        }).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
            @Override
            public void onSuccess(GetTokenResult getTokenResult) {
                final Handler mainHandler = new Handler(Looper.getMainLooper());
                Request.Builder builder = btrassembleRequest(method, path, body);
                if (builder == null) {
                    listener.onCompleted(null);
                    return;
                }

                String idToken = getTokenResult.getToken();

                builder.header("Authorization", "Bearer " + idToken);

                btrocClient.newCall(builder.build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        btrhandleRestResponse(e, null, mainHandler, listener);
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        btrhandleRestResponse(null, response, mainHandler, listener);
                    }
                });
            }
        });
    }

    /**
     * Like the JSON variant but for a prepared builder and a raw OkHttp callback. Local failures
     * pass a null Call to onFailure, so callbacks must not use that argument.
     */
    private void btrenqueueAuthorized(final Request.Builder builder, final Callback callback) {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser == null) {
            callback.onFailure(null, new IOException("User is not signed in"));
            return;
        }
        currentUser.getIdToken(false).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
            @Override
            public void onComplete(Task<GetTokenResult> task) {
                if (!task.isSuccessful() || task.getResult() == null || task.getResult().getToken() == null) {
                    callback.onFailure(null, new IOException("Failed to get ID token"));
                    return;
                }
                builder.header("Authorization", "Bearer " + task.getResult().getToken());
                btrocClient.newCall(builder.build()).enqueue(callback);
            }
        });
    }

    /**
     * Builds a request against the REST base URL. POST and PUT without a body still send an empty
     * JSON-typed body, because OkHttp needs a body for those methods, while DELETE may go without
     * one. Returns null for an unknown method or when the URL cannot be parsed.
     */
    private Request.Builder btrassembleRequest(String method, String btrsPath, JsonObject body) {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(BTR_Manager.btrsREST_BASE_URL + btrsPath);
            Log.d("Helloooooo","assembleRequest-----"+BTR_Manager.btrsREST_BASE_URL + btrsPath);
            if (btrsMETHOD_GET.equals(method)) {
                builder.get();
            } else if (btrsMETHOD_POST.equals(method)) {
                if (body != null) {
                    builder.post(RequestBody.create(btrmtJSON, new Gson().toJson(body)));
                } else {
                    builder.post(RequestBody.create(btrmtJSON, ""));
                }
            } else if (btrsMETHOD_PUT.equals(method)) {
                if (body != null) {
                    builder.put(RequestBody.create(btrmtJSON, new Gson().toJson(body)));
                } else {
                    builder.put(RequestBody.create(btrmtJSON, ""));
                }
            } else if (btrsMETHOD_DELETE.equals(method)) {
                if (body != null) {
                    builder.delete(RequestBody.create(btrmtJSON, new Gson().toJson(body)));
                } else {
                    builder.delete();
                }
            } else {
                // Unhandled method
                Log.d(btrsTAG, "Unhandled method " + method);
                return null;
            }

            return builder;
        } catch (Exception ex) {
            Log.e(btrsTAG, "Failed to assemble request");
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The listener gets null for a transport error, a non-2xx status, a body that is not valid
     * JSON or a top-level value that is not an object; otherwise it gets the parsed object.
     */
    private void btrhandleRestResponse(Exception exception, Response response, Handler mainHandler, OnRestCompletedListener listener) {
        JsonObject result = null;
        if (exception == null && response != null && response.isSuccessful()) {
            try {
                String body = response.body().string();
                Log.d("restResponce", body);
                result = new JsonParser().parse(body).getAsJsonObject();
            } catch (Exception ex) {
            }
        }
        // Closed in every case, including after the body has been read, so no connection is held
        // open.
        if (response != null) {
            response.close();
        }
        btrcallListener(mainHandler, result, listener);
    }

    /**
     * Hops to the main thread so every OnRestCompletedListener can touch views.
     */
    private void btrcallListener(final Handler mainHandler, final JsonObject result, final OnRestCompletedListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCompleted(result);
            }
        });
    }

    /**
     * Unauthenticated lookup; a reply without "user_id" is reported as not found, with both
     * arguments null.
     */
    public void btrfetchSingleUser(String uid, final SingleUserListener listener) {
        if (uid == null) {
            listener.onUserFetched(null, null);
        } else {
            btrrestNoAuth(btrsMETHOD_GET, "fsUser/u/" + uid + "/", new OnRestCompletedListener() {
                @Override
                public void onCompleted(JsonObject result) {
                    if (result == null || !result.has("user_id")) {
                        listener.onUserFetched(null, null);
                    } else {
                        BTR_GalleryUser rUser = BTR_GalleryUser.fromJson(result);
                        listener.onUserFetched(result.get("user_id").getAsString(), rUser);
                    }
                }
            });
        }
    }

    private byte[] btrcreateThumbnailFromImage(Bitmap btrbImage) {
        // Scale down and center-crop the profile picture
        Bitmap targetBitmap = BTR_AssetHelper.btrscaleCenterCrop(btrbImage, 256, 256);

        ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream();
        targetBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bitmapStream);
        return bitmapStream.toByteArray();
    }

    /**
     * Posts the new user record, whose picture URL follows the same uid-based form as
     * btrloadProfilePictureById. The POST reply is not inspected; success is decided by fetching
     * the user again and finding a profile.
     */
    public void btrcreateGalleryProfileWithImage(String btrsUserId, String btrsDisplayName, Bitmap picBitmap, String btrsEmailAddress, final OnTaskCompletedListener listener) {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser == null || picBitmap == null) {
            listener.onCompleted(false, null);
            return;
        } else {
            JsonObject user = BTR_GalleryUser.btrgetValuesForNewUser(btrsDisplayName, btrsBASE_URL + "c_img/profile/" + btrsUserId + "_profile.jpeg", btrsEmailAddress);
            FirebaseUser currentUser1 = FirebaseAuth.getInstance().getCurrentUser();
            if (currentUser1 == null) {
                listener.onCompleted(false, null);
            } else {
                btrrest("POST", "cUser/u/" + btrsUserId, user, new OnRestCompletedListener() {
                    @Override
                    public void onCompleted(JsonObject result) {
                        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                        if (currentUser != null) {
                            btrfetchSingleUser(currentUser.getUid(), new SingleUserListener() {
                                @Override
                                public void onUserFetched(String userKey, BTR_GalleryUser user) {
                                    if (userKey == null || user == null) {
                                        listener.onCompleted(false, null);
                                    } else {
                                        // The listener is told before btrjustLoginData runs, so
                                        // during that call getMe still returns the previous value.
                                        listener.onCompleted(true, null);
                                        btrjustLoginData(userKey, user);
                                    }
                                }
                            });
                        } else {
                            // The user was signed out in the meantime
                            setMe(null);
                            listener.onCompleted(false, null);
                        }
                    }
                });
            }
        }
    }

    /**
     * Callbacks run on OkHttp's worker thread. A 2xx response reports true. A non-2xx status, or
     * thumbnail, uid or transport errors report false. The cached bitmap for the old
     * picture URL is evicted so the next load fetches the new image.
     */
    public void btruploadProfilePic(Bitmap btrbBitmap, final OnTaskCompletedListener listener) {
        try {
            byte[] picData = btrcreateThumbnailFromImage(btrbBitmap);

            String uid = btrgetMyUID();
            if (uid == null) {
                listener.onCompleted(false, null);
            } else {
                Request.Builder builder = new Request.Builder();
                builder.url(btrsREST_BASE_URL + "piUser/u/" + uid);
                builder.post(RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), picData));

                btrenqueueAuthorized(builder, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        listener.onCompleted(false, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (!response.isSuccessful()) {
                            response.close();
                            listener.onCompleted(false, null);
                            return;
                        }
                        try {
                            // Reading the body with string() also closes it, so no separate close
                            // is needed on this path.
                            Log.d("create new user:", response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        BTR_GalleryUser user = btrgetInstance().getMe();
                        if (user != null) {
                            // Uses the picture URL held by the current profile, which keeps the
                            // same uid-based form, so the next load fetches the new image.
                            Ion.with(BTR_ColoringBookApplication.getAppContext())
                                    .load(user.getBtrsUserProfilePicture())
                                    .group("library")
                                    .removeCachedBitmap();
                        }

                        {
                            listener.onCompleted(true, null);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onCompleted(false, null);
        }
    }


    /**
     * Sends the update fields of the local profile. Observers are notified whether or not the call
     * succeeds, and the listener may be null.
     */
    public void btrsaveCurrentUser(final OnTaskCompletedListener listener) {
        BTR_GalleryUser user = getMe();
        String uid = btrgetMyUID();
        if (uid == null || user == null) {
            if (listener != null) {
                listener.onCompleted(false, null);
            }
        } else {
            btrrest(btrsMETHOD_POST, "uUser/u/" + uid, user.btrgetValuesForUserUpdate(), new OnRestCompletedListener() {
                @Override
                public void onCompleted(JsonObject result) {
                    btrmyStatusChanged();
                    if (result == null) {
                        if (listener != null) {
                            listener.onCompleted(false, null);
                        }
                    } else {
                        if (listener != null) {
                            listener.onCompleted(true, null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Stores the fetched profile as me and notifies observers. The following list is fetched only
     * when no profile was set before, so it loads once per sign-in and not on every profile
     * refresh.
     */
    public void btrjustLoginData(String userKey, BTR_GalleryUser user) {
        if (userKey == null || user == null) {
            // Failure
            return;
        }

        boolean loginChanged = (me == null);

        setMe(user);


        if (loginChanged) {
            btrfetchFollowing();
        }
    }

    /**
     * Registers the device's messaging token for the user with the server; the reply is ignored,
     * and a failed token fetch is only logged.
     */
    public void btrsendRegistrationToServer(final String uid) {
        if (uid == null) return;

        // Get the FCM registration token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(GllobalItem.TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        String token = task.getResult();

                        JsonObject data = new JsonObject();
                        data.addProperty("registerUser", uid);
                        data.addProperty("registerId", token);
                        btrrest(btrsMETHOD_POST, "authtoken", data, new OnRestCompletedListener() {
                            @Override
                            public void onCompleted(JsonObject data) {
                            }
                        });

                    }
                });
    }

    /**
     * With no Firebase user, me is cleared. Otherwise the profile is fetched, and even a failed
     * fetch still reaches btrsendRegistrationToServer, which returns early when the key is null.
     */
    private void btrqueryMyData() {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            btrfetchSingleUser(currentUser.getUid(), new SingleUserListener() {
                @Override
                public void onUserFetched(String userKey, BTR_GalleryUser user) {
                    btrjustLoginData(userKey, user);
                    btrsendRegistrationToServer(userKey);
                }
            });
        } else {
            setMe(null);
        }
    }

    /**
     * Returns null whenever Firebase has no current user, even if me still holds an old profile.
     */
    public BTR_GalleryUser getMe() {
        final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser == null) {
            return null;
        }
        return me;
    }

    private void setMe(BTR_GalleryUser me) {
        this.me = me;
        btrmyStatusChanged();
    }

    /**
     * if user logged in, do nothing and return false; otherwise show login screen (when online) and return true
     */
    public boolean btrshowSignInDialog(Context context) {
        if (btrcheckInternetConnection(context)) {
            if (btrgetMyUID() != null && getMe() != null) {
                return false;
            }
            context.startActivity(new Intent(context, BTR_LoginActivity.class));
        }
        return true;
    }

    /**
     * Both a Firebase user and a loaded gallery profile are needed; a Firebase sign-in without a
     * fetched profile counts as signed out here.
     */
    public String btrgetMyUID() {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null && me != null) {
            return currentUser.getUid();
        }
        return null;
    }

    /**
     * Runs the observers in registration order, each receiving me, which may be null.
     */
    private void btrmyStatusChanged() {
        for (MyStatusListener store : btrslMyListeners) {
            store.myStatusChanged(me);
        }
    }

    public void btrsignOut() {
        FirebaseAuth.getInstance().signOut();
        setMe(null);
    }

    /**
     * Adding the same listener twice has no effect.
     */
    public void btraddMyListener(MyStatusListener l) {
        if (l != null && !btrslMyListeners.contains(l)) {
            btrslMyListeners.add(l);
        }
    }

    public void btrremoveMyListener(MyStatusListener l) {
        btrslMyListeners.remove(l);
    }


    /**
     * Only the author may delete. The post's author uid is compared with the current uid before
     * any request is sent, and the server must answer with "status" set to "ok".
     */
    public void btrdeletePost(final BTR_GalleryPost btrGalleryPost, final String btrpostKey, final OnTaskCompletedListener onTaskCompletedListener) {
        String uid = btrgetMyUID();
        if (btrpostKey == null || uid == null || !uid.equals(btrGalleryPost.getBtrsEntryAuthorUID())) {
            onTaskCompletedListener.onCompleted(false, null);
        } else {
            btrrest(btrsMETHOD_DELETE, "dPost/u/" + uid + "/p/" + btrpostKey, new OnRestCompletedListener() {
                @Override
                public void onCompleted(JsonObject result) {
                    if (result == null || !result.has("status") || !"ok".equals(result.get("status").getAsString())) {
                        onTaskCompletedListener.onCompleted(false, null);
                    } else {
                        BTR_GalleryUser me = btrgetInstance().getMe();
                        if (me != null) {
                            // The local published counter goes down by one, but observers are not
                            // notified here.
                            me.btraddPublishedItem(-1);
                        }
                        onTaskCompletedListener.onCompleted(true, null);
                    }
                }
            });
        }
    }

    /**
     * Toggles the like on the spot and returns the new state before the server replies; a failed
     * call reverts the local change. When signed out or given a null post, it reports false and
     * returns the current liked state.
     */
    public boolean btrlikePost(final BTR_GalleryPost btrgalleryPost, final String postKey, final OnTaskCompletedListener onTaskCompletedListener) {
        if (btrgetMyUID() == null || btrgalleryPost == null) {
            onTaskCompletedListener.onCompleted(false, null);
            return btrgalleryPost != null && btrgalleryPost.isBtrbLiked();
        }
        // A post counts as liked if its own flag or this session's map says so. For example, a
        // post not liked and not in the map gives true, so a POST is sent and the count goes up by
        // one; an already liked one gives false and a DELETE.
        final boolean btrbLiked = !(btrgalleryPost.isBtrbLiked() || btrisLikedInThisSession(postKey));
        btrsetPostLiked(btrgalleryPost, postKey, btrbLiked);

        // The path carries the current time in milliseconds after /t/.
        btrrest(btrbLiked ? btrsMETHOD_POST : btrsMETHOD_DELETE, "ldPost/u/" + btrgetMyUID() + "/p/" + postKey + "/t/" + System.currentTimeMillis(), new OnRestCompletedListener() {
            @Override
            public void onCompleted(JsonObject result) {
                if (result == null) {
                    btrsetPostLiked(btrgalleryPost, postKey, !btrbLiked);
                    onTaskCompletedListener.onCompleted(false, null);
                } else {
                    // A push request is sent only for a new like, not for an unlike, and only when
                    // the post belongs to someone else; its registerId field carries the liker's
                    // own ID token.
                    if (btrbLiked && getMe() != null && !btrgetMyUID().equals(btrgalleryPost.getBtrsEntryAuthorUID())) {

                        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                        if (currentUser != null) {
                            currentUser.getIdToken(false).addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    JsonObject data = new JsonObject();
                                    data.addProperty("target", getMe().getBtrsUserDisplayName());
                                    data.addProperty("sender", btrgetMyUID());
                                    data.addProperty("postId", postKey);
                                    data.addProperty("imagePath", btrgalleryPost.getBtrsEntryAuthorUID());
                                    data.addProperty("text", "null");
                                    data.addProperty("registerId", task.getResult().getToken());


                                    btrrest(btrsMETHOD_POST, "pushLike", data, bresult -> {
                                    });
                                }
                            });
                        }


                    }
                    onTaskCompletedListener.onCompleted(true, null);
                }
            }
        });

        return btrbLiked;
    }

    /**
     * Changes the like count by exactly one in either direction and keeps the session map in step
     * with the flag.
     */
    private void btrsetPostLiked(BTR_GalleryPost btrgalleryPost, String postKey, boolean btrbLiked) {
        if (btrbLiked) {
            // increment likes, set liked
            btrgalleryPost.btrsetBtrlEntryGalleryLikeCount(btrgalleryPost.getBtrlEntryGalleryLikeCount() + 1);
            btrgalleryPost.btrsetBtrbLiked(true);
            btrhpLikedPosts.put(postKey, true);
        } else {
            btrgalleryPost.btrsetBtrlEntryGalleryLikeCount(btrgalleryPost.getBtrlEntryGalleryLikeCount() - 1);
            btrgalleryPost.btrsetBtrbLiked(false);
            btrhpLikedPosts.remove(postKey);
        }
    }

    public boolean btrisLikedInThisSession(String postKey) {
        return btrhpLikedPosts.containsKey(postKey);
    }


    // FETCH MULTIPLE COLLECTIONS
    public btrRestDataSource<BTR_GalleryPost> btrgetPostsByUser(String uid) {
        // A non-empty cursor left by another list is blanked so this new source does not page with
        // it.
        if (btrsNextKey != null && !btrsNextKey.isEmpty()) {
            btrsNextKey = "";
        }
        // A new source on every call, starting from page "0" of the user's posts.
        return new btrRestDataSource<BTR_GalleryPost>(BTR_GalleryPost.class, "fsPost/u/" + uid + "/0", btriAUTH_WHEN_AVAILABLE);
    }

    public btrRestDataSource<BTR_GalleryPost> btrgetTodaysTrendingPosts() {
        if (btrsdTrendingDayData == null) {
            if(btrsNextKey != null && !btrsNextKey.isEmpty()) {
                btrsNextKey = "";
            }
            // Built once and reused afterwards, so the uid in its path is the one current at first
            // use; with no one signed in it reads "null".
            btrsdTrendingDayData = new btrRestDataSource<BTR_GalleryPost>(BTR_GalleryPost.class, "faPost/daily-star/" + btrgetMyUID() + "/0", btriAUTH_WHEN_AVAILABLE);
        }
        return btrsdTrendingDayData;
    }

    // ------ SUPPORT COMMENTS
    public void btrpublishComment(final String btrcommentTxt, final String btrpostKey, String btrpostAuthorUID, ArrayList<String> userIds, final OnTaskCompletedListener listener) {
        if (btrgetMyUID() == null || btrpostKey == null || btrpostAuthorUID == null || btrcommentTxt == null) {
            // This is an error
            listener.onCompleted(false, null);
        } else {
            // OK, we are logged in
            JsonObject item = new JsonObject();
            item.addProperty("text", btrcommentTxt);
            if (userIds != null && userIds.size() > 0) {
                // Gson turns the id list into a JSON array of strings under "mentions".
                item.add("mentions", new GsonBuilder().create().toJsonTree(userIds).getAsJsonArray());
            }

            // The path carries the commenter's uid, the post key and the current time in
            // milliseconds.
            btrrest(btrsMETHOD_POST, "cComment/u/" + btrgetMyUID() + "/p/" + btrpostKey + "/t/" + System.currentTimeMillis(), item, new OnRestCompletedListener() {
                @Override
                public void onCompleted(JsonObject result) {

                    if (result == null || !result.has("id")) {
                        listener.onCompleted(false, null);
                    } else {
                        if (getMe() != null && !btrgetMyUID().equals(btrpostAuthorUID)) {
                            JsonObject data = new JsonObject();
                            data.addProperty("target", getMe().getBtrsUserDisplayName());
                            data.addProperty("postId", btrpostKey);
                            data.addProperty("imagePath", btrpostAuthorUID);
                            data.addProperty("text",btrcommentTxt);
                            data.addProperty("sender", btrgetMyUID());
                            // The push reply is ignored; the result reported below depends only on
                            // the comment request.
                            btrrest(btrsMETHOD_POST, "pushcomment", data, new OnRestCompletedListener() {
                                @Override
                                public void onCompleted(JsonObject data) {

                                }
                            });
                        }
                        listener.onCompleted(true, result.get("id").getAsString());
                    }
                }


            });

        }

    }

    /**
     * Reports the "count" from the reply as a Long; a reply without it counts as failure.
     */
    public void btrdeleteComment(final BTR_GalleryPost post, String postKey, String commentKey, final OnTaskCompletedListener listener) {
        if (btrgetMyUID() == null || post == null || postKey == null || commentKey == null) {
            // This is an error
            listener.onCompleted(false, null);
        } else {
            btrrest(btrsMETHOD_DELETE, "dComment/p/" + postKey + "/c/" + commentKey, new OnRestCompletedListener() {
                @Override
                public void onCompleted(JsonObject result) {
                    if (result == null || !result.has("count")) {
                        listener.onCompleted(false, null);
                    } else {
                        listener.onCompleted(true, result.get("count").getAsLong());
                    }
                }
            });
        }
    }

    /**
     * Replaces the comment text with btrnewValue through a PUT and reports the id from the reply.
     */
    public void btreditComment(String btrnewValue, String btroriginalValue, String commentKey, String postKey, final OnTaskCompletedListener listener) {
        if (btrgetMyUID() == null || commentKey == null || postKey == null) {
            // This is an error
            listener.onCompleted(false, null);
        } else {

            JsonObject data = new JsonObject();
            data.addProperty("text", btrnewValue);
            btrrest(btrsMETHOD_PUT, "eComment/p/" + postKey + "/c/" + commentKey, data, new OnRestCompletedListener() {
                @Override
                public void onCompleted(JsonObject result) {
                    if (result == null || !result.has("id")) {
                        listener.onCompleted(false, null);
                    } else {
                        listener.onCompleted(true, result.get("id").getAsString());
                    }
                }
            });
        }
    }

    public btrRestDataSource<BTR_BookComment> btrgetCommentsForPost(BTR_GalleryPost post, String postKey) {
        // Comments are read without a token, so they load for signed-out users too.
        return new btrRestDataSource<BTR_BookComment>(BTR_BookComment.class, "gComment/p/" + postKey, btriAUTH_NONE);
    }

    public void btrflushSilos() {
        btrhpSilos.clear();
    }

    /**
     * Returns the cached source for a type and sort, or builds one. For example, type 1 with sort
     * 2 gives key "1 2" and path imports/trending/users/by-day. Types 0 to 3 with sorts 0 to 2 are
     * handled; any other pair gives null.
     */
    public btrRestDataSource getSilo(int type, int sort) {
        String siloKey = type + " " + sort;
        btrRestDataSource ds = btrhpSilos.get(siloKey);
        if (ds != null) {
            return ds;
        }
        // Only a newly built silo blanks the cursor; a cached silo returned above keeps it.
        if (btrsNextKey != null && !btrsNextKey.isEmpty()) {
            btrsNextKey = "";
        }
        // sort: 0 = recent posts, 1 = trending posts, 2 = users trending by day
        switch (type) {
            case 0:
                if (sort == 0) {
                    // With no one signed in, btrgetMyUID returns null and the path segment reads
                    // "null".
                    ds = new btrRestDataSource(BTR_GalleryPost.class, "colors/recent/" + btrgetMyUID() + "/0", btriAUTH_WHEN_AVAILABLE);
                }
                if (sort == 1) {
                    ds = new btrRestDataSource(BTR_GalleryPost.class, "colors/trending/" + btrgetMyUID() + "/daily-star/0", btriAUTH_WHEN_AVAILABLE);
                }
                if (sort == 2) {
                    ds = new btrRestDataSource<BTR_GalleryUser>(BTR_GalleryUser.class, "colors/trending/users/by-day", btriAUTH_NONE);
                }
                break;
            case 1:
                if (sort == 0) {
                    ds = new btrRestDataSource(BTR_GalleryPost.class, "imports/recent/" + btrgetMyUID() + "/0", btriAUTH_WHEN_AVAILABLE);
                }
                if (sort == 1) {
                    ds = new btrRestDataSource(BTR_GalleryPost.class, "imports/trending/" + btrgetMyUID() + "/daily-star/0", btriAUTH_WHEN_AVAILABLE);
                }
                if (sort == 2) {
                    ds = new btrRestDataSource<BTR_GalleryUser>(BTR_GalleryUser.class, "imports/trending/users/by-day", btriAUTH_NONE);
                }
                break;
            case 2:
                if (sort == 0) {
                    ds = new btrRestDataSource(BTR_GalleryPost.class, "dailies/recent/" + btrgetMyUID() + "/0", btriAUTH_WHEN_AVAILABLE);
                }
                if (sort == 1) {
                    ds = new btrRestDataSource(BTR_GalleryPost.class, "dailies/trending/" + btrgetMyUID() + "/daily-star/0", btriAUTH_WHEN_AVAILABLE);
                }
                if (sort == 2) {
                    ds = new btrRestDataSource<BTR_GalleryUser>(BTR_GalleryUser.class, "dailies/trending/users/by-day", btriAUTH_NONE);
                }
                break;
            case 3:
                if (sort == 0) {
                    ds = new btrRestDataSource(BTR_GalleryPost.class, "debut/recent/" + btrgetMyUID(), btriAUTH_WHEN_AVAILABLE);
                }
                if (sort == 1) {
                    ds = new btrRestDataSource(BTR_GalleryPost.class, "debut/trending/" + btrgetMyUID() + "/daily-star", btriAUTH_WHEN_AVAILABLE);
                }
                if (sort == 2) {
                    ds = new btrRestDataSource<BTR_GalleryUser>(BTR_GalleryUser.class, "debut/trending/users/by-day", btriAUTH_NONE);
                }
                break;
        }
        // A null result for an unhandled pair is stored too, which leaves later lookups for that
        // key returning null the same way.
        btrhpSilos.put(siloKey, ds);
        return ds;
    }

    /**
     * Returns whether a gallery profile is loaded.
     */
    private boolean btrcheckFollowLimit() {
        // If not logged in, then fail
        return getMe() != null;
    }

    /**
     * Applies the follow or unfollow locally first, then asks the server. On failure the local
     * change is undone; on success the server's "count" is reported as a Long.
     */
    public void btrtoggleFollowForUserID(final String uid, final OnTaskCompletedListener listener) {
        if (getMe() == null || uid == null) {
            listener.onCompleted(false, null);
        } else {
            boolean wasFollowing = btrisFollowing(uid);
            if (wasFollowing) {
                btrremoveFollowing(uid);
            } else {
                // If we aren't following and we cannot follow an extra one, fail
                boolean okToFollow = btrcheckFollowLimit();
                if (!okToFollow) {
                    listener.onCompleted(false, null);
                    return;
                }
                btraddFollowing(uid);
            }

            // The followed user's uid comes first in the path and the current user's uid second.
            btrrest(wasFollowing ? btrsMETHOD_DELETE : btrsMETHOD_POST, "follow/u/" + uid + "/u/" + btrgetMyUID(), new OnRestCompletedListener() {
                @Override
                public void onCompleted(JsonObject result) {
                    if (result == null || !result.has("count")) {
                        if (wasFollowing) {
                            btraddFollowing(uid);
                        } else {
                            btrremoveFollowing(uid);
                        }
                        listener.onCompleted(false, null);
                    } else {
                        // Repeating the local update is harmless, because add and remove change
                        // counts only when the key is actually added or removed.
                        if (!wasFollowing) {
                            btraddFollowing(uid);
                        } else {
                            btrremoveFollowing(uid);
                        }
                        listener.onCompleted(true, result.get("count").getAsLong());
                    }
                }
            });
        }
    }

    /**
     * The profile's following count changes only when the uid was not already present, so repeated
     * calls do not count twice.
     */
    private void btraddFollowing(String uid) {
        if (btrmUserFollowing == null) {
            btrmUserFollowing = new HashMap<>();
        }
        if (!btrmUserFollowing.containsKey(uid)) {
            btrmUserFollowing.put(uid, true);
            BTR_GalleryUser rme = getMe();
            if (rme != null) {
                rme.btraddFollowing(+1);
                btrmyStatusChanged();
            }
        }
    }

    /**
     * A null map is replaced with an empty one, and nothing else changes in that case.
     */
    private void btrremoveFollowing(String uid) {
        if (btrmUserFollowing == null) {
            btrmUserFollowing = new HashMap<>();
        } else {
            if (btrmUserFollowing.containsKey(uid)) {
                btrmUserFollowing.remove(uid);
                BTR_GalleryUser rme = getMe();
                if (rme != null) {
                    rme.btraddFollowing(-1);
                    btrmyStatusChanged();
                }
            }
        }
    }

    public boolean btrisFollowing(String uid) {
        if (btrmUserFollowing == null) {
            return false;
        }
        return btrmUserFollowing.containsKey(uid);
    }

    /**
     * Loads the ids the user follows and adds them to btrmUserFollowing. The request carries no
     * token, failures are dropped silently, and existing entries are kept rather than replaced.
     * The profile's following count is not changed here.
     */
    private void btrfetchFollowing() {
        String uid = btrgetMyUID();
        if (uid == null) {
            return;
        }

        Request.Builder builder = btrassembleRequest("GET", "gfollow/u/" + uid + "/following/raw", null);
        if (builder == null) return;

        btrocClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        JsonObject result = new JsonParser().parse(response.body().string()).getAsJsonObject();
                        JsonArray array = result.getAsJsonArray("data");
                        // The reply's "data" array holds objects whose "key" is a followed uid.
                        for (int i = 0; i < array.size(); ++i) {
                            JsonObject el = array.get(i).getAsJsonObject();
                            String followingUID = el.get("key").getAsString();
                            // Each write is posted to the main thread, where follow toggles also
                            // change the map.
                            new Handler(Looper.getMainLooper()).post(() -> btrmUserFollowing.put(followingUID, true));
                        }
                    }
                } catch (Exception ex) {
                    Log.e(btrsTAG, "Failed to parse following/raw");
                } finally {
                    response.close();
                }
            }
        });
    }


    public btrRestDataSource<BTR_GalleryUser> btrgetUserFollowers(final String uid) {
        // Each call builds a new unauthenticated source, so nothing is shared between screens.
        return new btrRestDataSource<BTR_GalleryUser>(BTR_GalleryUser.class, "gfollow/u/" + uid + "/followers", btriAUTH_NONE);
    }

    public btrRestDataSource<BTR_GalleryUser> btrgetUserFollowing(final String uid) {
        return new btrRestDataSource<BTR_GalleryUser>(BTR_GalleryUser.class, "gfollow/u/" + uid + "/following", btriAUTH_NONE);
    }

    /**
     * Returns null when no gallery user is signed in.
     */
    public btrRestDataSource<BTR_GalleryPost> btrgetFollowed() {
        String uid = btrgetMyUID();
        if (uid == null) {
            return null;
        }
        // Created once per signed-in account and kept while that account stays signed in.
        if (btrrsFollowedData == null || !btrrsFollowedData.btrsPath.equals("gfollow/u/" + uid + "/fpost")) {
            btrrsFollowedData = new btrRestDataSource<BTR_GalleryPost>(BTR_GalleryPost.class, "gfollow/u/" + uid + "/fpost", btriAUTH_ALWAYS);
        }
        return btrrsFollowedData;
    }

    public btrRestDataSource<BTR_GalleryUser> btrsearchUsersByString(final String query) {
        // The query is percent-encoded into one path segment, so "a b" becomes a%20b.
        return new btrRestDataSource<BTR_GalleryUser>(BTR_GalleryUser.class, "search/username/" + Uri.encode(query), btriAUTH_NONE);
    }

    public btrRestDataSource<BTR_GalleryUser> btrgetWhoLikesUser(final String uid) {
        return new btrRestDataSource<BTR_GalleryUser>(BTR_GalleryUser.class, "liked/u/" + uid, btriAUTH_NONE);
    }

    /**
     * Authenticated GET; a reply without "key" is reported as not found, with both arguments null.
     */
    public void btrfetchSinglePost(final String uid, final String postKey, final SinglePostListener listener) {
        if (uid == null || postKey == null) {
            listener.onPostFetched(null, null);
        } else {
            btrrest(btrsMETHOD_GET, "gspost/u/" + uid + "/p/" + postKey, new OnRestCompletedListener() {
                @Override
                public void onCompleted(JsonObject result) {
                    if (result == null || !result.has("key")) {
                        listener.onPostFetched(null, null);
                    } else {
                        BTR_GalleryPost post = BTR_GalleryPost.fromJson(result);
                        listener.onPostFetched(result.get("key").getAsString(), post);
                    }
                }
            });
        }
    }

    public btrRestDataSource<BTR_GalleryTimelineEntry> btrgetMyActivity() {
        String uid = btrgetMyUID();
        if (uid == null) {
            return null;
        }
        // Cached like the followed feed, and made again when another user has signed in.
        if (btrrdMyActivityData == null || !btrrdMyActivityData.btrsPath.equals("gActivity/u/" + uid + "/timeline/raw")) {
            btrrdMyActivityData = new btrRestDataSource<BTR_GalleryTimelineEntry>(BTR_GalleryTimelineEntry.class, "gActivity/u/" + uid + "/timeline/raw", btriAUTH_ALWAYS);
        }
        return btrrdMyActivityData;
    }

    public btrRestDataSource<GameLevel> btrgetNumberImage(String catId) {
        // Method 1 routes refresh and load-more through btrrestApi, which uses the B URL without a
        // token.
        return new btrRestDataSource<GameLevel>(GameLevel.class, "gimg/c/" + catId, btriAUTH_NONE, 1);
    }

    /**
     * Public Nested Classes
     */

    public static class btrRestDataSource<T> {
        /**
         * Kept parallel to btrsKeys: index i of each list belongs to the same entry.
         */
        private final ArrayList<T> btralItems = new ArrayList<T>();
        private final ArrayList<String> btrsKeys = new ArrayList<String>();
        private final ArrayList<RestDataSourceListener> btrrdListeners = new ArrayList<RestDataSourceListener>();
        private final Class<T> btrcType;
        private final int btriAuthMode;
        /**
         * Not final, because btrloadMore rewrites it for several paging schemes.
         */
        private String btrsPath;
        /**
         * Set by btrabort and never cleared; it stops both parsing and listener calls for good.
         */
        private boolean btrbAbort;

        /**
         * 0 routes loads through the REST URL with the auth mode applied, 1 through btrrestApi.
         */
        private int btriMethod = 0;

        public interface RestDataSourceListener {
            public void onItemsLoaded();
        }

        /**
         * Refresh handler. A null reply leaves the items unchanged but still notifies listeners; a
         * reply with "data" replaces all keys and items.
         */
        private final OnRestCompletedListener btrmRestCompletedListener = new OnRestCompletedListener() {
            @Override
            public void onCompleted(JsonObject result) {

                if (result == null) {
                    Log.d(btrsTAG, "No reply from: " + btrsPath);
                } else {
                    // Cleared first so a reply without "next" ends paging for every source.
                    btrsNextKey = null;
                    //extract next
                    if (result.has("next")) {
                        btrsNextKey = result.get("next").getAsString();
                        Log.d(btrsTAG, "onCompleted: next-------->" + btrsNextKey);

                        // The cursor is routed by static flags of the screens. For example, "12t"
                        // is split at "t" and gives 12 to btriNextPagetre, while "12" gives 12 to
                        // btriNextPageRe or another screen's field; parseInt needs a decimal
                        // integer here.
                        if (BTR_BookPostListFragment.bPostList) {
                            BTR_BookPostListFragment.iNextPage = Integer.parseInt(btrsNextKey);
                        } else if (BTR_BookSiloGridFragment.btrsiloGrid || btrsNextKey.endsWith("t")) {
                            if (btrsNextKey.endsWith("t")) {
                                BTR_BookSiloGridFragment.btriNextPagetre = Integer.parseInt(btrsNextKey.split("t")[0]);
                            } else {
                                BTR_BookSiloGridFragment.btriNextPageRe = Integer.parseInt(btrsNextKey);
                            }

                        } else if (BTR_ProfilePostsListActivity.btruserPostList) {
                            BTR_ProfilePostsListActivity.btrnextPost = Integer.parseInt(btrsNextKey);
                        }
                    }

                    if (result.has("data")) {
                        btrsKeys.clear();
                        btralItems.clear();
                        btrprocessResults(result.getAsJsonArray("data"));
                    }
                }
                notifyItemsLoaded();
            }
        };
        /**
         * Load-more handler; same cursor handling as refresh, but new items are appended instead
         * of replacing the list.
         */
        private final OnRestCompletedListener mRestLoadMoreCompletedListener = new OnRestCompletedListener() {
            @Override
            public void onCompleted(JsonObject result) {

                if (result == null) {
                    Log.d(btrsTAG, "No reply from: " + btrsPath);
                } else {
                    btrsNextKey = null;
                    //extract next
                    if (result.has("next")) {
                        btrsNextKey = result.get("next").getAsString();
                        Log.d(btrsTAG, "onCompleted: next1-------->" + btrsNextKey);

                        if (BTR_BookPostListFragment.bPostList) {
                            BTR_BookPostListFragment.iNextPage = Integer.parseInt(btrsNextKey);
                        } else if (BTR_BookSiloGridFragment.btrsiloGrid || btrsNextKey.endsWith("t")) {
                            if (btrsNextKey.endsWith("t")) {
                                BTR_BookSiloGridFragment.btriNextPagetre = Integer.parseInt(btrsNextKey.split("t")[0]);
                            } else {
                                BTR_BookSiloGridFragment.btriNextPageRe = Integer.parseInt(btrsNextKey);
                            }
                        } else if (BTR_ProfilePostsListActivity.btruserPostList) {
                            BTR_ProfilePostsListActivity.btrnextPost = Integer.parseInt(btrsNextKey);
                        }
                    }

                    if (result.has("data")) {
                        btrprocessResults(result.getAsJsonArray("data"));
                    }
                }
                notifyItemsLoaded();
            }
        };

        /**
         * Method 0, so loads go through the REST URL.
         */
        public btrRestDataSource(Class<T> type, String path, int authMode) {
            btrcType = type;
            btrsPath = path;
            btriAuthMode = authMode;
        }

        public btrRestDataSource(Class<T> type, String path, int authMode, int method) {
            btrcType = type;
            btrsPath = path;
            btriAuthMode = authMode;
            btriMethod = method;
        }

        /**
         * Reloads from the first page; results arrive on the main thread through the refresh
         * handler.
         */
        public void btrrefresh() {
            if (btriMethod == 1) {
                btrgetInstance().btrrestApi(btrsPath, btrmRestCompletedListener);
            } else {
                BTR_Manager.btrgetInstance().btrrest(btrsMETHOD_GET, btrsPath, btruseAuth(), btrmRestCompletedListener);
            }
        }

        /**
         * The live lists are returned, not copies, so they change when a later reply arrives.
         */
        public ArrayList<T> btrgetItems() {
            return btralItems;
        }

        public ArrayList<String> btrgetKeys() {
            return btrsKeys;
        }

        /**
         * Null is ignored, but the same listener can be added more than once and is then called
         * once per registration.
         */
        public void btraddListener(RestDataSourceListener l) {
            if (l != null) {
                btrrdListeners.add(l);
            }
        }

        public void btrremoveListener(RestDataSourceListener l) {
            btrrdListeners.remove(l);
        }

        /**
         * Does nothing once the cursor is null. The cursor is added as a next query parameter, and
         * several path forms are first rewritten with the page number the matching screen stored.
         */
        public void btrloadMore() {
            if (btrsNextKey != null) {

                if (btriMethod == 1) {
                    // This branch uses the load-more listener, so for sources with method 1 the
                    // new page is appended to the items.
                    btrgetInstance().btrrestApi(btrsPath + "?next=" + btrsNextKey, mRestLoadMoreCompletedListener);
                } else {
                    if (btrsPath.startsWith("faPost")) {
                        // For example, faPost/daily-star/abc/0 becomes faPost/daily-star/null/3
                        // when iNextPage is 3, so the uid segment is replaced with the literal
                        // text null.
                        btrsPath = "faPost" + "/daily-star/" + "null" + "/" + BTR_BookPostListFragment.iNextPage;
                        Log.d(btrsTAG, "onCompleted: mPath--fapost " + btrsPath);
                        // The adapter's ad-placement flags are reset for the incoming page.
                        BTR_BookRecyclerRestAdapter.btrisAdded = false;
                        BTR_BookRecyclerRestAdapter.btrisAdAdded1 = false;
                        BTR_Manager.btrgetInstance().btrrest(BTR_Manager.btrsMETHOD_GET, btrsPath + "?next=" + btrsNextKey, btruseAuth(), mRestLoadMoreCompletedListener);
                    } else if (btrsPath.startsWith("colors/recent")) {

                        btrsPath = "colors/recent/" + "null" + "/" + BTR_BookSiloGridFragment.btriNextPageRe;
                        Log.d(btrsTAG, "onCompleted: mPath--recent " + btrsPath);
                        BTR_BookRecyclerRestAdapter.btrisAdded = false;
                        BTR_BookRecyclerRestAdapter.btrisAdAdded2 = false;
                        BTR_Manager.btrgetInstance().btrrest(BTR_Manager.btrsMETHOD_GET, btrsPath + "?next=" + btrsNextKey, btruseAuth(), mRestLoadMoreCompletedListener);
                    } else if (btrsPath.startsWith("colors/trending")) {
                        btrsPath = "colors/trending/" + "null" + "/daily-star" + "/" + BTR_BookSiloGridFragment.btriNextPagetre;
                        Log.d(btrsTAG, "onCompleted: mPath--trending " + btrsPath);
                        BTR_BookRecyclerRestAdapter.btrisAdded = false;
                        BTR_BookRecyclerRestAdapter.btrisAdAdded2 = false;
                        BTR_Manager.btrgetInstance().btrrest(BTR_Manager.btrsMETHOD_GET, btrsPath + "?next=" + btrsNextKey, btruseAuth(), mRestLoadMoreCompletedListener);
                    } else if (btrsPath.startsWith("fsPost/u")) {
                        // Replaces the last path segment with the stored page number, so
                        // fsPost/u/abc/0 becomes fsPost/u/abc/3 when btrnextPost is 3.
                        int lastIndexOf = btrsPath.lastIndexOf("/");
                        btrsPath = btrsPath.substring(0, lastIndexOf);
                        btrsPath = btrsPath + "/" + BTR_ProfilePostsListActivity.btrnextPost;
                        Log.d(btrsTAG, "onCompleted: mPath--fsPost " + btrsPath);
                        BTR_BookRecyclerRestAdapter.btrisAdded = false;
                        BTR_BookRecyclerRestAdapter.btrisAdAdded1 = false;
                        BTR_Manager.btrgetInstance().btrrest(BTR_Manager.btrsMETHOD_GET, btrsPath + "?next=" + btrsNextKey, btruseAuth(), mRestLoadMoreCompletedListener);
                    } else {
                        Log.d(btrsTAG, "loadMore: mPath " + btrsPath);
                        BTR_Manager.btrgetInstance().btrrest(BTR_Manager.btrsMETHOD_GET, btrsPath + "?next=" + btrsNextKey, btruseAuth(), mRestLoadMoreCompletedListener);
                    }
                }
            }
        }

        /**
         * Reads the shared static cursor, so the answer reflects the latest reply of any source.
         */
        public boolean btrcanLoadMore() {
            return btrsNextKey != null;
        }

        public void btrabort() {
            btrbAbort = true;
        }

        /**
         * WHEN_AVAILABLE follows the sign-in state at the moment of each request, so the same
         * source may switch between token and plain requests.
         */
        private boolean btruseAuth() {
            boolean authAvailable = BTR_Manager.btrgetInstance().btrgetMyUID() != null;
            if (btriAuthMode == btriAUTH_NONE) {
                return false;
            } else if (btriAuthMode == btriAUTH_WHEN_AVAILABLE) {
                return authAvailable;
            } else {
                return true;
            }
        }

        /**
         * Parses each element with the parser for the source's item class and keeps only entries
         * with a non-null item and key. Each element must be an object with a "key" field.
         */
        private void btrprocessResults(JsonArray items) {
            if (btrbAbort) {
                return;
            }

            for (JsonElement ae : items) {
                JsonObject o = ae.getAsJsonObject();
                String key = o.get("key").getAsString();
                T item = null;
                if (btrcType.equals(BTR_GalleryPost.class)) {
                    item = (T) BTR_GalleryPost.fromJson(ae.getAsJsonObject());
                    // A fresh server copy of the post takes over from any like recorded locally in
                    // this session.
                    btrgetInstance().btrhpLikedPosts.remove(key);
                } else if (btrcType.equals(BTR_GalleryTimelineEntry.class)) {
                    item = (T) BTR_GalleryTimelineEntry.fromJson(ae.getAsJsonObject());
                } else if (btrcType.equals(BTR_GalleryUser.class)) {
                    item = (T) BTR_GalleryUser.fromJson(ae.getAsJsonObject());
                } else if (btrcType.equals(BTR_BookComment.class)) {
                    item = (T) BTR_BookComment.fromJson(ae.getAsJsonObject());
                } else if (btrcType.equals(GameLevel.class)) {
                    item = (T) GameLevel.fromJson(ae.getAsJsonObject());
                    if (item != null) {
                        // The stamp is parsed as local midnight at the start of its day, so a
                        // level stamped with the current day is kept once that midnight has
                        // passed, and one stamped with a later day is dropped.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            date = simpleDateFormat.parse(((GameLevel) item).getsTimeStamp());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Date currDate = new Date();
                        // Levels dated today or later are not shown yet
                        if (!currDate.after(date)) {
                            item = null;
                        }
                    }
                }
                if (item != null && key != null) {
                    btrsKeys.add(key);
                    btralItems.add(item);
                }
            }
        }

        /**
         * Iterates over a copy, so a listener may remove itself during the call; a listener that
         * throws is removed from the live list.
         */
        private void notifyItemsLoaded() {
            if (btrbAbort) {
                return;
            }
            for (RestDataSourceListener listener : new ArrayList<>(btrrdListeners)) {
                try {
                    listener.onItemsLoaded();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    btrrdListeners.remove(listener);
                }
            }
        }
    }

    /**
     * Native getters supplied by native-lib, loaded by the static block at the top of the class;
     * their values feed the static URL fields.
     */
    public static native String btrGetBUrl();

    public static native String btrGetGiftUrl();

    public static native String btrGetRestUrl();

    public static native String btrGetMusicUrl();

    public static native String btrMISSION();

    public static native String btrGetStoryImageUrl();

    public static native String btrGetExclusiveBanner();

    public static native String btrGetExclusive();

    public static native String btrGetThumbUrl();

    public static native String btrGetMainUrl();

    public static native String btrGetStory();


}
