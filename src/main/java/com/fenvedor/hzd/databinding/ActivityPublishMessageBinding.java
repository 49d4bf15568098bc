/*
 * Binds a message publishing layout to typed fields: a bottom input bar containing an EditText and
 * a send Button, a title TextView and a RecyclerView list. inflate builds the layout unattached,
 * optionally adds it to the parent, and calls bind. bind looks up the five children by id in a
 * fixed order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing resource. The root must be an AutoLinearLayout.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityPublishMessageBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout conversationBottomLayout;

  @NonNull
  public final EditText conversationEdittext;

  @NonNull
  public final Button conversationSendButton;

  @NonNull
  public final TextView supportTitle;

  @NonNull
  public final RecyclerView supportList;

  public ActivityPublishMessageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout conversationBottomLayout,
      @NonNull EditText conversationEdittext, @NonNull Button conversationSendButton,
      @NonNull TextView supportTitle, @NonNull RecyclerView supportList) {
    this.rootView = rootView;
    this.conversationBottomLayout = conversationBottomLayout;
    this.conversationEdittext = conversationEdittext;
    this.conversationSendButton = conversationSendButton;
    this.supportTitle = supportTitle;
    this.supportList = supportList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent, so the caller must attach it to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(2131492940, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMessageBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported: for example, if both the bottom
      // layout and the list are missing, the bottom layout id is named because it is checked
      // first.
      id = 2131296527;
      AutoLinearLayout conversationBottomLayout = rootView.findViewById(id);
      if (conversationBottomLayout == null) {
        break missingId;
      }

      id = 2131297760;
      EditText conversationEdittext = rootView.findViewById(id);
      if (conversationEdittext == null) {
        break missingId;
      }

      id = 2131297761;
      Button conversationSendButton = rootView.findViewById(id);
      if (conversationSendButton == null) {
        break missingId;
      }

      id = 2131297762;
      TextView supportTitle = rootView.findViewById(id);
      if (supportTitle == null) {
        break missingId;
      }

      id = 2131297779;
      RecyclerView supportList = rootView.findViewById(id);
      if (supportList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not an
      // AutoLinearLayout.
      return new ActivityPublishMessageBinding((AutoLinearLayout) rootView,
          conversationBottomLayout, conversationEdittext, conversationSendButton, supportTitle,
          supportList);
    }
    // The id left from the failed lookup is mapped to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
