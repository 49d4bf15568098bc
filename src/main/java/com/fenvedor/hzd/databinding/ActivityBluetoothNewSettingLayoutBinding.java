/*
 * Holds typed references to the 55 required views of the bluetooth setting layout plus its
 * ConstraintLayout root, so callers avoid repeated lookups. inflate builds the tree from
 * R.layout.activity_bluetooth_new_setting_layout and passes the root to bind. bind looks up every
 * id in a fixed order and stops at the first missing one. If all are found, it passes them
 * positionally to the constructor; if any is missing, it throws NullPointerException naming that
 * id. The holder's fields are final and set once, so a fresh holder is needed for each inflated
 * tree.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.galnotra.widget.CustomToolBar;
import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.R;

public final class ActivityBluetoothNewSettingLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts whatever view it receives to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final SwitchButton mainSwitch;

  @NonNull
  public final TextView statusText;

  /**
   * Declared as CustomToolBar, so the assignment after findViewById throws ClassCastException if
   * the layout puts another view class under tool_bar; the same holds for every typed field here.
   */
  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout fifthContainer;

  @NonNull
  public final TextView sixthText;

  /**
   * The twelve item rows share one type, so only the order in which bind passes them to the
   * constructor ties each field to its layout id.
   */
  @NonNull
  public final RelativeLayout firstItemLayout;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @NonNull
  public final RelativeLayout thirdItemLayout;

  @NonNull
  public final RelativeLayout fourthItemLayout;

  @NonNull
  public final RelativeLayout fifthItemLayout;

  @NonNull
  public final RelativeLayout sixthItemLayout;

  @NonNull
  public final RelativeLayout seventhItemLayout;

  @NonNull
  public final RelativeLayout eighthItemLayout;

  @NonNull
  public final RelativeLayout ninthItemLayout;

  @NonNull
  public final RelativeLayout tenthItemLayout;

  @NonNull
  public final RelativeLayout eleventhItemLayout;

  @NonNull
  public final RelativeLayout twelfthItemLayout;

  @NonNull
  public final LinearLayout firstSectionLayout;

  @NonNull
  public final LinearLayout secondSectionLayout;

  @NonNull
  public final LinearLayout thirdSectionLayout;

  @NonNull
  public final LinearLayout fourthSectionLayout;

  @NonNull
  public final LinearLayout fifthSectionLayout;

  /**
   * sectionTitle sits between the fifth and sixth section layouts in field, parameter and lookup
   * order; keep that position in all three when editing.
   */
  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout sixthSectionLayout;

  /**
   * The seven numbered switches are separate from mainSwitch; all eight share the SwitchButton
   * type, so a swapped argument among them still compiles.
   */
  @NonNull
  public final SwitchButton firstSwitch;

  @NonNull
  public final SwitchButton secondSwitch;

  @NonNull
  public final SwitchButton thirdSwitch;

  @NonNull
  public final SwitchButton fourthSwitch;

  @NonNull
  public final SwitchButton fifthSwitch;

  @NonNull
  public final SwitchButton sixthSwitch;

  @NonNull
  public final SwitchButton seventhSwitch;

  /**
   * With titleText, statusText, sixthText and sectionTitle, these fourteen labels make eighteen
   * TextView fields; a misordered TextView argument compiles and binds the wrong view without any
   * error.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final TextView thirteenthLabel;

  @NonNull
  public final TextView fourteenthLabel;

  public ActivityBluetoothNewSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView titleText, @NonNull ImageView backIcon,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull SwitchButton mainSwitch,
      @NonNull TextView statusText, @NonNull CustomToolBar toolBar,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull LinearLayout thirdContainer, @NonNull LinearLayout fourthContainer,
      @NonNull LoadingView loadingView, @NonNull LinearLayout fifthContainer,
      @NonNull TextView sixthText, @NonNull RelativeLayout firstItemLayout,
      @NonNull RelativeLayout secondItemLayout, @NonNull RelativeLayout thirdItemLayout,
      @NonNull RelativeLayout fourthItemLayout, @NonNull RelativeLayout fifthItemLayout,
      @NonNull RelativeLayout sixthItemLayout, @NonNull RelativeLayout seventhItemLayout,
      @NonNull RelativeLayout eighthItemLayout, @NonNull RelativeLayout ninthItemLayout,
      @NonNull RelativeLayout tenthItemLayout, @NonNull RelativeLayout eleventhItemLayout,
      @NonNull RelativeLayout twelfthItemLayout, @NonNull LinearLayout firstSectionLayout,
      @NonNull LinearLayout secondSectionLayout, @NonNull LinearLayout thirdSectionLayout,
      @NonNull LinearLayout fourthSectionLayout, @NonNull LinearLayout fifthSectionLayout,
      @NonNull TextView sectionTitle, @NonNull LinearLayout sixthSectionLayout,
      @NonNull SwitchButton firstSwitch, @NonNull SwitchButton secondSwitch,
      @NonNull SwitchButton thirdSwitch, @NonNull SwitchButton fourthSwitch,
      @NonNull SwitchButton fifthSwitch, @NonNull SwitchButton sixthSwitch,
      @NonNull SwitchButton seventhSwitch, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView fifthLabel, @NonNull TextView sixthLabel, @NonNull TextView seventhLabel,
      @NonNull TextView eighthLabel, @NonNull TextView ninthLabel, @NonNull TextView tenthLabel,
      @NonNull TextView eleventhLabel, @NonNull TextView twelfthLabel,
      @NonNull TextView thirteenthLabel, @NonNull TextView fourteenthLabel) {
    // Each field is assigned from the parameter of the same name, and since all are final this is
    // the only place they are set.
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.mainSwitch = mainSwitch;
    this.statusText = statusText;
    this.toolBar = toolBar;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.loadingView = loadingView;
    this.fifthContainer = fifthContainer;
    this.sixthText = sixthText;
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
    this.fourthItemLayout = fourthItemLayout;
    this.fifthItemLayout = fifthItemLayout;
    this.sixthItemLayout = sixthItemLayout;
    this.seventhItemLayout = seventhItemLayout;
    this.eighthItemLayout = eighthItemLayout;
    this.ninthItemLayout = ninthItemLayout;
    this.tenthItemLayout = tenthItemLayout;
    this.eleventhItemLayout = eleventhItemLayout;
    this.twelfthItemLayout = twelfthItemLayout;
    this.firstSectionLayout = firstSectionLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.thirdSectionLayout = thirdSectionLayout;
    this.fourthSectionLayout = fourthSectionLayout;
    this.fifthSectionLayout = fifthSectionLayout;
    this.sectionTitle = sectionTitle;
    this.sixthSectionLayout = sixthSectionLayout;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.fifthSwitch = fifthSwitch;
    this.sixthSwitch = sixthSwitch;
    this.seventhSwitch = seventhSwitch;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.fourteenthLabel = fourteenthLabel;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent layout params and stays detached for the
   * caller to place.
   */
  @NonNull
  public static ActivityBluetoothNewSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothNewSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; returning
    // parent instead would make bind search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_bluetooth_new_setting_layout, parent, false);
    // parent is dereferenced only on this branch, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before bind does not change the lookups, because bind searches from the inflated
    // root down.
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothNewSettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking from this block skips the return, and id then still holds the lookup that failed,
    // which the code after the block reports. Each lookup sets id before searching, so the
    // reported name always matches the view that was absent.
    missingId: {
      // findViewById searches rootView and its descendants; if an id appears twice, only one of
      // those views is bound.
      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.main_switch;
      SwitchButton mainSwitch = rootView.findViewById(id);
      if (mainSwitch == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // If tool_bar is missing, the seven views above were already found, and the exception names
      // tool_bar instead of any later view.
      id = R.id.tool_bar;
      CustomToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.third_container;
      LinearLayout thirdContainer = rootView.findViewById(id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.fourth_container;
      LinearLayout fourthContainer = rootView.findViewById(id);
      if (fourthContainer == null) {
        break missingId;
      }

      // The loading view is checked between the fourth and fifth containers, matching its
      // constructor position.
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.fifth_container;
      LinearLayout fifthContainer = rootView.findViewById(id);
      if (fifthContainer == null) {
        break missingId;
      }

      // Example: if sixth_text is absent, the fourteen views before it were found, id is
      // R.id.sixth_text, and the twelve item layouts and everything after are never searched.
      id = R.id.sixth_text;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      // The twelve item layouts are checked in numeric order, first to twelfth, so a layout
      // missing several of them reports only the lowest-numbered one.
      id = R.id.first_item_layout;
      RelativeLayout firstItemLayout = rootView.findViewById(id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.second_item_layout;
      RelativeLayout secondItemLayout = rootView.findViewById(id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.third_item_layout;
      RelativeLayout thirdItemLayout = rootView.findViewById(id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      id = R.id.fourth_item_layout;
      RelativeLayout fourthItemLayout = rootView.findViewById(id);
      if (fourthItemLayout == null) {
        break missingId;
      }

      id = R.id.fifth_item_layout;
      RelativeLayout fifthItemLayout = rootView.findViewById(id);
      if (fifthItemLayout == null) {
        break missingId;
      }

      id = R.id.sixth_item_layout;
      RelativeLayout sixthItemLayout = rootView.findViewById(id);
      if (sixthItemLayout == null) {
        break missingId;
      }

      id = R.id.seventh_item_layout;
      RelativeLayout seventhItemLayout = rootView.findViewById(id);
      if (seventhItemLayout == null) {
        break missingId;
      }

      id = R.id.eighth_item_layout;
      RelativeLayout eighthItemLayout = rootView.findViewById(id);
      if (eighthItemLayout == null) {
        break missingId;
      }

      id = R.id.ninth_item_layout;
      RelativeLayout ninthItemLayout = rootView.findViewById(id);
      if (ninthItemLayout == null) {
        break missingId;
      }

      id = R.id.tenth_item_layout;
      RelativeLayout tenthItemLayout = rootView.findViewById(id);
      if (tenthItemLayout == null) {
        break missingId;
      }

      id = R.id.eleventh_item_layout;
      RelativeLayout eleventhItemLayout = rootView.findViewById(id);
      if (eleventhItemLayout == null) {
        break missingId;
      }

      id = R.id.twelfth_item_layout;
      RelativeLayout twelfthItemLayout = rootView.findViewById(id);
      if (twelfthItemLayout == null) {
        break missingId;
      }

      // Section layouts one to five come first, then section_title, then the sixth section layout,
      // matching the constructor order.
      id = R.id.first_section_layout;
      LinearLayout firstSectionLayout = rootView.findViewById(id);
      if (firstSectionLayout == null) {
        break missingId;
      }

      id = R.id.second_section_layout;
      LinearLayout secondSectionLayout = rootView.findViewById(id);
      if (secondSectionLayout == null) {
        break missingId;
      }

      id = R.id.third_section_layout;
      LinearLayout thirdSectionLayout = rootView.findViewById(id);
      if (thirdSectionLayout == null) {
        break missingId;
      }

      id = R.id.fourth_section_layout;
      LinearLayout fourthSectionLayout = rootView.findViewById(id);
      if (fourthSectionLayout == null) {
        break missingId;
      }

      id = R.id.fifth_section_layout;
      LinearLayout fifthSectionLayout = rootView.findViewById(id);
      if (fifthSectionLayout == null) {
        break missingId;
      }

      // A missing section_title is reported before the sixth section layout is searched, even if
      // that layout is also absent.
      id = R.id.section_title;
      TextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.sixth_section_layout;
      LinearLayout sixthSectionLayout = rootView.findViewById(id);
      if (sixthSectionLayout == null) {
        break missingId;
      }

      // The numbered switches are searched after all section views, so a missing switch is
      // reported only once the 34 earlier views have passed.
      id = R.id.first_switch;
      SwitchButton firstSwitch = rootView.findViewById(id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.second_switch;
      SwitchButton secondSwitch = rootView.findViewById(id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.third_switch;
      SwitchButton thirdSwitch = rootView.findViewById(id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = R.id.fourth_switch;
      SwitchButton fourthSwitch = rootView.findViewById(id);
      if (fourthSwitch == null) {
        break missingId;
      }

      id = R.id.fifth_switch;
      SwitchButton fifthSwitch = rootView.findViewById(id);
      if (fifthSwitch == null) {
        break missingId;
      }

      id = R.id.sixth_switch;
      SwitchButton sixthSwitch = rootView.findViewById(id);
      if (sixthSwitch == null) {
        break missingId;
      }

      id = R.id.seventh_switch;
      SwitchButton seventhSwitch = rootView.findViewById(id);
      if (seventhSwitch == null) {
        break missingId;
      }

      // The fourteen labels are the last group searched; a missing label means all 41 earlier
      // views were found.
      id = R.id.first_label;
      TextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      TextView fourthLabel = rootView.findViewById(id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fifth_label;
      TextView fifthLabel = rootView.findViewById(id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.sixth_label;
      TextView sixthLabel = rootView.findViewById(id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.seventh_label;
      TextView seventhLabel = rootView.findViewById(id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = R.id.eighth_label;
      TextView eighthLabel = rootView.findViewById(id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = R.id.ninth_label;
      TextView ninthLabel = rootView.findViewById(id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = R.id.tenth_label;
      TextView tenthLabel = rootView.findViewById(id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = R.id.eleventh_label;
      TextView eleventhLabel = rootView.findViewById(id);
      if (eleventhLabel == null) {
        break missingId;
      }

      id = R.id.twelfth_label;
      TextView twelfthLabel = rootView.findViewById(id);
      if (twelfthLabel == null) {
        break missingId;
      }

      id = R.id.thirteenth_label;
      TextView thirteenthLabel = rootView.findViewById(id);
      if (thirteenthLabel == null) {
        break missingId;
      }

      // This is the last of the 55 lookups; control reaches the return only when it and every
      // earlier lookup succeeded.
      id = R.id.fourteenth_label;
      TextView fourteenthLabel = rootView.findViewById(id);
      if (fourteenthLabel == null) {
        break missingId;
      }

      // Arguments follow the field and lookup order exactly. Because many neighbours share a type,
      // for example the twelve RelativeLayouts, reordering two of them compiles and silently swaps
      // the views. The cast needs the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityBluetoothNewSettingLayoutBinding((ConstraintLayout) rootView,
          confirmButton, titleText, backIcon, leftIcon, rightIcon, mainSwitch, statusText, toolBar,
          firstContainer, secondContainer, thirdContainer, fourthContainer, loadingView,
          fifthContainer, sixthText, firstItemLayout, secondItemLayout, thirdItemLayout,
          fourthItemLayout, fifthItemLayout, sixthItemLayout, seventhItemLayout, eighthItemLayout,
          ninthItemLayout, tenthItemLayout, eleventhItemLayout, twelfthItemLayout,
          firstSectionLayout, secondSectionLayout, thirdSectionLayout, fourthSectionLayout,
          fifthSectionLayout, sectionTitle, sixthSectionLayout, firstSwitch, secondSwitch,
          thirdSwitch, fourthSwitch, fifthSwitch, sixthSwitch, seventhSwitch, firstLabel,
          secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel,
          ninthLabel, tenthLabel, eleventhLabel, twelfthLabel, thirteenthLabel, fourteenthLabel);
    }
    // Reached only through a break; getResourceName converts the saved numeric id to its
    // package:type/name text, so the message names the resource and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that the required view was not found; nothing is returned, so
    // callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
