// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter.setText: sets the text when it differs.
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void bindText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
