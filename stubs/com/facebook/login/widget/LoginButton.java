// Stand-in for Facebook's LoginButton: plain.
package com.facebook.login.widget;

import android.content.Context;

public class LoginButton extends com.facebook.FacebookButtonBase {
    public LoginButton(Context context) {
        super(context);
    }

    public static void c(app.dispatch2.s_2 result) {
    }
}
