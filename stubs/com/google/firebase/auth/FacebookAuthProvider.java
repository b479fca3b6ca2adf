/*
 * Plain stand-in for Firebase Auth's FacebookAuthProvider (com.google.firebase.auth). The Facebook login
 * stand-in's access token is the account name, which the credential carries.
 */
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(accessToken);
    }
}
