// Stand-in for Facebook's LoginButton: plain.
package com.facebook.login.widget;

import android.content.Context;

public class LoginButton extends com.facebook.FacebookButtonBase {
    public LoginButton(Context context) {
        super(context);
    }

    public static void c(com.facebook.CallbackManager.ActivityResultParameters result) {
    }
}
