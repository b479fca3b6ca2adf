/*
 * Plain stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase.auth). The Google sign-in
 * stand-in's id token is the account name, which the credential carries.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
