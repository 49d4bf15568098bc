/*
 * Binds a screen layout with 45 required child views: 12 text views, 17 images, 12 nested
 * AutoLinearLayouts, a button, a battery drawing view, a loading view and a toolbar. inflate
 * builds the tree and passes it to bind. bind runs 45 lookups in a fixed order, and the
 * constructor receives the views in that same order. The first id that finds no view stops binding
 * and throws a NullPointerException with that id's resource name, so no holder is ever created
 * with a missing view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.mvp.ui.widget.view.DrawBatteryView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds a final reference to each required view plus the root. Every field is set once in the
 * constructor, so the holder stays tied to the tree it was bound from.
 */
public final class ActivityMyBlueToothBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * The textView, imageView and layout fields are numbered in the order bind finds them, not
   * grouped by type.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final AutoLinearLayout layout1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AutoLinearLayout layout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AutoLinearLayout layout3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AutoLinearLayout layout4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final AutoLinearLayout layout5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final AutoLinearLayout layout6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final AutoLinearLayout layout7;

  @NonNull
  public final AutoLinearLayout layout8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final AutoLinearLayout layout9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final AutoLinearLayout layout10;

  /**
   * The battery view is a custom DrawBatteryView. Its lookup fails with ClassCastException if the
   * view at its id has a different class.
   */
  @NonNull
  public final DrawBatteryView batteryView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final AutoLinearLayout layout11;

  @NonNull
  public final AutoLinearLayout layout12;

  @NonNull
  public final ImageView imageView13;

  /**
   * The loading indicator is looked up like every other required view, so a layout without it
   * cannot be bound.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ImageView imageView16;

  /**
   * toolbar is an androidx Toolbar whose id comes from a library R class rather than a numeric
   * literal.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageView17;

  /**
   * Parameters follow the exact order of the lookups in bind. Adding a view means inserting it at
   * the matching position in the field list, this signature and the constructor call in bind.
   */
  public ActivityMyBlueToothBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView textView1, @NonNull ImageView imageView1,
      @NonNull AutoLinearLayout layout1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull AutoLinearLayout layout2,
      @NonNull TextView textView2, @NonNull ImageView imageView4,
      @NonNull AutoLinearLayout layout3, @NonNull TextView textView3,
      @NonNull ImageView imageView5, @NonNull AutoLinearLayout layout4,
      @NonNull TextView textView4, @NonNull ImageView imageView6, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ImageView imageView7,
      @NonNull AutoLinearLayout layout5, @NonNull TextView textView8,
      @NonNull AutoLinearLayout layout6, @NonNull ImageView imageView8,
      @NonNull AutoLinearLayout layout7, @NonNull AutoLinearLayout layout8,
      @NonNull TextView textView9, @NonNull ImageView imageView9,
      @NonNull AutoLinearLayout layout9, @NonNull TextView textView10, @NonNull Button button,
      @NonNull ImageView imageView10, @NonNull AutoLinearLayout layout10,
      @NonNull DrawBatteryView batteryView, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull AutoLinearLayout layout11,
      @NonNull AutoLinearLayout layout12, @NonNull ImageView imageView13,
      @NonNull LoadingView loadingView, @NonNull ImageView imageView14,
      @NonNull TextView textView11, @NonNull ImageView imageView15,
      @NonNull TextView textView12, @NonNull ImageView imageView16, @NonNull Toolbar toolbar,
      @NonNull ImageView imageView17) {
    // Plain one-to-one assignments with no checks of their own. Non-null values are guaranteed by
    // bind, not here.
    this.rootView = rootView;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.layout1 = layout1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layout2 = layout2;
    this.textView2 = textView2;
    this.imageView4 = imageView4;
    this.layout3 = layout3;
    this.textView3 = textView3;
    this.imageView5 = imageView5;
    this.layout4 = layout4;
    this.textView4 = textView4;
    this.imageView6 = imageView6;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.imageView7 = imageView7;
    this.layout5 = layout5;
    this.textView8 = textView8;
    this.layout6 = layout6;
    this.imageView8 = imageView8;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.textView9 = textView9;
    this.imageView9 = imageView9;
    this.layout9 = layout9;
    this.textView10 = textView10;
    this.button = button;
    this.imageView10 = imageView10;
    this.layout10 = layout10;
    this.batteryView = batteryView;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.imageView13 = imageView13;
    this.loadingView = loadingView;
    this.imageView14 = imageView14;
    this.textView11 = textView11;
    this.imageView15 = imageView15;
    this.textView12 = textView12;
    this.imageView16 = imageView16;
    this.toolbar = toolbar;
    this.imageView17 = imageView17;
  }

  /**
   * Returns the AutoLinearLayout that was cast from the bound root, so callers get the concrete
   * type without casting.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the root without parent-derived layout params until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityMyBlueToothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBlueToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView then attaches the root when asked, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(2131492929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, for example one inflated elsewhere, provided every required id
   * is present and the root is an AutoLinearLayout.
   */
  @NonNull
  public static ActivityMyBlueToothBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this labelled block carries the id last assigned. For example, a missing
    // button leaves id at 2131296470 and the error names that resource, and the 28 views found
    // before it are discarded.
    missingId: {
      // Each numeric id below is larger than the one before it, so the lookups, and hence the
      // constructor arguments, run in ascending id order.
      id = 2131296438;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296439;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296440;
      AutoLinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131296441;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296442;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131296443;
      AutoLinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131296444;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296445;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131296446;
      AutoLinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = 2131296447;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131296448;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // The id sequence jumps here but the pattern is unchanged: assign id, search, break on null.
      id = 2131296452;
      AutoLinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = 2131296453;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131296454;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131296455;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131296456;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131296457;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131296458;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131296459;
      AutoLinearLayout layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = 2131296460;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131296461;
      AutoLinearLayout layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = 2131296462;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = 2131296463;
      AutoLinearLayout layout7 = rootView.findViewById(id);
      if (layout7 == null) {
        break missingId;
      }

      id = 2131296464;
      AutoLinearLayout layout8 = rootView.findViewById(id);
      if (layout8 == null) {
        break missingId;
      }

      id = 2131296466;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131296467;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = 2131296468;
      AutoLinearLayout layout9 = rootView.findViewById(id);
      if (layout9 == null) {
        break missingId;
      }

      id = 2131296469;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      // findViewById is generic and the result is cast to Button on assignment. A view with this
      // id of another class throws ClassCastException instead of reaching the missing-id error.
      id = 2131296470;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131296471;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = 2131296472;
      AutoLinearLayout layout10 = rootView.findViewById(id);
      if (layout10 == null) {
        break missingId;
      }

      // Same rule for the custom battery view: it must exist, and it must be a DrawBatteryView.
      id = 2131296551;
      DrawBatteryView batteryView = rootView.findViewById(id);
      if (batteryView == null) {
        break missingId;
      }

      id = 2131296701;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = 2131297233;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = 2131297234;
      AutoLinearLayout layout11 = rootView.findViewById(id);
      if (layout11 == null) {
        break missingId;
      }

      id = 2131297236;
      AutoLinearLayout layout12 = rootView.findViewById(id);
      if (layout12 == null) {
        break missingId;
      }

      id = 2131297237;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      // A missing loading view is reported like any plain view, with id 2131297455 passed to
      // getResourceName.
      id = 2131297455;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = 2131297606;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = 2131297786;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131297787;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = 2131297882;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131297883;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      // This id is not a literal, so its position in the ascending sequence cannot be read from
      // this code. A missing toolbar still reports its own resource name.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup, so reaching past it means all 45 views were found.
      id = 2131298399;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout, or it throws ClassCastException. The
      // argument order must match the constructor exactly, because several adjacent parameters
      // share a type and a swap would still compile.
      return new ActivityMyBlueToothBinding((AutoLinearLayout) rootView, textView1, imageView1,
          layout1, imageView2, imageView3, layout2, textView2, imageView4, layout3, textView3,
          imageView5, layout4, textView4, imageView6, textView5, textView6, textView7, imageView7,
          layout5, textView8, layout6, imageView8, layout7, layout8, textView9, imageView9,
          layout9, textView10, button, imageView10, layout10, batteryView, imageView11,
          imageView12, layout11, layout12, imageView13, loadingView, imageView14, textView11,
          imageView15, textView12, imageView16, toolbar, imageView17);
    }
    // Only reached after a break, so id is always the id of a view that could not be found.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
