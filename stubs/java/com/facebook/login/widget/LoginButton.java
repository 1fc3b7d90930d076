// Stand-in for the Facebook SDK's LoginButton (com.facebook:facebook-login): a button that would
// start the Facebook sign-in. Sign-in is not available in this build, so a click reports an error
// to the registered callback and signs nobody in.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the app calls setOnClickListener, it replaces this listener here, while the SDK
        // button keeps its own click handling and calls the app's listener as well.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onError(new FacebookException("Facebook sign-in is not available"));
                }
            }
        });
    }

    public void setReadPermissions(String... permissions) {
        // No sign-in is started, so the permissions are not asked for.
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
