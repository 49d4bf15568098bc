/*
 * Binds the widget_tab_bottom layout: a LinearLayout root holding four LinearLayout tab containers
 * and four text views. inflate builds the tree and passes it to bind. bind looks up all four
 * containers, then all four texts, and builds the binding only when every one is found. Otherwise
 * it throws naming the first ID it could not find.
 */
package com.galnotra.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.R;

public final class WidgetTabBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four container fields map to the IDs layout_tabbuttom_1 through layout_tabbuttom_4.
   */
  @NonNull
  public final LinearLayout tabButton1;

  @NonNull
  public final LinearLayout tabButton2;

  @NonNull
  public final LinearLayout tabButton3;

  @NonNull
  public final LinearLayout tabButton4;

  /**
   * The four text fields map to the IDs tv_tabbottom_1 through tv_tabbottom_4.
   */
  @NonNull
  public final TextView tabText1;

  @NonNull
  public final TextView tabText2;

  @NonNull
  public final TextView tabText3;

  @NonNull
  public final TextView tabText4;

  /**
   * Stores the views as given, with no checks; bind is the path that makes sure none is null.
   */
  public WidgetTabBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabButton1, @NonNull LinearLayout tabButton2,
      @NonNull LinearLayout tabButton3, @NonNull LinearLayout tabButton4,
      @NonNull TextView tabText1, @NonNull TextView tabText2, @NonNull TextView tabText3,
      @NonNull TextView tabText4) {
    this.rootView = rootView;
    this.tabButton1 = tabButton1;
    this.tabButton2 = tabButton2;
    this.tabButton3 = tabButton3;
    this.tabButton4 = tabButton4;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabText3 = tabText3;
    this.tabText4 = tabText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the inflater only reads layout params from parent; addView
   * attaches the root, which fails if parent is null.
   */
  @NonNull
  public static WidgetTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabBottomBinding bind(@NonNull View rootView) {
    int id;
    // All containers are checked before any text. For example, a layout missing both
    // layout_tabbuttom_3 and tv_tabbottom_1 fails naming layout_tabbuttom_3, and no text is looked
    // up.
    missingId: {
      id = R.id.layout_tabbuttom_1;
      LinearLayout tabButton1 = rootView.findViewById(id);
      if (tabButton1 == null) {
        break missingId;
      }

      id = R.id.layout_tabbuttom_2;
      LinearLayout tabButton2 = rootView.findViewById(id);
      if (tabButton2 == null) {
        break missingId;
      }

      id = R.id.layout_tabbuttom_3;
      LinearLayout tabButton3 = rootView.findViewById(id);
      if (tabButton3 == null) {
        break missingId;
      }

      id = R.id.layout_tabbuttom_4;
      LinearLayout tabButton4 = rootView.findViewById(id);
      if (tabButton4 == null) {
        break missingId;
      }

      id = R.id.tv_tabbottom_1;
      TextView tabText1 = rootView.findViewById(id);
      if (tabText1 == null) {
        break missingId;
      }

      id = R.id.tv_tabbottom_2;
      TextView tabText2 = rootView.findViewById(id);
      if (tabText2 == null) {
        break missingId;
      }

      id = R.id.tv_tabbottom_3;
      TextView tabText3 = rootView.findViewById(id);
      if (tabText3 == null) {
        break missingId;
      }

      id = R.id.tv_tabbottom_4;
      TextView tabText4 = rootView.findViewById(id);
      if (tabText4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new WidgetTabBottomBinding((LinearLayout) rootView, tabButton1, tabButton2, tabButton3,
          tabButton4, tabText1, tabText2, tabText3, tabText4);
    }
    // The message carries the full resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
