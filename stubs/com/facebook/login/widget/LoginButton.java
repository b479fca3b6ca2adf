/*
 * Plain stand-in for the Facebook SDK's LoginButton (com.facebook.login.widget): a labelled button whose
 * click opens the stand-in login dialog. A typed account name reaches the registered callback's
 * onSuccess as the LoginResult's access token; Cancel or an empty name reach onCancel.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import standin.AccountNameDialog;

public class LoginButton extends Button {

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TextUtils.isEmpty(getText())) {
            setText("Continue with Facebook");
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    AccountNameDialog.show(getContext(), "Continue with Facebook", new AccountNameDialog.Listener() {
                        @Override
                        public void onAccountName(String accountName) {
                            if (accountName == null) {
                                callback.onCancel();
                            } else {
                                callback.onSuccess(new LoginResult(new AccessToken(accountName)));
                            }
                        }
                    });
                }
            }
        });
    }

    public void setReadPermissions(String... permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
