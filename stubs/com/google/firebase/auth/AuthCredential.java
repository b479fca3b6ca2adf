/*
 * Plain stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth): carries the account name
 * that the Google or Facebook sign-in stand-in was given.
 */
package com.google.firebase.auth;

public class AuthCredential {

    final String accountName;

    AuthCredential(String accountName) {
        this.accountName = accountName;
    }
}
