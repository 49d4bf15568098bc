/*
 * Binds the views of the activity_my_blue_tooth_layout screen to final fields: a ConstraintLayout
 * root holding image and text views, two Group helpers, a Flow helper, a Space, a toolbar and a
 * DrawBatteryView. Either inflate overload creates the layout and passes its root to bind, and
 * bind may also be given a root inflated elsewhere. bind fetches each child by id in the order the
 * fields are declared and stops at the first lookup that returns null, then throws with that id's
 * resource name. Otherwise it hands every view to the constructor in one call, and no field
 * changes after construction.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.view.DrawBatteryView;

public final class ActivityMyBlueToothLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind is cast to ConstraintLayout only after every child lookup succeeds, so
   * a root of another type surfaces as ClassCastException rather than as the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bluetoothIcon;

  @NonNull
  public final AppCompatImageView signalIcon;

  @NonNull
  public final AppCompatImageView batteryIcon;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Bound to content_group. As a ConstraintLayout Group it is a helper that lists other views by
   * id, and setting its visibility applies to every view it references. That can override
   * visibility set on those views one by one.
   */
  @NonNull
  public final Group deviceGroup;

  /**
   * Bound to empty_group, and works the same way as deviceGroup.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  /**
   * A ConstraintLayout Flow helper bound to tag_flow. It arranges the views it references, but
   * this field gives the helper itself, not those views.
   */
  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Bound to the id space.
   */
  @NonNull
  public final Space spacer;

  /**
   * Looked up with an id from a library's resource class rather than the app's R; see bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Bound to tv_mac, while macText below is bound to tv_mac_label. The field names do not follow
   * the ids, so check the ids before reusing either field.
   */
  @NonNull
  public final AppCompatTextView addressText;

  /**
   * Bound to tv_state.
   */
  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView pairText;

  @NonNull
  public final AppCompatTextView connectText;

  @NonNull
  public final AppCompatTextView disconnectText;

  @NonNull
  public final AppCompatTextView renameText;

  @NonNull
  public final AppCompatTextView removeText;

  @NonNull
  public final AppCompatTextView signalText;

  @NonNull
  public final AppCompatTextView batteryText;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView modelText;

  @NonNull
  public final AppCompatTextView serialText;

  @NonNull
  public final AppCompatTextView macText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Bound to view_battery.
   */
  @NonNull
  public final DrawBatteryView batteryView;

  /**
   * Typed as plain View, so bind accepts whatever view carries view_divider, and callers get only
   * the View API.
   */
  @NonNull
  public final View dividerView;

  /**
   * Assigns the arguments to the fields one to one, without checks. Sixteen parameters share the
   * type AppCompatTextView and ten share AppCompatImageView, so a pair passed out of order still
   * compiles and wires each field to the other's view. Keep this order matched with the call in
   * bind.
   */
  public ActivityMyBlueToothLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bluetoothIcon, @NonNull AppCompatImageView signalIcon,
      @NonNull AppCompatImageView batteryIcon, @NonNull AppCompatImageView refreshIcon,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatImageView backIcon,
      @NonNull Group deviceGroup, @NonNull Group emptyGroup, @NonNull AppCompatImageView addIcon,
      @NonNull AppCompatImageView deleteIcon, @NonNull AppCompatImageView editIcon,
      @NonNull Flow tagFlow, @NonNull LoadingView loadingView, @NonNull Space spacer,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView statusIcon,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView pairText,
      @NonNull AppCompatTextView connectText, @NonNull AppCompatTextView disconnectText,
      @NonNull AppCompatTextView renameText, @NonNull AppCompatTextView removeText,
      @NonNull AppCompatTextView signalText, @NonNull AppCompatTextView batteryText,
      @NonNull AppCompatTextView versionText, @NonNull AppCompatTextView modelText,
      @NonNull AppCompatTextView serialText, @NonNull AppCompatTextView macText,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView emptyText,
      @NonNull DrawBatteryView batteryView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.bluetoothIcon = bluetoothIcon;
    this.signalIcon = signalIcon;
    this.batteryIcon = batteryIcon;
    this.refreshIcon = refreshIcon;
    this.searchIcon = searchIcon;
    this.backIcon = backIcon;
    this.deviceGroup = deviceGroup;
    this.emptyGroup = emptyGroup;
    this.addIcon = addIcon;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.tagFlow = tagFlow;
    this.loadingView = loadingView;
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.addressText = addressText;
    this.statusText = statusText;
    this.pairText = pairText;
    this.connectText = connectText;
    this.disconnectText = disconnectText;
    this.renameText = renameText;
    this.removeText = removeText;
    this.signalText = signalText;
    this.batteryText = batteryText;
    this.versionText = versionText;
    this.modelText = modelText;
    this.serialText = serialText;
    this.macText = macText;
    this.hintText = hintText;
    this.emptyText = emptyText;
    this.batteryView = batteryView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBlueToothLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against. Pass a parent through the other overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBlueToothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent without adding the root yet.
    View root = inflater.inflate(R.layout.activity_my_blue_tooth_layout, parent, false);
    // True requires a non-null parent, since addView is called on it. The root is already in the
    // parent when bind runs, so it stays there if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBlueToothLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run from iv_bluetooth to view_divider and the first null ends them, so each call
    // reports only one missing view even when several are absent. For example, with both iv_signal
    // and tv_hint gone, the message names iv_signal, and tv_hint shows up only after iv_signal is
    // restored.
    missingId: {
      id = R.id.iv_bluetooth;
      AppCompatImageView bluetoothIcon = rootView.findViewById(id);
      if (bluetoothIcon == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      AppCompatImageView signalIcon = rootView.findViewById(id);
      if (signalIcon == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      AppCompatImageView batteryIcon = rootView.findViewById(id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView refreshIcon = rootView.findViewById(id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group deviceGroup = rootView.findViewById(id);
      if (deviceGroup == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      Flow tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      // The id loading is also used in the dial layout. Each binding searches only within its own
      // root, so the shared name does not mix the two.
      id = R.id.loading;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.space;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // This id is taken from the com.luck.picture.lib resource class instead of the app's R. The
      // lookup matches only if the toolbar in this layout carries that same id value.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      AppCompatTextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      AppCompatTextView pairText = rootView.findViewById(id);
      if (pairText == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView connectText = rootView.findViewById(id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      AppCompatTextView disconnectText = rootView.findViewById(id);
      if (disconnectText == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      AppCompatTextView renameText = rootView.findViewById(id);
      if (renameText == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      AppCompatTextView removeText = rootView.findViewById(id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      AppCompatTextView signalText = rootView.findViewById(id);
      if (signalText == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      AppCompatTextView batteryText = rootView.findViewById(id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView modelText = rootView.findViewById(id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      AppCompatTextView serialText = rootView.findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.tv_mac_label;
      AppCompatTextView macText = rootView.findViewById(id);
      if (macText == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.view_battery;
      DrawBatteryView batteryView = rootView.findViewById(id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Every view reached here is non-null, which backs the NonNull marks on the fields.
      return new ActivityMyBlueToothLayoutBinding((ConstraintLayout) rootView, bluetoothIcon,
          signalIcon, batteryIcon, refreshIcon, searchIcon, backIcon, deviceGroup, emptyGroup,
          addIcon, deleteIcon, editIcon, tagFlow, loadingView, spacer, toolbar, statusIcon, nameText,
          addressText, statusText, pairText, connectText, disconnectText, renameText, removeText,
          signalText, batteryText, versionText, modelText, serialText, macText, hintText, emptyText,
          batteryView, dividerView);
    }
    // getResourceName gives the full package:type/entry form of the id left by the break, and that
    // text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
