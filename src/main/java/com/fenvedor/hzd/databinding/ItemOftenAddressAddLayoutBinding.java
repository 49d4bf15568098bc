/*
 * Binds a ConstraintLayout item with a single TextView child. inflate builds the view tree and
 * passes it to bind, which returns the binding or throws a NullPointerException naming the absent
 * id.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemOftenAddressAddLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text1;

  public ItemOftenAddressAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOftenAddressAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, and attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOftenAddressAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. A true attachToParent then requires that
    // parent to be non-null.
    View root = inflater.inflate(2131493138, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOftenAddressAddLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = 2131296503;
      // Typed as TextView, so subclasses such as AppCompatTextView also pass. A view of an
      // unrelated class under this id throws ClassCastException.
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast.
      return new ItemOftenAddressAddLayoutBinding((ConstraintLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
