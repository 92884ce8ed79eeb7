package click;

import android.view.View;

import listener.SignDialogCallback;

public final class ClickListener implements View.OnClickListener {
    private final SignDialogCallback listener;
    private final int sourceId;

    public ClickListener(SignDialogCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(sourceId, v);
    }
}
