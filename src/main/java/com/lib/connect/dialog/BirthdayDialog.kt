/*
 * Date picker dialog that sends each change as a yyyy-MM-dd string through LambdaCallback, while
 * birthday mirrors its value into text_birthday.
 */
package com.lib.connect.dialog

import android.app.Dialog
import android.content.Context
import android.widget.DatePicker
import android.widget.TextView
import app.dispatch.LambdaCallback
import com.selretor.meet.R
import java.util.Locale

class BirthdayDialog(context: Context) : Dialog(context) {
    /**
     * The "" initializer writes the backing field directly, so the setter never touches views
     * before setContentView.
     */
    var birthday: String = ""
        set(value) {
            field = value
            requireViewById<TextView>(R.id.text_birthday).text = value
        }

    init {
        setContentView(R.layout.dialog_birthday)
        requireViewById<android.view.View>(R.id.image_close).setOnClickListener { LambdaCallback(this, 4)(null) }
        // DatePicker months start at 0, so 2000, 0, 5 becomes "2000-01-05"; Locale.US keeps the
        // digits ASCII.
        requireViewById<DatePicker>(R.id.date_picker).setOnDateChangedListener { _, y, m, d ->
            LambdaCallback(this, 17)(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d))
        }
    }
}
