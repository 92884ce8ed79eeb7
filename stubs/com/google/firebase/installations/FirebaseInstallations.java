// Stand-in for Firebase Installations: the renamed static step d does nothing here.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static void d(FirebaseInstallations installations) {
    }
}
