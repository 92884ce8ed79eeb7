// Stand-in for an androidx.lifecycle helper: the LifecycleOwner behind a dialog (the dialog itself or its activity).
package androidx.lifecycle;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public final class DialogLifecycleOwner {
    public static LifecycleOwner of(Dialog d) {
        if (d instanceof LifecycleOwner) return (LifecycleOwner) d;
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof LifecycleOwner)) c = ((ContextWrapper) c).getBaseContext();
        return (LifecycleOwner) c;
    }
}
