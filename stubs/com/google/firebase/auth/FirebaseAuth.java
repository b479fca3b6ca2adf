/*
 * Plain stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth). Signing in with a
 * credential signs in the FirebaseUser of the account name it carries; an empty name fails as a
 * cancelled sign-in does. The signed-in name is kept in the app's SharedPreferences, so the user is
 * still signed in after a restart. Auth state listeners (each kept once) are called on the main thread
 * once when added and after every sign-in and sign-out; Task listeners also run on the main thread.
 */
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }

    private static final String PREFS = "standin_firebase_auth";
    private static final String KEY_ACCOUNT = "account";
    private static final FirebaseAuth instance = new FirebaseAuth();

    private final CopyOnWriteArrayList<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        String accountName = prefs().getString(KEY_ACCOUNT, null);
        return accountName == null ? null : new FirebaseUser(accountName);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String accountName = credential.accountName == null ? "" : credential.accountName.trim();
        if (accountName.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Sign-in cancelled: no account name"));
        }
        prefs().edit().putString(KEY_ACCOUNT, accountName).apply();
        notifyListeners();
        return Tasks.forResult(new AuthResult());
    }

    public void signOut() {
        if (prefs().contains(KEY_ACCOUNT)) {
            prefs().edit().remove(KEY_ACCOUNT).apply();
            notifyListeners();
        }
    }

    public void addAuthStateListener(final AuthStateListener listener) {
        listeners.addIfAbsent(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAuthStateChanged(FirebaseAuth.this);
            }
        });
    }

    private void notifyListeners() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (AuthStateListener listener : listeners) {
                    listener.onAuthStateChanged(FirebaseAuth.this);
                }
            }
        });
    }

    private static SharedPreferences prefs() {
        return FirebaseApp.getInstance().getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
