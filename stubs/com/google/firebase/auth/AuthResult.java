/*
 * Plain stand-in for Firebase Auth's AuthResult (com.google.firebase.auth): the result of a successful
 * sign-in. The app reads the signed-in user from FirebaseAuth.getCurrentUser instead.
 */
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
