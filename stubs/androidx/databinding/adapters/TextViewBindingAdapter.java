// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter.setText: sets the text when it differs.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        // Compares characters only; the library compares Spanned text with equals, so a change of
        // spans alone is still applied.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
