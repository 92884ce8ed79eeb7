package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.common.http.api.sign.RewardData;

/**
 * Base for one cumulative reward in the sign dialog.
 */
public abstract class SignRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardText;

  public RewardData mReward;

  public SignRewardBinding(Object _bindingComponent, View _root, ImageView rewardIcon,
      TextView rewardText) {
    super(0, _root, _bindingComponent);
    this.rewardIcon = rewardIcon;
    this.rewardText = rewardText;
  }

  public abstract void setReward(@Nullable RewardData reward);
}
