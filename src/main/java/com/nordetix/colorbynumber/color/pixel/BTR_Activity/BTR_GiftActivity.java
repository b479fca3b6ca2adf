/*
 * Lists other apps in a three-column grid, fetched as a JSON array from the address held in
 * BTR_Manager.btrsgiftURL. onCreate sets up the toolbar and an adaptive banner, then checks
 * connectivity. Offline, it only shows the connection notice. Online, it shows a non-cancellable
 * progress dialog and queues one Volley request. The success listener parses each element into a
 * BTR_ClrApiModel and attaches a BTR_GiftAdapter over the list; the error listener shows the error
 * message. Both listeners dismiss the dialog.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_GiftAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_ClrApiModel;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_CustomGridlayoutManager;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BTR_GiftActivity extends BTR_FullScreenActivity {

    Activity btractivity;

    private Toolbar btrdToolbar;
    /**
     * Filled only by the response listener and cleared in onCreate before the request is made.
     */
    ArrayList<BTR_ClrApiModel> btrapiList = new ArrayList<BTR_ClrApiModel>();
    LinearLayout btrdLlAdview;
    TextView btrtvConnection;
    /**
     * Created only on the online path, so it stays null when the activity starts offline.
     */
    private ProgressDialog btrprogressDialog;
    BTR_GiftAdapter btrmAdapter;
    RecyclerView btrlistView;
    private String btrpath;
    private RequestQueue btrrequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btr_clractivity_gift);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        btractivity = this;
        btrpath = BTR_Manager.btrsgiftURL;

        btrbindToolbar();

        btrdLlAdview = findViewById(R.id.btrllAdview);
        btrtvConnection = findViewById(R.id.btrtvConnection);
        NativeAdLayout btradNativeAdLayout = findViewById(R.id.btrnativeadcontainer);


        GllobalItem.AdmobAdaptiveBanner(this, btrdLlAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                btrdLlAdview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                btrdLlAdview.setVisibility(View.GONE);
            }
        });


        btrlistView = findViewById(R.id.btrlist);
        btrlistView.setHasFixedSize(true);

        BTR_CustomGridlayoutManager layoutManager = new BTR_CustomGridlayoutManager(this, 3, RecyclerView.VERTICAL, false);
        btrlistView.setLayoutManager(layoutManager);
        btrapiList.clear();

        // Offline, no request is sent and no adapter is set, so the grid stays empty behind the
        // notice.
        if (btrisOnline()) {
            btrtvConnection.setVisibility(View.GONE);
            btrprogressDialog = new ProgressDialog(this);
            btrprogressDialog.setMessage("Fetching  data");
            btrprogressDialog.setCancelable(false);
            btrprogressDialog.setCanceledOnTouchOutside(false);
            btrprogressDialog.show();

            getWebServiceResponseData();
        } else {
            btrtvConnection.setVisibility(View.VISIBLE);
        }

    }


    private void btrbindToolbar() {

        btrdToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(btrdToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic__back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) btrdToolbar.findViewById(R.id.tvTooltitle)).setText("Top Free Apps");
    }

    /**
     * Builds and queues the app-list request; it is declared to return Void and returns null, so
     * it is used only for its side effects. Volley delivers both listeners on the main thread, so
     * they can touch views directly.
     */
    protected Void getWebServiceResponseData() {
        JsonArrayRequest req = new JsonArrayRequest(btrpath, new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray result) {

                // No null check here because the one call of this method, in onCreate, comes after
                // the dialog is created.
                if (btrprogressDialog.isShowing()) {
                    btrprogressDialog.dismiss();
                }

                try {
                    // A JSONException on any element ends the loop there. Items parsed so far stay
                    // in the list and the adapter below is still set, so a bad third element
                    // leaves the first two shown. Keys must match the server exactly, including
                    // "packege".
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject json = result.getJSONObject(i);

                        int id = json.getInt("id");

                        String appName = json.getString("name");
                        String appPackage = json.getString("packege");
                        String appIcon = json.getString("icon");

                        BTR_ClrApiModel aclrlist = new BTR_ClrApiModel(id, appName, appPackage, appIcon);
                        btrapiList.add(aclrlist);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }

                // The adapter is built after parsing, so the grid gets every item collected by
                // this response at once.
                btrmAdapter = new BTR_GiftAdapter(btractivity, btrapiList);
                btrlistView.setAdapter(btrmAdapter);
            }
        },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Guarded for null, unlike the success path, so this listener does not
                        // rely on the dialog having been created.
                        if (btrprogressDialog != null && btrprogressDialog.isShowing()) {
                            btrprogressDialog.dismiss();
                        }
                        Toast.makeText(BTR_GiftActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
        // The queue is kept so onDestroy can stop it.
        btrrequestQueue = Volley.newRequestQueue(this);
        btrrequestQueue.add(req);
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow goes through onBackPressed so an open dialog is dismissed before the
        // screen closes.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Dismissing first keeps the dialog from outliving its window when the activity finishes.
        if (btrprogressDialog != null && btrprogressDialog.isShowing()) {
            btrprogressDialog.dismiss();
        }
        super.onBackPressed();
    }

    /**
     * A null active network means no connection. A link that is still connecting counts as online,
     * so the request may be sent and then fail into the error listener.
     */
    public boolean btrisOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    @Override
    protected void onDestroy() {
        // The queue is null when the activity started offline, because it is created only in
        // getWebServiceResponseData.
        if (btrrequestQueue != null) {
            btrrequestQueue.stop();
        }
        super.onDestroy();
    }

}
