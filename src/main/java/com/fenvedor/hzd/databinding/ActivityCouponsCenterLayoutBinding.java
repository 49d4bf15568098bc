/*
 * Inflates or binds a coupon-center screen layout and exposes each required child view as a final
 * field. Callers either use inflate, which inflates the layout and hands the new root to bind, or
 * call bind directly on a view tree that is already inflated. bind looks up each child by id in a
 * fixed order. It stops at the first absent view and throws a NullPointerException naming that id;
 * otherwise it builds the binding with one constructor call. The root is stored twice, as rootView
 * and couponsCenterLayout, and the included toolbar is exposed as its own nested binding object
 * rather than as a view.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Holds view references and no other state. Every field is final and set once in the constructor,
 * so a binding stays tied to the single view tree it was built from; binding another tree needs a
 * new instance.
 */
public final class ActivityCouponsCenterLayoutBinding implements ViewBinding {
  /**
   * Same object as couponsCenterLayout. getRoot returns it, so this is the view a caller attaches
   * or adds to a parent to show the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout couponItemLayout;

  @NonNull
  public final XBanner bannerTop;

  @NonNull
  public final Button actionButton;

  /**
   * A ConstraintLayout Group has no children of its own. It refers to other views by id, and
   * changing the Group's visibility applies to all the views it refers to.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ConstraintLayout couponContentLayout;

  @NonNull
  public final TextView couponDateText;

  @NonNull
  public final TextView couponNameText;

  /**
   * Typed as a plain View because bind does no cast for this id, so any view type in the layout is
   * accepted here.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView couponStatusText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final SlantedTextView cornerBadge;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView couponIconImage;

  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImageFirst;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group tertiaryGroup;

  @NonNull
  public final TextView labelTextFirst;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final TextView labelTextSecond;

  @NonNull
  public final ImageView iconImageSecond;

  @NonNull
  public final TextView useText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final XBanner bannerBottom;

  @NonNull
  public final ImageView arrowImageFirst;

  @NonNull
  public final ImageView arrowImageSecond;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout footerLayoutSecond;

  @NonNull
  public final TextView footerTextFirst;

  @NonNull
  public final TextView footerTextSecond;

  @NonNull
  public final TextView footerTextThird;

  @NonNull
  public final TextView footerTextFourth;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * Filled from the same cast of the root as rootView, so the two fields always name one object;
   * changing one changes what the other sees.
   */
  @NonNull
  public final ConstraintLayout couponsCenterLayout;

  /**
   * A nested binding rather than a View. It is built by CommonToolbarElevationLayoutBinding.bind
   * from the include's root, and the toolbar's own children are reached through it.
   */
  @NonNull
  public final CommonToolbarElevationLayoutBinding toolbarLayoutInclude;

  public ActivityCouponsCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout couponItemLayout,
      @NonNull XBanner bannerTop, @NonNull Button actionButton, @NonNull Group contentGroup,
      @NonNull ConstraintLayout couponContentLayout, @NonNull TextView couponDateText,
      @NonNull TextView couponNameText, @NonNull View dividerView,
      @NonNull TextView couponStatusText, @NonNull TextView validityText,
      @NonNull SlantedTextView cornerBadge, @NonNull TextView conditionText,
      @NonNull TextView priceText, @NonNull TextView originalPriceText,
      @NonNull TextView detailText, @NonNull ImageView couponIconImage,
      @NonNull Group secondaryGroup, @NonNull TextView subtitleText,
      @NonNull ImageView iconImageFirst, @NonNull TextView titleText,
      @NonNull Group tertiaryGroup, @NonNull TextView labelTextFirst,
      @NonNull ConstraintLayout layoutFirst, @NonNull TextView labelTextSecond,
      @NonNull ImageView iconImageSecond, @NonNull TextView useText,
      @NonNull TextView amountText, @NonNull XBanner bannerBottom,
      @NonNull ImageView arrowImageFirst, @NonNull ImageView arrowImageSecond,
      @NonNull ConstraintLayout layoutSecond, @NonNull ImageView footerImage,
      @NonNull TextView footerText, @NonNull ConstraintLayout footerLayoutSecond,
      @NonNull TextView footerTextFirst, @NonNull TextView footerTextSecond,
      @NonNull TextView footerTextThird, @NonNull TextView footerTextFourth,
      @NonNull NestedScrollView contentScrollView, @NonNull ConstraintLayout couponsCenterLayout,
      @NonNull CommonToolbarElevationLayoutBinding toolbarLayoutInclude) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.couponItemLayout = couponItemLayout;
    this.bannerTop = bannerTop;
    this.actionButton = actionButton;
    this.contentGroup = contentGroup;
    this.couponContentLayout = couponContentLayout;
    this.couponDateText = couponDateText;
    this.couponNameText = couponNameText;
    this.dividerView = dividerView;
    this.couponStatusText = couponStatusText;
    this.validityText = validityText;
    this.cornerBadge = cornerBadge;
    this.conditionText = conditionText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.detailText = detailText;
    this.couponIconImage = couponIconImage;
    this.secondaryGroup = secondaryGroup;
    this.subtitleText = subtitleText;
    this.iconImageFirst = iconImageFirst;
    this.titleText = titleText;
    this.tertiaryGroup = tertiaryGroup;
    this.labelTextFirst = labelTextFirst;
    this.layoutFirst = layoutFirst;
    this.labelTextSecond = labelTextSecond;
    this.iconImageSecond = iconImageSecond;
    this.useText = useText;
    this.amountText = amountText;
    this.bannerBottom = bannerBottom;
    this.arrowImageFirst = arrowImageFirst;
    this.arrowImageSecond = arrowImageSecond;
    this.layoutSecond = layoutSecond;
    this.footerImage = footerImage;
    this.footerText = footerText;
    this.footerLayoutSecond = footerLayoutSecond;
    this.footerTextFirst = footerTextFirst;
    this.footerTextSecond = footerTextSecond;
    this.footerTextThird = footerTextThird;
    this.footerTextFourth = footerTextFourth;
    this.contentScrollView = contentScrollView;
    this.couponsCenterLayout = couponsCenterLayout;
    this.toolbarLayoutInclude = toolbarLayoutInclude;
  }

  /**
   * Implements ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityCouponsCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityCouponsCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attaching
    // is always false at this point and is done by hand below, so bind sees the same root whether
    // or not it is attached.
    View root = inflater.inflate(2131492916, parent, false);
    // When attachToParent is true, the root is appended as the parent's last child before bind
    // runs. If bind then throws, the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, whether it was inflated here or
   * elsewhere. The root itself must be a ConstraintLayout, or the cast near the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCouponsCenterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it. The constructor is
    // reached only when every lookup succeeds, and falling out of the block is the only failure
    // path.
    missingId: {
      id = 2131296753;
      // findViewById searches rootView and its descendants. If a view exists under this id but has
      // another type, the cast throws ClassCastException instead of reaching the missing-id
      // report.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131296754;
      ConstraintLayout couponItemLayout = (ConstraintLayout) rootView.findViewById(id);
      if (couponItemLayout == null) {
        break missingId;
      }

      id = 2131296755;
      XBanner bannerTop = (XBanner) rootView.findViewById(id);
      if (bannerTop == null) {
        break missingId;
      }

      id = 2131296756;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131296757;
      Group contentGroup = (Group) rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = 2131296758;
      ConstraintLayout couponContentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (couponContentLayout == null) {
        break missingId;
      }

      id = 2131296759;
      TextView couponDateText = (TextView) rootView.findViewById(id);
      if (couponDateText == null) {
        break missingId;
      }

      id = 2131296760;
      TextView couponNameText = (TextView) rootView.findViewById(id);
      if (couponNameText == null) {
        break missingId;
      }

      id = 2131296761;
      // No cast here: the field is a plain View, so this lookup fails only when the id is absent.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131296762;
      TextView couponStatusText = (TextView) rootView.findViewById(id);
      if (couponStatusText == null) {
        break missingId;
      }

      id = 2131296763;
      TextView validityText = (TextView) rootView.findViewById(id);
      if (validityText == null) {
        break missingId;
      }

      id = 2131296764;
      SlantedTextView cornerBadge = (SlantedTextView) rootView.findViewById(id);
      if (cornerBadge == null) {
        break missingId;
      }

      id = 2131296765;
      TextView conditionText = (TextView) rootView.findViewById(id);
      if (conditionText == null) {
        break missingId;
      }

      id = 2131296766;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131296767;
      TextView originalPriceText = (TextView) rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = 2131296873;
      TextView detailText = (TextView) rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131296993;
      ImageView couponIconImage = (ImageView) rootView.findViewById(id);
      if (couponIconImage == null) {
        break missingId;
      }

      id = 2131296994;
      Group secondaryGroup = (Group) rootView.findViewById(id);
      if (secondaryGroup == null) {
        break missingId;
      }

      id = 2131296995;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296996;
      ImageView iconImageFirst = (ImageView) rootView.findViewById(id);
      if (iconImageFirst == null) {
        break missingId;
      }

      id = 2131296997;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297095;
      Group tertiaryGroup = (Group) rootView.findViewById(id);
      if (tertiaryGroup == null) {
        break missingId;
      }

      id = 2131297139;
      TextView labelTextFirst = (TextView) rootView.findViewById(id);
      if (labelTextFirst == null) {
        break missingId;
      }

      id = 2131297140;
      ConstraintLayout layoutFirst = (ConstraintLayout) rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131297141;
      TextView labelTextSecond = (TextView) rootView.findViewById(id);
      if (labelTextSecond == null) {
        break missingId;
      }

      id = 2131297142;
      ImageView iconImageSecond = (ImageView) rootView.findViewById(id);
      if (iconImageSecond == null) {
        break missingId;
      }

      id = 2131297143;
      TextView useText = (TextView) rootView.findViewById(id);
      if (useText == null) {
        break missingId;
      }

      id = 2131297144;
      TextView amountText = (TextView) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131297145;
      XBanner bannerBottom = (XBanner) rootView.findViewById(id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = 2131297148;
      ImageView arrowImageFirst = (ImageView) rootView.findViewById(id);
      if (arrowImageFirst == null) {
        break missingId;
      }

      id = 2131297317;
      ImageView arrowImageSecond = (ImageView) rootView.findViewById(id);
      if (arrowImageSecond == null) {
        break missingId;
      }

      id = 2131297564;
      ConstraintLayout layoutSecond = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = 2131297568;
      ImageView footerImage = (ImageView) rootView.findViewById(id);
      if (footerImage == null) {
        break missingId;
      }

      id = 2131297569;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131297591;
      ConstraintLayout footerLayoutSecond = (ConstraintLayout) rootView.findViewById(id);
      if (footerLayoutSecond == null) {
        break missingId;
      }

      id = 2131297592;
      TextView footerTextFirst = (TextView) rootView.findViewById(id);
      if (footerTextFirst == null) {
        break missingId;
      }

      id = 2131297593;
      TextView footerTextSecond = (TextView) rootView.findViewById(id);
      if (footerTextSecond == null) {
        break missingId;
      }

      id = 2131297594;
      TextView footerTextThird = (TextView) rootView.findViewById(id);
      if (footerTextThird == null) {
        break missingId;
      }

      id = 2131297595;
      TextView footerTextFourth = (TextView) rootView.findViewById(id);
      if (footerTextFourth == null) {
        break missingId;
      }

      id = 2131297600;
      NestedScrollView contentScrollView = (NestedScrollView) rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no id and no null check. The cast runs before
      // the toolbar lookup, so a root of the wrong type throws ClassCastException even when the
      // toolbar include is also missing.
      ConstraintLayout couponsCenterLayout = (ConstraintLayout) rootView;

      id = 2131298067;
      // Only the presence of this view is checked here. Its children are resolved afterwards by
      // the nested binding's bind.
      View toolbarLayoutInclude = rootView.findViewById(id);
      if (toolbarLayoutInclude == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here. It propagates as is, without this
      // method's missing-id message.
      CommonToolbarElevationLayoutBinding binding_toolbarLayoutInclude = CommonToolbarElevationLayoutBinding.bind(toolbarLayoutInclude);

      // The root appears twice in the argument list, once as rootView and once as
      // couponsCenterLayout.
      return new ActivityCouponsCenterLayoutBinding(couponsCenterLayout, bottomLayout,
          couponItemLayout, bannerTop, actionButton, contentGroup, couponContentLayout,
          couponDateText, couponNameText, dividerView, couponStatusText, validityText,
          cornerBadge, conditionText, priceText, originalPriceText, detailText, couponIconImage,
          secondaryGroup, subtitleText, iconImageFirst, titleText, tertiaryGroup, labelTextFirst,
          layoutFirst, labelTextSecond, iconImageSecond, useText, amountText, bannerBottom,
          arrowImageFirst, arrowImageSecond, layoutSecond, footerImage, footerText,
          footerLayoutSecond, footerTextFirst, footerTextSecond, footerTextThird,
          footerTextFourth, contentScrollView, couponsCenterLayout, binding_toolbarLayoutInclude);
    }
    // Reached only through a break. id still holds the last id that was tried, and getResourceName
    // turns it into the resource's full name. For example, if bottomLayout, couponItemLayout,
    // bannerTop and actionButton are found but contentGroup is not, the message names
    // contentGroup's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so callers are not forced to catch it. Any view this
    // class requires must stay in the layout, or every bind of that layout fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
