/*
 * Binds the search-address layout, a ConstraintLayout root with a FrameLayout and an included
 * search input, to typed fields. inflate builds the tree from
 * R.layout.activity_search_address_layout and defers to bind. bind finds fl_content, then
 * search_input, and wraps the input in its own WidgetSearchAddressInputLayoutBinding. If a view is
 * missing, it throws with that view's resource name.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

public final class ActivitySearchAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up from R.id.fl_content.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final WidgetSearchAddressInputLayoutBinding searchInput;

  public ActivitySearchAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull WidgetSearchAddressInputLayoutBinding searchInput) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_address_layout, parent, false);
    // Attaching is done manually after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      // The include is found as a plain View and passed to
      // WidgetSearchAddressInputLayoutBinding.bind, whose result is what searchInput holds.
      View searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }
      WidgetSearchAddressInputLayoutBinding binding_searchInput = WidgetSearchAddressInputLayoutBinding.bind(searchInput);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySearchAddressLayoutBinding((ConstraintLayout) rootView, frameLayout,
          binding_searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
