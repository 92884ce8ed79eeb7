// Stand-in for Facebook's FacebookButtonBase: runs its external click listener.
package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class FacebookButtonBase extends Button {
    public View.OnClickListener externalOnClickListener;

    public FacebookButtonBase(Context context) {
        super(context);
    }

    public static void a(FacebookButtonBase b, View v) {
        if (b.externalOnClickListener != null) b.externalOnClickListener.onClick(v);
    }
}
