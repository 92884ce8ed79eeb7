// Stand-in for Facebook's LoginClient (plain).
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
