/*
 * Exposes fifteen child views of an inflated profile view tree as typed fields. The caller
 * supplies the root to bind. bind requires eighteen child ids, checked in a fixed order, and
 * throws a NullPointerException naming the first id it cannot find. level_layout, fans_layout and
 * tab_bar_layout are required but not stored. The root is kept uncast.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lib.common.widget.ShapeLinearLayout;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Filled by bind from the view whose id is groups.
   */
  @NonNull
  public final View divider;

  /**
   * Filled by bind from the view whose id is selection.
   */
  @NonNull
  public final View footer;

  public ProfileBinding(@NonNull View rootView, @NonNull AppCompatImageView avatar,
      @NonNull ImageView badge, @NonNull ImageView icon, @NonNull ShapeableImageView cover,
      @NonNull AppCompatImageView vipIcon, @NonNull TextView nameText, @NonNull TextView idText,
      @NonNull TextView levelText, @NonNull TextView fansText, @NonNull TextView followText,
      @NonNull TextView signText, @NonNull TextView descText, @NonNull LinearLayout infoLayout,
      @NonNull View divider, @NonNull View footer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.icon = icon;
    this.cover = cover;
    this.vipIcon = vipIcon;
    this.nameText = nameText;
    this.idText = idText;
    this.levelText = levelText;
    this.fansText = fansText;
    this.followText = followText;
    this.signText = signText;
    this.descText = descText;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.footer = footer;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // id is the view last looked up; it names the missing view in the error below.
    int id;
    missingId: {
      // avatar is checked first, so when several views are absent the error always names the
      // earliest in this order.
      id = R.id.avatar;
      AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The icon field comes from the view with id profile_icon.
      id = R.id.profile_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.cover;
      ShapeableImageView cover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      AppCompatImageView vipIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // level_layout must be a ShapeLinearLayout and must exist, but it is not stored.
      id = R.id.level_layout;
      ShapeLinearLayout levelLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      // fans_layout is likewise required as a ShapeLinearLayout and not kept.
      id = R.id.fans_layout;
      ShapeLinearLayout fansLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.fans_text;
      TextView fansText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // groups is kept as a plain View with no cast.
      id = R.id.groups;
      View groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      // selection is also kept as a plain View.
      id = R.id.selection;
      View selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      // tab_bar_layout is the last required check and is not stored.
      id = R.id.tab_bar_layout;
      ShapeLinearLayout tabBarLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBarLayout == null) {
        break missingId;
      }

      // The constructor receives groups as divider and selection as footer; its parameter order
      // fixes which field each view lands in.
      return new ProfileBinding(rootView, avatar, badge, icon, cover, vipIcon, nameText, idText,
          levelText, fansText, followText, signText, descText, infoLayout, groups, selection);
    }
    // getResourceName gives the full resource name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
