// Stand-in for Facebook's com.facebook.appevents.codeless.internal.SensitiveUserDataUtils: password, email and phone inputs.
package com.facebook.appevents.codeless.internal

import android.text.InputType
import android.view.View
import android.widget.EditText

object SensitiveUserDataUtils {
    @JvmStatic
    fun isSensitiveUserData(view: View): Boolean {
        val type = (view as? EditText)?.inputType ?: return false
        val variation = type and InputType.TYPE_MASK_VARIATION
        // Facebook's also flags names, addresses and card numbers.
        return type and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_PHONE ||
            variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }
}
