package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.http.api.sign.RewardData;


/**
 * mDirtyFlags bit 0 is the reward and 1 full invalidation.
 */
public final class SignRewardBindingImpl extends SignRewardBinding {
  private long mDirtyFlags;

  public SignRewardBindingImpl(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 3, null, null));
  }

  private SignRewardBindingImpl(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, (ImageView) bindings[1], (TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    this.rewardIcon.setTag(null);
    this.rewardText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (2 == variableId) {
      setReward((RewardData) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setReward(@Nullable RewardData reward) {
    this.mReward = reward;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RewardData reward = mReward;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(rewardText,
          reward == null ? "" : reward.getDay() + " days x" + reward.getNum());
      rewardIcon.setAlpha(reward != null && Boolean.TRUE.equals(reward.isSign()) ? 1f : 0.5f);
    }
  }
}
