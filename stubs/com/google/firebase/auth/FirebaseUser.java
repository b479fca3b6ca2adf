/*
 * Plain stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth). Everything derives from
 * the account name typed on the sign-in stand-in: uid = "u" + the first 20 hex digits of the SHA-1 of
 * the lower-cased name (the same name gives the same uid), display name = the name, email =
 * <name>@example.invalid, no photo. The id token is "local-" + uid, which the local server stand-in
 * accepts as "Authorization: Bearer local-<uid>".
 */
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class FirebaseUser {

    private final String accountName;

    FirebaseUser(String accountName) {
        this.accountName = accountName;
    }

    public String getUid() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest(accountName.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
            StringBuilder uid = new StringBuilder("u");
            for (int i = 0; i < 10; i++) {
                uid.append(String.format("%02x", digest[i]));
            }
            return uid.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getDisplayName() {
        return accountName;
    }

    public String getEmail() {
        String local = accountName.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", ".").replaceAll("^\\.|\\.$", "");
        return (local.isEmpty() ? getUid() : local) + "@example.invalid";
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("local-" + getUid()));
    }
}
