/*
 * Binds a large layout whose ConstraintLayout root holds cards, constraint Groups, text and image
 * views, buttons, a NestedScrollView and an XBanner, exposing each as a final field. inflate
 * builds the tree and passes its root to bind. bind resolves forty-three children in a fixed
 * order, casts the root itself, then looks up one more view by an ID from the com.luck.picture.lib
 * R class. The first lookup that returns null stops the sequence and is reported by resource name.
 * If all succeed, the constructor stores forty-six references, with the root passed twice, as
 * rootView and as rootLayout.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.haozhang.lib.SlantedTextView;
import com.stx.xhb.androidx.XBanner;

public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; the same object is also stored in rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card1;

  @NonNull
  public final ConstraintLayout card1Parent;

  @NonNull
  public final ImageView card1Theme;

  @NonNull
  public final Button driverCheckButton;

  /**
   * A ConstraintLayout Group references other views by ID and applies its visibility and elevation
   * to them together, so changing this field shows or hides the referenced views as one.
   */
  @NonNull
  public final Group driverCheckGroup;

  @NonNull
  public final ConstraintLayout driverInfoView;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final TextView driverNumber1Tv;

  /**
   * Typed as plain View, so the lookup accepts any view class the layout uses at this ID, and
   * callers get only View methods.
   */
  @NonNull
  public final View driverNumberView;

  @NonNull
  public final TextView fixDeveloping;

  @NonNull
  public final TextView fixFailureText;

  /**
   * SlantedTextView comes from com.haozhang.lib; the view at this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlantedTextView fixFailureView;

  @NonNull
  public final TextView fixHotlineText;

  @NonNull
  public final TextView fixLocationText;

  @NonNull
  public final TextView fixPhoneText;

  @NonNull
  public final TextView fixTitle;

  @NonNull
  public final ImageView fixTitleIcon;

  /**
   * Like driverCheckGroup, a Group that sets the visibility of the views it references;
   * inscriptionView and logOutGroup work the same way.
   */
  @NonNull
  public final Group fixView;

  @NonNull
  public final TextView inscription;

  @NonNull
  public final ImageView inscriptionDrawable;

  @NonNull
  public final TextView inscriptionTextView;

  @NonNull
  public final Group inscriptionView;

  @NonNull
  public final Group logOutGroup;

  @NonNull
  public final TextView logOutText;

  @NonNull
  public final ConstraintLayout logoutTopView;

  @NonNull
  public final TextView notDriverTv;

  @NonNull
  public final ImageView notDriverTvIcon;

  @NonNull
  public final TextView notDriverTvTv;

  @NonNull
  public final TextView bannerTitle;

  /**
   * XBanner is a banner view from com.stx.xhb.androidx and is looked up like any other child, so a
   * view of another class at this ID fails with ClassCastException.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton toolbarCleanSearch;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final ImageView topViewIcon;

  @NonNull
  public final TextView topViewLine1Text;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  /**
   * This NestedScrollView is a child found by ID, not the root; the root of this layout is the
   * ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageButton actionButton;

  /**
   * The same object as rootView, set from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Its ID comes from com.luck.picture.lib.R rather than from this package's resources;
   * findViewById matches by integer only, so the layout's view must carry that same ID value.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the forty-six references in field order and stores them as given; it does no checks, so
   * only bind makes sure none is null.
   */
  public FragmentHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card1, @NonNull ConstraintLayout card1Parent,
      @NonNull ImageView card1Theme, @NonNull Button driverCheckButton,
      @NonNull Group driverCheckGroup, @NonNull ConstraintLayout driverInfoView,
      @NonNull TextView driverNameTv, @NonNull TextView driverNumber1Tv,
      @NonNull View driverNumberView, @NonNull TextView fixDeveloping,
      @NonNull TextView fixFailureText, @NonNull SlantedTextView fixFailureView,
      @NonNull TextView fixHotlineText, @NonNull TextView fixLocationText,
      @NonNull TextView fixPhoneText, @NonNull TextView fixTitle, @NonNull ImageView fixTitleIcon,
      @NonNull Group fixView, @NonNull TextView inscription, @NonNull ImageView inscriptionDrawable,
      @NonNull TextView inscriptionTextView, @NonNull Group inscriptionView,
      @NonNull Group logOutGroup, @NonNull TextView logOutText,
      @NonNull ConstraintLayout logoutTopView, @NonNull TextView notDriverTv,
      @NonNull ImageView notDriverTvIcon, @NonNull TextView notDriverTvTv,
      @NonNull TextView bannerTitle, @NonNull XBanner banner, @NonNull ImageView bannerIcon,
      @NonNull ImageView image, @NonNull ImageButton toolbarCleanSearch,
      @NonNull ConstraintLayout topView, @NonNull ImageView topViewIcon,
      @NonNull TextView topViewLine1Text, @NonNull ConstraintLayout detailLayout,
      @NonNull TextView detailText1, @NonNull TextView detailText2,
      @NonNull TextView detailText3, @NonNull TextView detailText4,
      @NonNull NestedScrollView scroll, @NonNull ImageButton actionButton,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card1Parent = card1Parent;
    this.card1Theme = card1Theme;
    this.driverCheckButton = driverCheckButton;
    this.driverCheckGroup = driverCheckGroup;
    this.driverInfoView = driverInfoView;
    this.driverNameTv = driverNameTv;
    this.driverNumber1Tv = driverNumber1Tv;
    this.driverNumberView = driverNumberView;
    this.fixDeveloping = fixDeveloping;
    this.fixFailureText = fixFailureText;
    this.fixFailureView = fixFailureView;
    this.fixHotlineText = fixHotlineText;
    this.fixLocationText = fixLocationText;
    this.fixPhoneText = fixPhoneText;
    this.fixTitle = fixTitle;
    this.fixTitleIcon = fixTitleIcon;
    this.fixView = fixView;
    this.inscription = inscription;
    this.inscriptionDrawable = inscriptionDrawable;
    this.inscriptionTextView = inscriptionTextView;
    this.inscriptionView = inscriptionView;
    this.logOutGroup = logOutGroup;
    this.logOutText = logOutText;
    this.logoutTopView = logoutTopView;
    this.notDriverTv = notDriverTv;
    this.notDriverTvIcon = notDriverTvIcon;
    this.notDriverTvTv = notDriverTvTv;
    this.bannerTitle = bannerTitle;
    this.banner = banner;
    this.bannerIcon = bannerIcon;
    this.image = image;
    this.toolbarCleanSearch = toolbarCleanSearch;
    this.topView = topView;
    this.topViewIcon = topViewIcon;
    this.topViewLine1Text = topViewLine1Text;
    this.detailLayout = detailLayout;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.scroll = scroll;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrower than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout parameters
    // from a container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root itself, which bind casts;
    // with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(2131493078, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first null. For example, if card1 and
    // card1Parent exist but card1Theme does not, id holds card1Theme's ID when control leaves the
    // block, and the message names that resource.
    missingId: {
      id = 2131296753;
      // Each typed local relies on findViewById's generic return, so a view of the wrong class at
      // an ID throws ClassCastException here instead of taking the break.
      ConstraintLayout card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = 2131296754;
      ConstraintLayout card1Parent = rootView.findViewById(id);
      if (card1Parent == null) {
        break missingId;
      }

      id = 2131296755;
      ImageView card1Theme = rootView.findViewById(id);
      if (card1Theme == null) {
        break missingId;
      }

      id = 2131296756;
      Button driverCheckButton = rootView.findViewById(id);
      if (driverCheckButton == null) {
        break missingId;
      }

      id = 2131296757;
      Group driverCheckGroup = rootView.findViewById(id);
      if (driverCheckGroup == null) {
        break missingId;
      }

      id = 2131296758;
      ConstraintLayout driverInfoView = rootView.findViewById(id);
      if (driverInfoView == null) {
        break missingId;
      }

      id = 2131296759;
      TextView driverNameTv = rootView.findViewById(id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = 2131296760;
      TextView driverNumber1Tv = rootView.findViewById(id);
      if (driverNumber1Tv == null) {
        break missingId;
      }

      id = 2131296761;
      View driverNumberView = rootView.findViewById(id);
      if (driverNumberView == null) {
        break missingId;
      }

      id = 2131296762;
      TextView fixDeveloping = rootView.findViewById(id);
      if (fixDeveloping == null) {
        break missingId;
      }

      id = 2131296763;
      TextView fixFailureText = rootView.findViewById(id);
      if (fixFailureText == null) {
        break missingId;
      }

      id = 2131296764;
      SlantedTextView fixFailureView = rootView.findViewById(id);
      if (fixFailureView == null) {
        break missingId;
      }

      id = 2131296765;
      TextView fixHotlineText = rootView.findViewById(id);
      if (fixHotlineText == null) {
        break missingId;
      }

      id = 2131296766;
      TextView fixLocationText = rootView.findViewById(id);
      if (fixLocationText == null) {
        break missingId;
      }

      id = 2131296767;
      TextView fixPhoneText = rootView.findViewById(id);
      if (fixPhoneText == null) {
        break missingId;
      }

      id = 2131296873;
      TextView fixTitle = rootView.findViewById(id);
      if (fixTitle == null) {
        break missingId;
      }

      id = 2131296993;
      ImageView fixTitleIcon = rootView.findViewById(id);
      if (fixTitleIcon == null) {
        break missingId;
      }

      id = 2131296994;
      Group fixView = rootView.findViewById(id);
      if (fixView == null) {
        break missingId;
      }

      id = 2131296995;
      TextView inscription = rootView.findViewById(id);
      if (inscription == null) {
        break missingId;
      }

      id = 2131296996;
      ImageView inscriptionDrawable = rootView.findViewById(id);
      if (inscriptionDrawable == null) {
        break missingId;
      }

      id = 2131296997;
      TextView inscriptionTextView = rootView.findViewById(id);
      if (inscriptionTextView == null) {
        break missingId;
      }

      id = 2131297088;
      Group inscriptionView = rootView.findViewById(id);
      if (inscriptionView == null) {
        break missingId;
      }

      id = 2131297095;
      Group logOutGroup = rootView.findViewById(id);
      if (logOutGroup == null) {
        break missingId;
      }

      id = 2131297139;
      TextView logOutText = rootView.findViewById(id);
      if (logOutText == null) {
        break missingId;
      }

      id = 2131297140;
      ConstraintLayout logoutTopView = rootView.findViewById(id);
      if (logoutTopView == null) {
        break missingId;
      }

      id = 2131297141;
      TextView notDriverTv = rootView.findViewById(id);
      if (notDriverTv == null) {
        break missingId;
      }

      id = 2131297142;
      ImageView notDriverTvIcon = rootView.findViewById(id);
      if (notDriverTvIcon == null) {
        break missingId;
      }

      id = 2131297143;
      TextView notDriverTvTv = rootView.findViewById(id);
      if (notDriverTvTv == null) {
        break missingId;
      }

      id = 2131297144;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = 2131297145;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = 2131297148;
      ImageView bannerIcon = rootView.findViewById(id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = 2131297317;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131297561;
      ImageButton toolbarCleanSearch = rootView.findViewById(id);
      if (toolbarCleanSearch == null) {
        break missingId;
      }

      id = 2131297564;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = 2131297568;
      ImageView topViewIcon = rootView.findViewById(id);
      if (topViewIcon == null) {
        break missingId;
      }

      id = 2131297569;
      TextView topViewLine1Text = rootView.findViewById(id);
      if (topViewLine1Text == null) {
        break missingId;
      }

      id = 2131297591;
      ConstraintLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = 2131297592;
      TextView detailText1 = rootView.findViewById(id);
      if (detailText1 == null) {
        break missingId;
      }

      id = 2131297593;
      TextView detailText2 = rootView.findViewById(id);
      if (detailText2 == null) {
        break missingId;
      }

      id = 2131297594;
      TextView detailText3 = rootView.findViewById(id);
      if (detailText3 == null) {
        break missingId;
      }

      id = 2131297595;
      TextView detailText4 = rootView.findViewById(id);
      if (detailText4 == null) {
        break missingId;
      }

      id = 2131297600;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // actionButton is the last lookup before the root cast; up to this point every failure is
      // reported as a missing view.
      id = 2131297630;
      ImageButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // The root view is bound a second time as its own field.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root cast just above runs first, so a root that is not a ConstraintLayout throws
      // ClassCastException before toolbarTitle is checked, even if toolbarTitle is also missing.
      id = com.luck.picture.lib.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so getRoot and the
      // rootLayout field return the same object.
      return new FragmentHomeLayoutBinding(rootLayout, card1, card1Parent,
          card1Theme, driverCheckButton, driverCheckGroup, driverInfoView, driverNameTv,
          driverNumber1Tv, driverNumberView, fixDeveloping, fixFailureText, fixFailureView,
          fixHotlineText, fixLocationText, fixPhoneText, fixTitle, fixTitleIcon, fixView,
          inscription, inscriptionDrawable, inscriptionTextView, inscriptionView, logOutGroup,
          logOutText, logoutTopView, notDriverTv, notDriverTvIcon, notDriverTvTv, bannerTitle,
          banner, bannerIcon, image, toolbarCleanSearch, topView, topViewIcon, topViewLine1Text,
          detailLayout, detailText1, detailText2, detailText3, detailText4, scroll,
          actionButton, rootLayout, toolbarTitle);
    }
    // Reached only through a break, so bind never returns a partial binding; getResourceName turns
    // the last assigned id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
