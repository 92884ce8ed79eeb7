package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.http.api.sign.RewardData;
import com.lib.common.utils.BindingAdapters;
import com.lib.connect.dialog.SignDialog;


/**
 * mDirtyFlags bit 0 is the dialog, 1 the reward and 2 full invalidation.
 */
public final class SignItemBindingImpl extends SignItemBinding {
  private long mDirtyFlags;

  public SignItemBindingImpl(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 5, null, null));
  }

  private SignItemBindingImpl(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, (TextView) bindings[1], (TextView) bindings[3],
        (AppCompatImageView) bindings[4], (ImageView) bindings[2]);
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    this.dayText.setTag(null);
    this.rewardIcon.setTag(null);
    this.rewardText.setTag(null);
    this.checkIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (1 == variableId) {
      setDialog((SignDialog) variable);
    } else if (2 == variableId) {
      setReward((RewardData) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setDialog(@Nullable SignDialog dialog) {
    this.mDialog = dialog;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setReward(@Nullable RewardData reward) {
    this.mReward = reward;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(dayText, reward == null ? "" : "Day " + reward.getDay());
      TextViewBindingAdapter.setText(rewardText, reward == null ? "" : "x" + reward.getNum());
      BindingAdapters.setVisibleOrGone(checkIcon, reward != null && Boolean.TRUE.equals(reward.isSign()));
    }
  }
}
