// Stand-in for a Lottie task result step (renamed F_2): plain.
package com.airbnb.lottie;

public class F_2 {
    public void c() {
    }
}
