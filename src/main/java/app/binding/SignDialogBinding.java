/*
 * Declares the data-binding base for the sign-in dialog layout. It holds typed fields for plain
 * views and for ten included child bindings, plus the two variables mSignData and mDialogHost.
 * SignDialogBindingImpl fills these through setVariable and reads them in executeBindings. The
 * static inflate and bind methods go through ViewDataBinding with the same layout resource and no
 * binding component, so the object returned is the binding class registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.http.api.sign.SignData;
import com.lib.connect.dialog.SignDialog;

public abstract class SignDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cumulativeText;

  /**
   * Seven SignItemBinding children receive a reward and the host: day1 to day5, day7 and taskItem.
   * dayRewardItem, day6Item and bonusItem are SignRewardBinding children and receive only a
   * reward.
   */
  @NonNull
  public final SignItemBinding day1Item;

  @NonNull
  public final SignItemBinding day2Item;

  @NonNull
  public final SignItemBinding day3Item;

  @NonNull
  public final SignRewardBinding dayRewardItem;

  @NonNull
  public final SignItemBinding day4Item;

  @NonNull
  public final SignItemBinding day5Item;

  @NonNull
  public final SignRewardBinding day6Item;

  @NonNull
  public final SignItemBinding day7Item;

  @NonNull
  public final SignItemBinding taskItem;

  /**
   * Set through setVariable id 3. While it is null, sign clicks do nothing and the cumulative
   * count falls back to zero.
   */
  public SignDialog mDialogHost;

  @NonNull
  public final SignRewardBinding bonusItem;

  /**
   * Set through setVariable id 2. Its reward and task lists are read by index, so they must hold
   * at least three and seven entries.
   */
  public SignData mSignData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView signButton;

  @NonNull
  public final AppCompatTextView hintText;

  public SignDialogBinding(Object _bindingComponent, View _root,
      TextView cumulativeText, SignItemBinding day1Item, SignItemBinding day2Item,
      SignItemBinding day3Item, SignRewardBinding dayRewardItem, SignItemBinding day4Item,
      SignItemBinding day5Item, SignRewardBinding day6Item, SignItemBinding day7Item,
      SignItemBinding taskItem, SignRewardBinding bonusItem, ProgressBar progressBar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView signButton,
      AppCompatTextView hintText) {
    // The 10 matches the ten local field ids, 0 to 9, that SignDialogBindingImpl.onFieldChange
    // maps to the included children.
    super(10, _root, _bindingComponent);
    this.cumulativeText = cumulativeText;
    this.day1Item = day1Item;
    this.day2Item = day2Item;
    this.day3Item = day3Item;
    this.dayRewardItem = dayRewardItem;
    this.day4Item = day4Item;
    this.day5Item = day5Item;
    this.day6Item = day6Item;
    this.day7Item = day7Item;
    this.taskItem = taskItem;
    this.bonusItem = bonusItem;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.signButton = signButton;
    this.hintText = hintText;
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (SignDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558518, null, false, null);
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (SignDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558518, root, attachToRoot, null);
  }

  public static SignDialogBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (SignDialogBinding) ViewDataBinding.bind(null, view, 2131558518);
  }
}
