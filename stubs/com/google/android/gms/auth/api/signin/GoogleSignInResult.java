/*
 * Plain stand-in for Google sign-in's GoogleSignInResult (com.google.android.gms.auth.api.signin):
 * successful when the stand-in sign-in screen returned an account name.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {

    private final GoogleSignInAccount account;

    GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
