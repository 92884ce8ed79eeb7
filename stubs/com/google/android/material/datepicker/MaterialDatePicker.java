// Stand-in for Material's MaterialDatePicker: plain.
package com.google.android.material.datepicker;

import android.view.View;

public class MaterialDatePicker<S> {
    public static void j(MaterialDatePicker<?> picker, View view) {
    }
}
