/*
 * Abstract data-binding base for one day cell of the sign-in dialog, with four view fields and the
 * mDialog and mReward variables. SignDialogBindingImpl pushes a host and a reward through the two
 * abstract setters and then runs this child's pending bindings. The static methods inflate or bind
 * the same layout resource through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.http.api.sign.RewardData;
import com.lib.connect.dialog.SignDialog;

public abstract class SignItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final AppCompatImageView checkIcon;

  public SignDialog mDialog;

  @NonNull
  public final ImageView rewardIcon;

  public RewardData mReward;

  @NonNull
  public final TextView rewardText;

  public SignItemBinding(Object _bindingComponent, View _root,
      TextView dayText, TextView rewardText, AppCompatImageView checkIcon, ImageView rewardIcon) {
    // The value here is 0, where SignDialogBinding passes 10 for its ten observed included
    // children.
    super(0, _root, _bindingComponent);
    this.dayText = dayText;
    this.rewardText = rewardText;
    this.checkIcon = checkIcon;
    this.rewardIcon = rewardIcon;
  }

  /**
   * The parent calls this only when its host bit or a full invalidation is set, and a null host is
   * passed through as it is.
   */
  public abstract void setDialog(@Nullable SignDialog dialog);

  /**
   * The parent passes null here when it has no SignData or no task list.
   */
  public abstract void setReward(@Nullable RewardData reward);

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (SignItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558522, null, false, null);
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (SignItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558522, root, attachToRoot, null);
  }

  public static SignItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (SignItemBinding) ViewDataBinding.bind(null, view, 2131558522);
  }
}
