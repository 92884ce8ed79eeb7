// Stand-in for Material's CarouselLayoutManager: plain.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public static void c(CarouselLayoutManager manager) {
    }
}
