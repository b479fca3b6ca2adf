/*
 * Plain stand-in for Google sign-in's GoogleSignInAccount (com.google.android.gms.auth.api.signin). Its
 * id token is the account name typed on the stand-in sign-in screen.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String accountName;

    GoogleSignInAccount(String accountName) {
        this.accountName = accountName;
    }

    public String getIdToken() {
        return accountName;
    }
}
