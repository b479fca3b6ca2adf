/*
 * Plain stand-in for the Facebook SDK's AccessToken (com.facebook): the token is the account name typed
 * on the stand-in login dialog.
 */
package com.facebook;

public class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
