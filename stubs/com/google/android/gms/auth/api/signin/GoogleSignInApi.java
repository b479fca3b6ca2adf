/*
 * Plain stand-in for Google sign-in's GoogleSignInApi (com.google.android.gms.auth.api.signin). The
 * sign-in intent opens StandInSignInActivity, where the user types an account name; the result intent
 * carries it. No result, a cancel or an empty name give an unsuccessful result.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), StandInSignInActivity.class);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String accountName = data == null ? null : data.getStringExtra(StandInSignInActivity.EXTRA_ACCOUNT_NAME);
        if (accountName == null || accountName.trim().isEmpty()) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(accountName.trim()));
    }
}
