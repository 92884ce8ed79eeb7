/*
 * Concrete binding for the sign-in dialog that turns a SignData and a SignDialog host into view
 * state. mDirtyFlags records what changed: bits 0 to 9 mark the ten included children, bit 10 the
 * SignData, bit 11 the host and bit 12 a full invalidation. setVariable, onFieldChange and
 * invalidateAll only set bits and request a rebind. executeBindings later takes and clears the
 * bits, pushes values into the children and updates the label, lock state and click listener. It
 * then runs each child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.http.api.sign.RewardData;
import com.lib.common.http.api.sign.SignData;
import com.lib.common.utils.BindingAdapters;
import com.lib.connect.dialog.SignDialog;

import click.ClickListener;
import listener.SignDialogCallback;
import text.TextFormatter;

import java.util.List;

public final class SignDialogBindingImpl extends SignDialogBinding implements SignDialogCallback {
  /**
   * Describes which binding slots are filled by included layouts. Slots 7 to 10 sit in container 1
   * and slots 11 to 13 in container 2, both from dialog_member_sign_item; slots 14 to 16 sit in
   * container 4 from dialog_sign_reward_item.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps five view resource ids to binding slots 17 to 21, which the constructor reads as
   * cumulativeText, progressBar, hintText, titleText and subtitleText.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every write happens inside synchronized(this), and executeBindings reads it under the same
   * lock, so a bit set while a pass runs survives to the next pass.
   */
  public long mDirtyFlags;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final LinearLayoutCompat mboundView6;

  /**
   * Created once with this binding and source id 5, which is the slot of signButton, and attached
   * to that button only on a pass with bit 12 set.
   */
  @Nullable
  public final ClickListener mCallback1;

  static {
    // Array positions 1, 2 and 4 are filled below. Each entry lists include names, their binding
    // slots and their layout resource ids in parallel.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    String[] includedLayouts0 = new String[4];
    int[] includedLayouts1 = new int[4];
    int[] includedLayouts3 = new int[4];
    includedLayouts0[0] = "dialog_member_sign_item";
    includedLayouts1[0] = 7;
    includedLayouts3[0] = 2131558522;
    includedLayouts0[1] = "dialog_member_sign_item";
    includedLayouts1[1] = 8;
    includedLayouts3[1] = 2131558522;
    includedLayouts0[2] = "dialog_member_sign_item";
    includedLayouts1[2] = 9;
    includedLayouts3[2] = 2131558522;
    includedLayouts0[3] = "dialog_member_sign_item";
    includedLayouts1[3] = 10;
    includedLayouts3[3] = 2131558522;
    String[][] layouts = SignDialogBindingImpl.sIncludes.layouts;
    layouts[1] = includedLayouts0;
    int[][] indexes = SignDialogBindingImpl.sIncludes.indexes;
    indexes[1] = includedLayouts1;
    int[][] layoutIds = SignDialogBindingImpl.sIncludes.layoutIds;
    layoutIds[1] = includedLayouts3;
    includedLayouts0 = new String[3];
    includedLayouts1 = new int[3];
    includedLayouts3 = new int[3];
    includedLayouts0[0] = "dialog_member_sign_item";
    includedLayouts1[0] = 11;
    includedLayouts3[0] = 2131558522;
    includedLayouts0[1] = "dialog_member_sign_item";
    includedLayouts1[1] = 12;
    includedLayouts3[1] = 2131558522;
    includedLayouts0[2] = "dialog_member_sign_item";
    includedLayouts1[2] = 13;
    includedLayouts3[2] = 2131558522;
    layouts[2] = includedLayouts0;
    indexes[2] = includedLayouts1;
    layoutIds[2] = includedLayouts3;
    includedLayouts0 = new String[3];
    includedLayouts1 = new int[3];
    includedLayouts3 = new int[3];
    includedLayouts0[0] = "dialog_sign_reward_item";
    includedLayouts1[0] = 14;
    includedLayouts3[0] = 2131558535;
    includedLayouts0[1] = "dialog_sign_reward_item";
    includedLayouts1[1] = 15;
    includedLayouts3[1] = 2131558535;
    includedLayouts0[2] = "dialog_sign_reward_item";
    includedLayouts1[2] = 16;
    includedLayouts3[2] = 2131558535;
    layouts[4] = includedLayouts0;
    indexes[4] = includedLayouts1;
    layoutIds[4] = includedLayouts3;
    sViewsWithIds = new SparseIntArray();
    SignDialogBindingImpl.sViewsWithIds.put(2131361939, 17);
    SignDialogBindingImpl.sViewsWithIds.put(2131362585, 18);
    SignDialogBindingImpl.sViewsWithIds.put(2131363061, 19);
    SignDialogBindingImpl.sViewsWithIds.put(2131363044, 20);
    SignDialogBindingImpl.sViewsWithIds.put(2131363045, 21);
  }

  public SignDialogBindingImpl(@NonNull View root) {
    // mapBindings walks the inflated tree into a 22-slot array, indexes 0 to 21, using the include
    // and id tables above.
    this(root, ViewDataBinding.mapBindings(root, 22, sIncludes, sViewsWithIds));
  }

  private SignDialogBindingImpl(@NonNull View root, @NonNull Object[] bindings) {
    // Slots are passed to the base constructor by position: for instance, slot 5 becomes
    // signButton and slot 14 becomes dayRewardItem, so any change to the tables above must be
    // mirrored here.
    super(null, root, (TextView) bindings[17], (SignItemBinding) bindings[7],
        (SignItemBinding) bindings[8], (SignItemBinding) bindings[9], (SignRewardBinding) bindings[14], (SignItemBinding) bindings[10],
        (SignItemBinding) bindings[11], (SignRewardBinding) bindings[15], (SignItemBinding) bindings[12], (SignItemBinding) bindings[13],
        (SignRewardBinding) bindings[16], (ProgressBar) bindings[18], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[19]);
    // invalidateAll replaces this all-ones value at the end of the constructor.
    this.mDirtyFlags = -1L;
    // Link each included binding to this parent binding
    if (this.day1Item != null) {
      this.day1Item.mContainingBinding = this;
    }
    if (this.day2Item != null) {
      this.day2Item.mContainingBinding = this;
    }
    if (this.day3Item != null) {
      this.day3Item.mContainingBinding = this;
    }
    if (this.dayRewardItem != null) {
      this.dayRewardItem.mContainingBinding = this;
    }
    if (this.day4Item != null) {
      this.day4Item.mContainingBinding = this;
    }
    if (this.day5Item != null) {
      this.day5Item.mContainingBinding = this;
    }
    if (this.day6Item != null) {
      this.day6Item.mContainingBinding = this;
    }
    if (this.day7Item != null) {
      this.day7Item.mContainingBinding = this;
    }
    if (this.taskItem != null) {
      this.taskItem.mContainingBinding = this;
    }
    if (this.bonusItem != null) {
      this.bonusItem.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // Slots 3 and 6 are kept as fields because executeBindings writes the cumulative label to slot
    // 3 and toggles the visibility of slot 6. Their layout tags are cleared like those of the
    // other bound views.
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    ((ConstraintLayout) bindings[4]).setTag(null);
    this.mboundView6 = (LinearLayoutCompat) bindings[6];
    this.mboundView6.setTag(null);
    this.signButton.setTag(null);
    // Lets the root view be traced back to this binding.
    setRootTag(root);
    this.mCallback1 = new ClickListener(this, 5);
    // Runs last so that every field, child link and the click callback exist before the first
    // rebind is requested.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so any pending child bits are dropped and only bit 12
      // remains. executeBindings treats that bit as both SignData and host being dirty, because
      // 0x1400 and 0x1800 both contain 0x1000.
      mDirtyFlags = (1L << 12);
    }
    // The children are invalidated too, so their next internal pass redraws everything.
    day1Item.invalidateAll();
    day2Item.invalidateAll();
    day3Item.invalidateAll();
    day4Item.invalidateAll();
    day5Item.invalidateAll();
    day7Item.invalidateAll();
    taskItem.invalidateAll();
    dayRewardItem.invalidateAll();
    day6Item.invalidateAll();
    bonusItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are checked first, under the lock; the children are then checked in turn,
      // stopping at the first one with work pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (day1Item.hasPendingBindings()) {
      return true;
    }
    if (day2Item.hasPendingBindings()) {
      return true;
    }
    if (day3Item.hasPendingBindings()) {
      return true;
    }
    if (day4Item.hasPendingBindings()) {
      return true;
    }
    if (day5Item.hasPendingBindings()) {
      return true;
    }
    if (day7Item.hasPendingBindings()) {
      return true;
    }
    if (taskItem.hasPendingBindings()) {
      return true;
    }
    if (dayRewardItem.hasPendingBindings()) {
      return true;
    }
    if (day6Item.hasPendingBindings()) {
      return true;
    }
    return bonusItem.hasPendingBindings();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 stores SignData and sets bit 10, id 3 stores the host and sets bit 11, and any other id
    // is rejected with false. A value of the wrong type fails the cast with ClassCastException.
    if (2 == variableId) {
      this.mSignData = (SignData) variable;
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 10));
      }
      // Notifies observers of property 2 right away; the views change only when the requested
      // rebind runs.
      notifyPropertyChanged(2);
      requestRebind();
    } else if (3 == variableId) {
      this.mDialogHost = (SignDialog) variable;
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 11));
      }
      notifyPropertyChanged(3);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks which included child changed: 6 is taskItem, 7 is day7Item, 8 is day6Item
    // and 9 is bonusItem. Unknown ids return false.
    switch (localFieldId) {
      case 0: {
        return onChangeDay1Item((SignItemBinding) object, fieldId);
      }
      case 1: {
        return onChangeDay2Item((SignItemBinding) object, fieldId);
      }
      case 2: {
        return onChangeDay3Item((SignItemBinding) object, fieldId);
      }
      case 3: {
        return onChangeDayRewardItem((SignRewardBinding) object, fieldId);
      }
      case 4: {
        return onChangeDay4Item((SignItemBinding) object, fieldId);
      }
      case 5: {
        return onChangeDay5Item((SignItemBinding) object, fieldId);
      }
      case 6: {
        return onChangeTaskItem((SignItemBinding) object, fieldId);
      }
      case 7: {
        return onChangeDay7Item((SignItemBinding) object, fieldId);
      }
      case 8: {
        return onChangeDay6Item((SignRewardBinding) object, fieldId);
      }
      case 9: {
        return onChangeBonusItem((SignRewardBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeDay1Item(SignItemBinding Day1Item, int fieldId) {
    // Only fieldId 0 counts as a change; any other field of the child returns false and leaves the
    // flags untouched. Example: a day1Item change ORs in 0x1.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 0));
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDay2Item(SignItemBinding Day2Item, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 1));
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDay3Item(SignItemBinding Day3Item, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 2));
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDayRewardItem(SignRewardBinding DayRewardItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 3));
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDay4Item(SignItemBinding Day4Item, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 4));
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDay5Item(SignItemBinding Day5Item, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 5));
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDay6Item(SignRewardBinding Day6Item, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 8));
      }
      return true;
    }
    return false;
  }

  /**
   * Bit numbers follow localFieldId, not the day number, so day7Item uses bit 7 while taskItem
   * uses bit 6.
   */
  private boolean onChangeDay7Item(SignItemBinding Day7Item, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 7));
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTaskItem(SignItemBinding TaskItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 6));
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBonusItem(SignRewardBinding BonusItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags = (mDirtyFlags | (1L << 9));
      }
      return true;
    }
    return false;
  }

  /**
   * sourceId and the view are not consulted. The click reads mDialogHost at the moment it happens
   * and does nothing while that field is null.
   */
  public final void _internalCallbackOnClick(int sourceId, View v) {
    SignDialog d = mDialogHost;
    if (d != null) d.onSignClick();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and the clear happen together under the lock, so any bit set after this point
      // waits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SignData signData = mSignData;
    SignDialog dialogHost = mDialogHost;
    // 0x1400 is bits 10 and 12, meaning SignData changed or a full invalidation happened. Example:
    // after only setVariable(2, data), dirtyFlags is 0x400, so this branch runs while the host
    // branch, which needs 0x1800, does not.
    long signDataFlags = 0x1400L & dirtyFlags;
    List<RewardData> sRwdList = null;
    List<RewardData> sTaskList = null;
    Boolean signDataIsLock = null;
    RewardData sRwdListInt0 = null;
    RewardData sRwdListInt1 = null;
    RewardData sRwdListInt2 = null;
    RewardData sTaskListInt0 = null;
    RewardData sTaskListInt1 = null;
    RewardData sTaskListInt2 = null;
    RewardData sTaskListInt3 = null;
    RewardData sTaskListInt4 = null;
    RewardData sTaskListInt5 = null;
    RewardData sTaskListInt6 = null;
    boolean locked = false;
    boolean notLocked = false;

    if (signDataFlags != 0) {
      // With null SignData every list stays null, all ten children get a null reward and the
      // dialog is treated as unlocked.
      if (signData != null) {
        // read signData.rwdList
        sRwdList = signData.getRwdList();
        // read signData.taskList
        sTaskList = signData.getTaskList();
        // read signData.isLock
        signDataIsLock = signData.isLock();
      }

      // Reward entries 0 to 2 feed dayRewardItem, day6Item and bonusItem. A list shorter than
      // three makes get throw IndexOutOfBoundsException.
      if (sRwdList != null) {
        // read signData.rwdList.get(0)
        sRwdListInt0 = sRwdList.get(0);
        // read signData.rwdList.get(1)
        sRwdListInt1 = sRwdList.get(1);
        // read signData.rwdList.get(2)
        sRwdListInt2 = sRwdList.get(2);
      }

      // Task entries 0 to 4 go to day1Item through day5Item, entry 5 to day7Item and entry 6 to
      // taskItem, so the list needs at least seven entries.
      if (sTaskList != null) {
        // read signData.taskList.get(2)
        sTaskListInt2 = sTaskList.get(2);
        // read signData.taskList.get(4)
        sTaskListInt4 = sTaskList.get(4);
        // read signData.taskList.get(3)
        sTaskListInt3 = sTaskList.get(3);
        // read signData.taskList.get(5)
        sTaskListInt5 = sTaskList.get(5);
        // read signData.taskList.get(6)
        sTaskListInt6 = sTaskList.get(6);
        // read signData.taskList.get(0)
        sTaskListInt0 = sTaskList.get(0);
        // read signData.taskList.get(1)
        sTaskListInt1 = sTaskList.get(1);
      }

      // A null isLock is read as not locked.
      if (signDataIsLock == null) {
        locked = false;
      } else {
        locked = signDataIsLock;
      }

      // read !signData.isLock
      notLocked = !locked;
    }

    long dialogHostFlags = dirtyFlags & 0x1800L;
    String cumulativeLabel = null;
    if (dialogHostFlags != 0) {
      int signedDays = 0;
      if (dialogHost != null) {
        signedDays = dialogHost.getSignedDays();
      }
      // A null host gives a count of 0, and TextFormatter frames the count with the two literal
      // pieces, prefix first and suffix second.
      cumulativeLabel = TextFormatter.suffixed(TextFormatter.prefixed(signedDays, "Cumulative sign-in("), "/7)");
    }

    // Only invalidateAll sets bit 12, so the listener is attached on the first pass and after
    // later full invalidations, not on every variable change.
    if ((dirtyFlags & 0x1000L) != 0) {
      BindingAdapters.setOnClick(this.signButton, mCallback1);
    }

    if (signDataFlags != 0) {
      this.day1Item.setReward(sTaskListInt0);
      this.day2Item.setReward(sTaskListInt1);
      this.day3Item.setReward(sTaskListInt2);
      this.dayRewardItem.setReward(sRwdListInt0);
      this.day4Item.setReward(sTaskListInt3);
      this.day5Item.setReward(sTaskListInt4);
      this.day6Item.setReward(sRwdListInt1);
      this.day7Item.setReward(sTaskListInt5);
      this.taskItem.setReward(sTaskListInt6);
      this.bonusItem.setReward(sRwdListInt2);
      // The visibility of slot 6 follows locked, and the sign button stops accepting clicks while
      // locked.
      BindingAdapters.setVisibleOrGone(mboundView6, locked);
      this.signButton.setClickable(notLocked);
    }

    if (dialogHostFlags != 0) {
      // Only the seven SignItemBinding children take the host; the three SignRewardBinding
      // children are left out.
      this.day1Item.setDialog(dialogHost);
      this.day2Item.setDialog(dialogHost);
      this.day3Item.setDialog(dialogHost);
      this.day4Item.setDialog(dialogHost);
      this.day5Item.setDialog(dialogHost);
      this.day7Item.setDialog(dialogHost);
      this.taskItem.setDialog(dialogHost);
      TextViewBindingAdapter.setText(mboundView3, cumulativeLabel);
    }
    // Each child runs its own pending bindings after receiving its new values, so its views
    // reflect this pass. These calls run on every pass, even when neither branch above did.
    day1Item.executeBindingsInternal();
    day2Item.executeBindingsInternal();
    day3Item.executeBindingsInternal();
    day4Item.executeBindingsInternal();
    day5Item.executeBindingsInternal();
    day7Item.executeBindingsInternal();
    taskItem.executeBindingsInternal();
    dayRewardItem.executeBindingsInternal();
    day6Item.executeBindingsInternal();
    bonusItem.executeBindingsInternal();
  }
}
