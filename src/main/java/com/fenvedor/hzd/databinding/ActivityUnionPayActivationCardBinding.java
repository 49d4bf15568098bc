/*
 * Gives typed access to the views of an inflated layout rooted in an AutoLinearLayout, including a
 * button, a text input and a LoadingView. inflate creates the tree from a fixed layout resource
 * and hands it to bind, and bind can be called alone on a tree inflated elsewhere. bind looks up
 * eight required children in sequence and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. Only a complete set of lookups reaches the
 * constructor, so each field of a returned binding refers to a view in the given tree.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.LoadingView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityUnionPayActivationCardBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The parameters are in lookup order rather than field order; for example editText is the sixth
   * argument but the second field, so direct callers must follow this list.
   */
  public ActivityUnionPayActivationCardBinding(@NonNull AutoLinearLayout rootView,
      @NonNull Button button, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull EditText editText,
      @NonNull TextView textView3, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.loadingView = loadingView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPayActivationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPayActivationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params to the inflater here, because attaching
    // happens in the next step.
    View root = inflater.inflate(2131492974, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException; if bind then
    // throws, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayActivationCardBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so a break out of this block leaves id naming the
    // view that was missing.
    missingId: {
      id = 2131296409;
      // findViewById searches the whole subtree including rootView itself; with duplicate ids, the
      // first match it returns is used.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131296412;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296707;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296736;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296739;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297009;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = 2131297069;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297456;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout root, otherwise ClassCastException; the arguments
      // match the lookup-ordered constructor parameters.
      return new ActivityUnionPayActivationCardBinding((AutoLinearLayout) rootView, button, imageView1,
          imageView2, textView1, textView2, editText, textView3, loadingView);
    }
    // If several views are missing, only the first in lookup order is named, since the block exits
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
