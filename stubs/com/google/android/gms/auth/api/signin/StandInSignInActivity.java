/*
 * Stand-in for Google's sign-in screen (com.google.android.gms.auth.api.signin): shows the plain
 * account-name dialog and finishes with RESULT_OK and the typed name, or RESULT_CANCELED.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.AccountNameDialog;

public class StandInSignInActivity extends Activity {

    static final String EXTRA_ACCOUNT_NAME = "account_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountNameDialog.show(this, "Sign in with Google", new AccountNameDialog.Listener() {
            @Override
            public void onAccountName(String accountName) {
                if (accountName == null) {
                    setResult(RESULT_CANCELED);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT_NAME, accountName));
                }
                finish();
            }
        });
    }
}
