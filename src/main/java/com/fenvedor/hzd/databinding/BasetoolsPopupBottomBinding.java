/*
 * Holds a button, an AutoLinearLayout and a text view found inside a layout rooted at another
 * AutoLinearLayout. inflate creates the tree and bind resolves the three children by id in order,
 * then calls the constructor, which only stores the references. The first child not found aborts
 * bind with an exception naming its id.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class BasetoolsPopupBottomBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AutoLinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  public BasetoolsPopupBottomBinding(@NonNull AutoLinearLayout rootView, @NonNull Button button,
      @NonNull AutoLinearLayout linearLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasetoolsPopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasetoolsPopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492990, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasetoolsPopupBottomBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported.
    int id;
    // Button, inner layout, then text view: if the inner layout is missing, the text view is never
    // looked up and the layout's id is what gets reported.
    missingId: {
      id = 2131296606;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131297387;
      AutoLinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131298295;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // linearLayout is a child found by id, so it differs from rootView even though both are
      // AutoLinearLayout.
      return new BasetoolsPopupBottomBinding((AutoLinearLayout) rootView, button, linearLayout,
          textView);
    }
    // getResourceName produces a package:type/name string, so the numeric id itself never appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
