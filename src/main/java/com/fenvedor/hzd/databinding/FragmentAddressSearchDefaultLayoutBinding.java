/*
 * Binds a layout whose NestedScrollView root holds two AppCompatTextViews and a FlowLayout,
 * exposing each as a final field so callers avoid manual lookups. inflate builds the view tree and
 * passes its root to bind. bind resolves the three children in order and either constructs the
 * binding or throws, naming the first view that is absent.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.FlowLayout;

public final class FragmentAddressSearchDefaultLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView line1;

  @NonNull
  public final FlowLayout line2;

  @NonNull
  public final AppCompatTextView tvClean;

  public FragmentAddressSearchDefaultLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView line1, @NonNull FlowLayout line2,
      @NonNull AppCompatTextView tvClean) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.tvClean = tvClean;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not the parent; when attachToParent
    // is true the parent must be non-null for addView.
    View root = inflater.inflate(2131493074, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchDefaultLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run line1, line2, tvClean. For example, if line1 and line2 are found but tvClean is
    // not, id still holds tvClean's ID when the break lands below, and the message names that
    // resource.
    missingId: {
      id = 2131296370;
      AppCompatTextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131297119;
      // FlowLayout here is the Material library's internal class, so the view at this ID must be
      // that class or a subclass, or the assignment throws ClassCastException.
      FlowLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = 2131297120;
      AppCompatTextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a NestedScrollView.
      return new FragmentAddressSearchDefaultLayoutBinding((NestedScrollView) rootView, line1,
          line2, tvClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
