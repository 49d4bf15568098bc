/*
 * Wraps an inflated view tree whose root is a VpSwipeRefreshLayout in an object that exposes each
 * required child view as a typed final field. Control runs inflate, then bind, then the
 * constructor. inflate builds the tree from a fixed layout id and may add it to a parent. bind
 * resolves every child by id in a fixed order, and the constructor only stores what bind found. If
 * any child is absent, bind throws instead of returning, so a binding obtained through bind or
 * inflate never holds a null view, and no field can be reassigned after construction.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galnotra.widget.marquee.MarqueeView;
import com.fenvedor.hzd.mvp.ui.widget.custom.VpSwipeRefreshLayout;
import com.fenvedor.hzd.mvp.ui.widget.view.AutoScrollRecyclerView;
import com.fenvedor.hzd.mvp.ui.widget.view.XCollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

public final class FragmentHomeNewLayoutBinding implements ViewBinding {
  /**
   * Root of the tree: bind casts the view it was given to this type, and getRoot returns it, so it
   * is the view a host should display.
   */
  @NonNull
  public final VpSwipeRefreshLayout rootSwipeRefresh;

  /**
   * Every view field from here on is filled by bind only after findViewById returned non-null for
   * its id. The constructor itself checks nothing, so the non-null guarantee holds only for
   * objects built through bind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  @NonNull
  public final ConstraintLayout constraintLayoutThree;

  @NonNull
  public final ConstraintLayout constraintLayoutFour;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout constraintLayoutFive;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout constraintLayoutSix;

  @NonNull
  public final ConstraintLayout constraintLayoutSeven;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView imageViewFive;

  @NonNull
  public final ConstraintLayout constraintLayoutEight;

  @NonNull
  public final AppCompatTextView appCompatTextOne;

  @NonNull
  public final AppCompatTextView appCompatTextTwo;

  @NonNull
  public final ConstraintLayout constraintLayoutNine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootSwipeRefresh, not a separate nested layout: bind passes its cast
   * of the root view for this parameter too.
   */
  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshSecond;

  @NonNull
  public final AppCompatTextView appCompatTextThree;

  @NonNull
  public final ConstraintLayout constraintLayoutTen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final AppCompatTextView appCompatTextFour;

  @NonNull
  public final AppCompatTextView appCompatTextFive;

  @NonNull
  public final AppCompatTextView appCompatTextSix;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final AppCompatTextView appCompatTextSeven;

  @NonNull
  public final TextView textViewNine;

  @NonNull
  public final AutoScrollRecyclerView autoScrollRecycler;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Only copies each argument into the matching final field. Many neighbouring parameters share a
   * type, such as ConstraintLayout, TextView and AppCompatTextView, so swapping two arguments
   * still compiles but silently points fields at the wrong views. Keep any caller's argument order
   * exactly in step with this list.
   */
  public FragmentHomeNewLayoutBinding(@NonNull VpSwipeRefreshLayout rootSwipeRefresh,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayoutOne,
      @NonNull ConstraintLayout constraintLayoutTwo,
      @NonNull ConstraintLayout constraintLayoutThree,
      @NonNull ConstraintLayout constraintLayoutFour,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatTextView titleText,
      @NonNull ConstraintLayout constraintLayoutFive, @NonNull ImageView imageViewOne,
      @NonNull ImageView imageViewTwo, @NonNull ImageView imageViewThree,
      @NonNull ImageView imageViewFour, @NonNull XBanner banner,
      @NonNull ConstraintLayout constraintLayoutSix,
      @NonNull ConstraintLayout constraintLayoutSeven, @NonNull SlidingTabLayout slidingTabs,
      @NonNull ViewPager viewPager, @NonNull ImageView imageViewFive,
      @NonNull ConstraintLayout constraintLayoutEight, @NonNull AppCompatTextView appCompatTextOne,
      @NonNull AppCompatTextView appCompatTextTwo,
      @NonNull ConstraintLayout constraintLayoutNine, @NonNull RecyclerView recyclerView,
      @NonNull VpSwipeRefreshLayout swipeRefreshSecond,
      @NonNull AppCompatTextView appCompatTextThree,
      @NonNull ConstraintLayout constraintLayoutTen, @NonNull Toolbar toolbar,
      @NonNull TextView textViewOne, @NonNull TextView textViewTwo,
      @NonNull TextView textViewThree, @NonNull TextView textViewFour,
      @NonNull TextView textViewFive, @NonNull TextView textViewSix,
      @NonNull TextView textViewSeven, @NonNull AppCompatTextView appCompatTextFour,
      @NonNull AppCompatTextView appCompatTextFive, @NonNull AppCompatTextView appCompatTextSix,
      @NonNull TextView textViewEight, @NonNull AppCompatTextView appCompatTextSeven,
      @NonNull TextView textViewNine, @NonNull AutoScrollRecyclerView autoScrollRecycler,
      @NonNull MarqueeView marqueeView) {
    this.rootSwipeRefresh = rootSwipeRefresh;
    this.appBarLayout = appBarLayout;
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.constraintLayoutThree = constraintLayoutThree;
    this.constraintLayoutFour = constraintLayoutFour;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.constraintLayoutFive = constraintLayoutFive;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.banner = banner;
    this.constraintLayoutSix = constraintLayoutSix;
    this.constraintLayoutSeven = constraintLayoutSeven;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
    this.imageViewFive = imageViewFive;
    this.constraintLayoutEight = constraintLayoutEight;
    this.appCompatTextOne = appCompatTextOne;
    this.appCompatTextTwo = appCompatTextTwo;
    this.constraintLayoutNine = constraintLayoutNine;
    this.recyclerView = recyclerView;
    this.swipeRefreshSecond = swipeRefreshSecond;
    this.appCompatTextThree = appCompatTextThree;
    this.constraintLayoutTen = constraintLayoutTen;
    this.toolbar = toolbar;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.appCompatTextFour = appCompatTextFour;
    this.appCompatTextFive = appCompatTextFive;
    this.appCompatTextSix = appCompatTextSix;
    this.textViewEight = textViewEight;
    this.appCompatTextSeven = appCompatTextSeven;
    this.textViewNine = textViewNine;
    this.autoScrollRecycler = autoScrollRecycler;
    this.marqueeView = marqueeView;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the VpSwipeRefreshLayout without a cast.
   */
  @Override
  @NonNull
  public VpSwipeRefreshLayout getRoot() {
    return rootSwipeRefresh;
  }

  /**
   * Inflates with no parent and no attachment. Any layout params the root declares therefore have
   * no container to be built against. Use the three-argument form when the tree will go into a
   * known ViewGroup.
   */
  @NonNull
  public static FragmentHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree, optionally adds it to parent, then delegates every lookup to bind. A layout
   * that lacks any expected view therefore fails here with bind's exception.
   */
  @NonNull
  public static FragmentHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a non-null parent
    // still supplies matching layout params. Attachment is done explicitly below, so bind receives
    // the same root object in both cases.
    View root = inflater.inflate(2131493079, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If bind throws while attaching, the root has already been added to
    // the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as well as one from inflate, and resolves each required
   * child with findViewById, which searches the root and all its descendants. Lookups run in
   * ascending id order. The first null result ends the sequence, and the remaining lookups are
   * skipped.
   */
  @NonNull
  public static FragmentHomeNewLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed. The error message after the block reports that id.
    int id;
    // A labelled block used as the single failure exit. The block can only be left by the return
    // or by a break, so reaching the code after it always means a lookup returned null.
    missingId: {
      // Each step sets id before its lookup. If a step left out that assignment, a failure there
      // would report the previous view's id instead of its own.
      id = 2131296523;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296797;
      ConstraintLayout constraintLayoutOne = rootView.findViewById(id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = 2131296799;
      ConstraintLayout constraintLayoutTwo = rootView.findViewById(id);
      if (constraintLayoutTwo == null) {
        break missingId;
      }

      id = 2131296802;
      ConstraintLayout constraintLayoutThree = rootView.findViewById(id);
      if (constraintLayoutThree == null) {
        break missingId;
      }

      id = 2131296804;
      ConstraintLayout constraintLayoutFour = rootView.findViewById(id);
      if (constraintLayoutFour == null) {
        break missingId;
      }

      id = 2131296822;
      XCollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = 2131296887;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297130;
      ConstraintLayout constraintLayoutFive = rootView.findViewById(id);
      if (constraintLayoutFive == null) {
        break missingId;
      }

      id = 2131297131;
      ImageView imageViewOne = rootView.findViewById(id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = 2131297132;
      ImageView imageViewTwo = rootView.findViewById(id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = 2131297133;
      ImageView imageViewThree = rootView.findViewById(id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = 2131297134;
      ImageView imageViewFour = rootView.findViewById(id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = 2131297138;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = 2131297146;
      ConstraintLayout constraintLayoutSix = rootView.findViewById(id);
      if (constraintLayoutSix == null) {
        break missingId;
      }

      id = 2131297147;
      ConstraintLayout constraintLayoutSeven = rootView.findViewById(id);
      if (constraintLayoutSeven == null) {
        break missingId;
      }

      id = 2131297160;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = 2131297162;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297321;
      ImageView imageViewFive = rootView.findViewById(id);
      if (imageViewFive == null) {
        break missingId;
      }

      id = 2131297384;
      ConstraintLayout constraintLayoutEight = rootView.findViewById(id);
      if (constraintLayoutEight == null) {
        break missingId;
      }

      id = 2131297607;
      AppCompatTextView appCompatTextOne = rootView.findViewById(id);
      if (appCompatTextOne == null) {
        break missingId;
      }

      id = 2131297608;
      AppCompatTextView appCompatTextTwo = rootView.findViewById(id);
      if (appCompatTextTwo == null) {
        break missingId;
      }

      id = 2131297609;
      ConstraintLayout constraintLayoutNine = rootView.findViewById(id);
      if (constraintLayoutNine == null) {
        break missingId;
      }

      id = 2131297610;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, between lookups, for the swipeRefreshSecond slot. A root of another
      // type throws ClassCastException at this point, but only if every earlier lookup succeeded;
      // otherwise the missing-view exception comes first.
      VpSwipeRefreshLayout rootSwipeRefresh = (VpSwipeRefreshLayout) rootView;

      id = 2131297978;
      AppCompatTextView appCompatTextThree = rootView.findViewById(id);
      if (appCompatTextThree == null) {
        break missingId;
      }

      id = 2131297979;
      ConstraintLayout constraintLayoutTen = rootView.findViewById(id);
      if (constraintLayoutTen == null) {
        break missingId;
      }

      id = 2131298003;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131298172;
      TextView textViewOne = rootView.findViewById(id);
      if (textViewOne == null) {
        break missingId;
      }

      id = 2131298181;
      TextView textViewTwo = rootView.findViewById(id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = 2131298182;
      TextView textViewThree = rootView.findViewById(id);
      if (textViewThree == null) {
        break missingId;
      }

      id = 2131298183;
      TextView textViewFour = rootView.findViewById(id);
      if (textViewFour == null) {
        break missingId;
      }

      id = 2131298184;
      TextView textViewFive = rootView.findViewById(id);
      if (textViewFive == null) {
        break missingId;
      }

      id = 2131298193;
      TextView textViewSix = rootView.findViewById(id);
      if (textViewSix == null) {
        break missingId;
      }

      id = 2131298194;
      TextView textViewSeven = rootView.findViewById(id);
      if (textViewSeven == null) {
        break missingId;
      }

      id = 2131298251;
      AppCompatTextView appCompatTextFour = rootView.findViewById(id);
      if (appCompatTextFour == null) {
        break missingId;
      }

      id = 2131298252;
      AppCompatTextView appCompatTextFive = rootView.findViewById(id);
      if (appCompatTextFive == null) {
        break missingId;
      }

      id = 2131298265;
      AppCompatTextView appCompatTextSix = rootView.findViewById(id);
      if (appCompatTextSix == null) {
        break missingId;
      }

      id = 2131298350;
      TextView textViewEight = rootView.findViewById(id);
      if (textViewEight == null) {
        break missingId;
      }

      id = 2131298365;
      AppCompatTextView appCompatTextSeven = rootView.findViewById(id);
      if (appCompatTextSeven == null) {
        break missingId;
      }

      id = 2131298368;
      TextView textViewNine = rootView.findViewById(id);
      if (textViewNine == null) {
        break missingId;
      }

      // The last two lookups use the highest ids. A layout missing only one of them still pays for
      // every earlier lookup before failing.
      id = 2131298444;
      AutoScrollRecyclerView autoScrollRecycler = rootView.findViewById(id);
      if (autoScrollRecycler == null) {
        break missingId;
      }

      id = 2131298446;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and rootSwipeRefresh fills the
      // swipeRefreshSecond position, so both fields reference one view.
      return new FragmentHomeNewLayoutBinding((VpSwipeRefreshLayout) rootView, appBarLayout,
          constraintLayoutOne, constraintLayoutTwo, constraintLayoutThree, constraintLayoutFour,
          collapsingToolbar, titleText, constraintLayoutFive, imageViewOne, imageViewTwo,
          imageViewThree, imageViewFour, banner, constraintLayoutSix, constraintLayoutSeven,
          slidingTabs, viewPager, imageViewFive, constraintLayoutEight, appCompatTextOne,
          appCompatTextTwo, constraintLayoutNine, recyclerView, rootSwipeRefresh,
          appCompatTextThree, constraintLayoutTen, toolbar, textViewOne, textViewTwo,
          textViewThree, textViewFour, textViewFive, textViewSix, textViewSeven, appCompatTextFour,
          appCompatTextFive, appCompatTextSix, textViewEight, appCompatTextSeven, textViewNine,
          autoScrollRecycler, marqueeView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as it is declared in resources. If the id has no resource name, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view at bind time. Because of this, a caller never receives a binding
    // with a null field in its place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
