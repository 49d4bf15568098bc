/*
 * Binds a layout with three text views and a toolbar include, exposing the root and the text views
 * as final fields. inflate builds the tree and delegates to bind. bind looks up content,
 * secondTitle, the toolbar and title in that order, and throws at the first view it cannot find.
 * Two of the ids are read from R classes of other modules rather than numeric literals, but they
 * are looked up the same way.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jxccp.ui.R;

public final class ActivityMessageDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView title;

  public ActivityMessageDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView secondTitle,
      @NonNull CommonToolbarElevationLayoutBinding action, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.secondTitle = secondTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added to parent only when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(2131492928, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from top to bottom. For example, when content exists but secondTitle does not,
    // the break leaves id at 2131296904 and the error names that resource.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = 2131296904;
      TextView secondTitle = rootView.findViewById(id);
      if (secondTitle == null) {
        break missingId;
      }

      id = 2131297216;
      View action = rootView.findViewById(id);
      // Only when the toolbar view exists does the title lookup run. Otherwise control falls out
      // of the block with id still 2131297216.
      if (action != null) {
        CommonToolbarElevationLayoutBinding binding_action = CommonToolbarElevationLayoutBinding.bind(action);
        // The title id is read from a library R class. A view carrying that id in this tree is
        // still required.
        id = butterknife.R.id.title;
        TextView title = rootView.findViewById(id);
        if (title == null) {
          break missingId;
        }

        // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
        return new ActivityMessageDetailLayoutBinding((LinearLayout) rootView, content, secondTitle,
            binding_action, title);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
