/*
 * Holds the views of the alarm list screen. inflate builds the tree and passes it to bind, which
 * finds a RecyclerView, a toolbar area and a text view by id in that order, then casts the root to
 * ConstraintLayout. The toolbar area is wrapped through CommonToolbarLayoutBinding.bind as part of
 * the lookup. A missing child stops the chain with a NullPointerException naming it.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ActivityAlarmClockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  public ActivityAlarmClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonToolbarLayoutBinding layoutToolbar,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for layout params. When attachToParent is true the view is
    // added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = 2131297832;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298067;
      // This view is fetched as a plain View and passed to the toolbar binding's bind rather than
      // cast. A null result breaks out before that call is made.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_layoutToolbar = CommonToolbarLayoutBinding.bind(layoutToolbar);

      id = 2131298141;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityAlarmClockBinding((ConstraintLayout) rootView, recyclerView,
          binding_layoutToolbar, textView);
    }
    // Reached only through a break, with id set to the failed lookup. For example, a missing text
    // view leaves id at 2131298141, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
