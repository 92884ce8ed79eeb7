/*
 * Holds the login layout's root, button and two text fields. inflate builds a detached tree and
 * picks the children by id, and the public constructor lets views assembled elsewhere be wrapped
 * the same way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selretor.meet.R;

/**
 * Binds R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etAccount, @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the tree stays unattached and the caller must place
    // getRoot() itself; a root that is not a LinearLayout throws ClassCastException.
    View root = inflater.inflate(R.layout.activity_login, null, false);
    return new ActivityLoginBinding((LinearLayout) root, root.findViewById(R.id.btn_login),
        root.findViewById(R.id.et_account), root.findViewById(R.id.et_password));
  }
}
