/*
 * Binds the view_lucky_grid_panel layout: a ConstraintLayout root with eight PanelItemView cells,
 * two image views and a text view. inflate creates the tree and passes it to bind. bind looks up
 * every required child by ID in a fixed order and throws with the name of the first one it cannot
 * find. The resulting binding holds final references, so the same views are returned for the life
 * of the object.
 */
package com.galnotra.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.R;
import com.galnotra.widget.lottery.PanelItemView;

public final class ViewLuckyGridPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PanelItemView item1;

  @NonNull
  public final PanelItemView item2;

  @NonNull
  public final PanelItemView item3;

  @NonNull
  public final PanelItemView item4;

  @NonNull
  public final PanelItemView item6;

  @NonNull
  public final PanelItemView item7;

  @NonNull
  public final PanelItemView item8;

  @NonNull
  public final PanelItemView item9;

  /**
   * Bound from the iv_light_bg1 ID, not an ID matching the field name, so search layouts by that
   * ID when renaming.
   */
  @NonNull
  public final AppCompatImageView lightBg1;

  /**
   * Bound from the iv_light_bg2 ID.
   */
  @NonNull
  public final AppCompatImageView lightBg2;

  /**
   * Bound from the tv_action_lottery ID.
   */
  @NonNull
  public final AppCompatTextView tvActionLottery;

  /**
   * Stores the given views without checking them; bind is the path that makes sure none of them is
   * null.
   */
  public ViewLuckyGridPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull PanelItemView item1, @NonNull PanelItemView item2, @NonNull PanelItemView item3,
      @NonNull PanelItemView item4, @NonNull PanelItemView item6, @NonNull PanelItemView item7,
      @NonNull PanelItemView item8, @NonNull PanelItemView item9,
      @NonNull AppCompatImageView lightBg1, @NonNull AppCompatImageView lightBg2,
      @NonNull AppCompatTextView tvActionLottery) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.lightBg1 = lightBg1;
    this.lightBg2 = lightBg2;
    this.tvActionLottery = tvActionLottery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyGridPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only provides layout params; addView attaches the
   * root when requested, and parent must then be non-null.
   */
  @NonNull
  public static ViewLuckyGridPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lucky_grid_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyGridPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out, leaving id at that view. For
    // example, if iv_light_bg2 is absent, the ten earlier lookups succeed, id is left at
    // iv_light_bg2 and the exception names it; tv_action_lottery is never searched.
    missingId: {
      id = R.id.item1;
      PanelItemView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PanelItemView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PanelItemView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PanelItemView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item6;
      PanelItemView item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      PanelItemView item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      PanelItemView item8 = rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      PanelItemView item9 = rootView.findViewById(id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.iv_light_bg1;
      AppCompatImageView lightBg1 = rootView.findViewById(id);
      if (lightBg1 == null) {
        break missingId;
      }

      id = R.id.iv_light_bg2;
      AppCompatImageView lightBg2 = rootView.findViewById(id);
      if (lightBg2 == null) {
        break missingId;
      }

      id = R.id.tv_action_lottery;
      AppCompatTextView tvActionLottery = rootView.findViewById(id);
      if (tvActionLottery == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all the
      // lookups have succeeded.
      return new ViewLuckyGridPanelBinding((ConstraintLayout) rootView, item1, item2, item3, item4,
          item6, item7, item8, item9, lightBg1, lightBg2, tvActionLottery);
    }
    // The full resource name of the failing ID is put into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
