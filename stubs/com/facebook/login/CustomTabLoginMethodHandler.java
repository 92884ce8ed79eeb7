// Stand-in for Facebook's CustomTabLoginMethodHandler: plain.
package com.facebook.login;

import android.os.Bundle;

public class CustomTabLoginMethodHandler {
    public static void a(CustomTabLoginMethodHandler h, LoginClient.Request request, Bundle extras) {
    }
}
