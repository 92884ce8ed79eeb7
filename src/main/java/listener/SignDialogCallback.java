/*
 * Receives a click together with the source id that raised it.
 */
package listener;

import android.view.View;

public interface SignDialogCallback {
    void _internalCallbackOnClick(int sourceId, View v);
}
