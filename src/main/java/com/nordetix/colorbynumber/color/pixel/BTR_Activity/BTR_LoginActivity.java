/*
 * Signs the user in with Google or Facebook, then with Firebase Auth, and then checks whether the
 * app already has a gallery profile for that account. Each provider's result becomes an
 * AuthCredential that goes to authWithCredentials. That method signs in to Firebase and fetches
 * the app user by Firebase uid through BTR_Manager. A user with a non-empty display name closes
 * this screen; any other outcome opens the profile-creation activity for a result.
 * onActivityResult routes each returned request code, and the progress dialog is shown before the
 * Firebase call and dismissed on every path of its callback.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_LoginActivity extends BTR_FullScreenActivity {

    private static final String btrTAG = "LoginActivity";
    private ProgressDialog btrprogressDialog;
    /**
     * Request code for the Google sign-in intent. It must differ from btrRC_CREATE_USER, and any
     * code other than these two falls through to the Facebook callback manager in
     * onActivityResult.
     */
    private static final int btrRC_SIGN_IN = 7777;
    private static final int btrRC_CREATE_USER = 7877;
    private GoogleSignInOptions btrmGSO;
    private GoogleApiClient btrmGoogleApiClient;
    private GoogleApiClient.OnConnectionFailedListener btrmConnectionFailedListener;


    /**
     * Receives Facebook login results. It only gets them through the default branch of
     * onActivityResult, so removing that forwarding would stop the Facebook callbacks below from
     * firing.
     */
    private CallbackManager btrmFBCallbackManager;

    ImageView btribBack;
    BTR_MuseoTextView btrtextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        BTR_ColoringBookApplication.lockPortraitOnPhones(this);

        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.btr_clrdialog_book_sign_in);

        //facebook
        FacebookSdk.sdkInitialize(getApplicationContext());

        //initViews
        btribBack = findViewById(R.id.btrback);
        // Uses the same view id as PrivacyView further down, so both references point at the one
        // privacy text.
        btrtextView = (BTR_MuseoTextView) findViewById(R.id.book_sign_in_privacy_btn);


        // The back arrow goes through onBackPressed, which only finishes this activity.
        btribBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        //google
        // Configure Google Sign In
        btrmGSO = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // Connection failures are ignored, so a Google problem shows up only through the result
        // handled in handleGoogleSignInResult.
        btrmConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                //do nothing
            }
        };
        // The sign-in options above request an ID token for the web client id because
        // handleGoogleSignInResult builds the Firebase credential from that token.
        // enableAutoManage ties the client's connection to this activity's lifecycle.
        btrmGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this /* FragmentActivity */, btrmConnectionFailedListener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, btrmGSO)
                .build();

        RelativeLayout googleSignInButton = findViewById(R.id.book_sign_in_google);
        // Opens the Google account picker; its result comes back to onActivityResult under
        // btrRC_SIGN_IN.
        googleSignInButton.setOnClickListener(view -> startActivityForResult(
                Auth.GoogleSignInApi.getSignInIntent(btrmGoogleApiClient), btrRC_SIGN_IN));

        //facebook
        LoginManager.getInstance().logOut();
        // Facebook is logged out just above, so the button begins without a session left from an
        // earlier visit.
        LoginButton btrmFacebookLoginButton = (LoginButton) findViewById(R.id.book_sign_in_facebook);
        btrmFBCallbackManager = CallbackManager.Factory.create();
        // Asks Facebook for the email and public profile permissions.
        btrmFacebookLoginButton.setReadPermissions("email", "public_profile");
        btrmFacebookLoginButton.registerCallback(btrmFBCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(btrTAG, "facebook:onSuccess:" + loginResult);
                // Only success moves on to Firebase sign-in. A cancel is just logged, and an error
                // only shows a toast.
                handleFBSignInResult(loginResult);
            }

            @Override
            public void onCancel() {
                Log.d(btrTAG, "facebook:onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(BTR_ColoringBookApplication.getAppContext(), "Failed to log in.",
                        Toast.LENGTH_LONG).show();
            }
        });

        //add progress bar
        btrprogressDialog = new ProgressDialog(this);
        // Shown by both sign-in handlers before the Firebase call and dismissed inside
        // authWithCredentials' callbacks.
        btrprogressDialog.setMessage("Loading..");

        TextView PrivacyView = (TextView) findViewById(R.id.book_sign_in_privacy_btn);
        PrivacyView.setClickable(true);
        PrivacyView.setMovementMethod(LinkMovementMethod.getInstance());
        PrivacyView.setLinkTextColor(getApplicationContext().getColor(R.color.colorAccent));
        String text = "By signing up agree to the <br/><b> <a href='https://legal.example/terms'>terms of service  </a> </b> and <br/> our<b> <a href='https://legal.example/privacy'>privacy policy.</a></b> ";

        // Html.fromHtml turns each anchor into a URLSpan and each br tag into a line break.
        Spannable spannable = (Spannable) Html.fromHtml(text);
        // Over each link's range, adds a span whose draw step switches underlining off. The links
        // keep the accent color and stay clickable through LinkMovementMethod.
        for (URLSpan u: spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            spannable.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setUnderlineText(false);
                }
            }, spannable.getSpanStart(u), spannable.getSpanEnd(u), 0);

        }
        PrivacyView.setText(spannable);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing but finish; no result is set for a caller.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(btrTAG, "onActivityResult requestCode:" + requestCode +
                " resultCode:" + resultCode + " data:" + data);

        // Example: requestCode 7777 goes to the Google handler, 7877 closes the screen after
        // profile creation, and any other code, such as one from the Facebook login, goes to the
        // Facebook callback manager.
        switch (requestCode) {
            case btrRC_SIGN_IN:
                handleGoogleSignInResult(data);
                break;
            case btrRC_CREATE_USER:
                // Whatever result the profile-creation screen returns, this screen closes.
                finish(); //assume opened profile
                break;
            default:
                btrmFBCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Google Sign In result
     */
    private void handleGoogleSignInResult(Intent data) {
        // Cancelling the picker also ends up in the failure branch, because that result is not a
        // success.
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (result.isSuccess()) {
            btrprogressDialog.show();
            // The Google account's ID token becomes a Firebase credential; the access-token
            // argument is null.
            authWithCredentials(this, GoogleAuthProvider.getCredential(result.getSignInAccount().getIdToken(),
                    null));
        } else {
            Toast.makeText(BTR_ColoringBookApplication.getAppContext(), "Failed to sign in.",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Facebook Sign In result
     */
    private void handleFBSignInResult(LoginResult result) {
        btrprogressDialog.show();
        // The Facebook access token string becomes the Firebase credential.
        authWithCredentials(this, FacebookAuthProvider.getCredential(result.getAccessToken().getToken()));
    }

    /**
     * Auth failed... sign out in case
     **/
    private void authFailed() {
        // Signs out of both Firebase and Facebook so a failed attempt leaves no session behind in
        // either one.
        FirebaseAuth.getInstance().signOut();
        LoginManager.getInstance().logOut(); //also facebook sdk
        Toast.makeText(BTR_ColoringBookApplication.getAppContext(), "Authentication failed.",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * authenticate with Firebase, with a given credential
     * Google, Facebook
     **/
    private void authWithCredentials(final Activity activity, AuthCredential credential) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The listener is scoped to the activity, so the Tasks API drops it when the activity
        // stops.
        auth.signInWithCredential(credential)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        Log.d(btrTAG, "authWithCredentials completed with " + task.isSuccessful());
                        if (task.isSuccessful()) {
                            FirebaseUser firuser = FirebaseAuth.getInstance().getCurrentUser();

                            // A successful task with no current user is treated as a failure.
                            if (firuser == null) {
                                authFailed();
                                if (btrprogressDialog != null)  btrprogressDialog.dismiss();
                            } else {

                                // Looks up the app's user record by Firebase uid. The dialog stays
                                // up until this lookup answers.
                                BTR_Manager.btrgetInstance().btrfetchSingleUser(firuser.getUid(), new BTR_Manager.SingleUserListener() {
                                    @Override
                                    public void onUserFetched(String id, BTR_GalleryUser user) {

                                        if (btrprogressDialog != null) btrprogressDialog.dismiss();

                                        // A user counts as created only if the record exists and
                                        // its display name has at least one character. A null
                                        // record or an empty name leads to profile creation.
                                        boolean created = (user != null&& user.getBtrsUserDisplayName() !=null && user.getBtrsUserDisplayName().length() >= 1);
                                        if (created) {
                                            finish();
                                        } else {
                                            // Passes the uid, display name, photo URL as a string
                                            // (or null) and email. Opening it for a result brings
                                            // control back to the btrRC_CREATE_USER branch, which
                                            // finishes.
                                            BTR_ProfileCreateNewUserActivity.show(
                                                    BTR_LoginActivity.this,
                                                    btrRC_CREATE_USER,
                                                    firuser.getUid(),
                                                    firuser.getDisplayName(),
                                                    firuser.getPhotoUrl() != null ?
                                                            firuser.getPhotoUrl().toString() : null,
                                                    firuser.getEmail());
                                        }

                                    }
                                });
                            }
                        } else {
                            // Provider or Firebase rejection: sign out of everything and hide the
                            // dialog.
                            Log.w(btrTAG, "authWithCredentials exception", task.getException());
                            authFailed();
                            if (btrprogressDialog != null)  btrprogressDialog.dismiss();

                        }
                    }
                });
    }
}
