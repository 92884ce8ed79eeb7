// Stand-in for Facebook's NativeAppLoginMethodHandler: plain.
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    public static void a(NativeAppLoginMethodHandler h, LoginClient.Request request, Bundle extras) {
    }
}
