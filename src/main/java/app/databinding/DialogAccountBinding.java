package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds both account dialogs (dialog_account_delete and dialog_account_restore).
 */
public final class DialogAccountBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnChat2;

  public DialogAccountBinding(@NonNull View rootView, @NonNull TextView btnChat,
      @NonNull TextView btnChat2) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnChat2 = btnChat2;
  }

  @NonNull
  public static DialogAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_chat;
      TextView btnChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }
      id = R.id.btn_chat2;
      TextView btnChat2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChat2 == null) {
        break missingId;
      }
      return new DialogAccountBinding(rootView, btnChat, btnChat2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
