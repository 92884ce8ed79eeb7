/*
 * Maps a five-tab icon bar onto typed fields: five ImageView icons, five LinearLayout tabs and a
 * bottom divider, with the root kept as a plain View. There is only bind, so the caller inflates
 * or includes the layout elsewhere and passes its root in. bind resolves eleven ids in a fixed
 * order. It builds the binding only when all eleven are present, and otherwise throws
 * NullPointerException naming the first id that is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconBarBinding implements ViewBinding {
  /**
   * Typed as View and never cast, so bind accepts a root of any view type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final LinearLayout tabFifth;

  @NonNull
  public final LinearLayout tabFirst;

  @NonNull
  public final LinearLayout tabFourth;

  @NonNull
  public final LinearLayout tabSecond;

  @NonNull
  public final LinearLayout tabThird;

  /**
   * After rootView the arguments are the five icons, then the five tabs, each group ordered Fifth,
   * First, Fourth, Second, Third, with bottomDivider last. Passing them in tab order would compile
   * but swap views of the same type.
   */
  public IconBarBinding(@NonNull View rootView, @NonNull ImageView iconFifth,
      @NonNull ImageView iconFirst, @NonNull ImageView iconFourth, @NonNull ImageView iconSecond,
      @NonNull ImageView iconThird, @NonNull LinearLayout tabFifth, @NonNull LinearLayout tabFirst,
      @NonNull LinearLayout tabFourth, @NonNull LinearLayout tabSecond,
      @NonNull LinearLayout tabThird, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.iconFifth = iconFifth;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.tabFifth = tabFifth;
    this.tabFirst = tabFirst;
    this.tabFourth = tabFourth;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static IconBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The icon ids run consecutively from 2131362323 to 2131362327, and the tab ids from
    // 2131363257 to 2131363261. Each run follows the same Fifth, First, Fourth, Second, Third
    // order as the fields.
    missingId: {
      id = 2131362323;
      ImageView iconFifth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = 2131362324;
      ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = 2131362325;
      ImageView iconFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = 2131362326;
      ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = 2131362327;
      ImageView iconThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = 2131363257;
      LinearLayout tabFifth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabFifth == null) {
        break missingId;
      }

      id = 2131363258;
      LinearLayout tabFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabFirst == null) {
        break missingId;
      }

      id = 2131363259;
      LinearLayout tabFourth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabFourth == null) {
        break missingId;
      }

      id = 2131363260;
      LinearLayout tabSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabSecond == null) {
        break missingId;
      }

      id = 2131363261;
      LinearLayout tabThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabThird == null) {
        break missingId;
      }

      id = 2131363278;
      // The result is fetched as a plain View with no cast, so a widget of any type with this id
      // satisfies the lookup.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new IconBarBinding(rootView, iconFifth, iconFirst, iconFourth, iconSecond, iconThird,
          tabFifth, tabFirst, tabFourth, tabSecond, tabThird, bottomDivider);
    }
    // Example: if all five icons and tabFifth, tabFirst and tabFourth are found but tabSecond is
    // missing, id is 2131363260 here, and that id's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
