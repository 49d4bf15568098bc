/*
 * Holds typed references to the views of one layout whose root is an AutoLinearLayout: two images,
 * an XRecyclerView, a button, four text views and two nested linear layouts. Callers either call
 * inflate, which builds the view tree and passes its root to bind, or call bind on a tree they
 * already have. bind looks up each child by id and builds the object only when all ten are found,
 * so every field of an instance is non-null. getRoot returns the same root view that bind
 * received.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public final class PolineSubwayBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final AutoLinearLayout layoutFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final AutoLinearLayout layoutSecond;

  /**
   * Stores the references exactly as given and checks nothing; only bind ensures that each view
   * was actually found.
   */
  public PolineSubwayBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull XRecyclerView recyclerView, @NonNull Button button,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull AutoLinearLayout layoutFirst, @NonNull TextView textFourth,
      @NonNull AutoLinearLayout layoutSecond) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.recyclerView = recyclerView;
    this.button = button;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.layoutFirst = layoutFirst;
    this.textFourth = textFourth;
    this.layoutSecond = layoutSecond;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolineSubwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container
    // and the caller must add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolineSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attachment stays false here and is done below with addView, so attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(2131493310, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolineSubwayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null, the break leaves the
    // block with this value, so the error below names the first missing view in lookup order.
    int id;
    missingId: {
      id = 2131296791;
      ImageView imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = 2131296792;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = 2131297720;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297721;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131297722;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131297723;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131297961;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131297962;
      AutoLinearLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131297963;
      TextView textFourth = rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131298063;
      AutoLinearLayout layoutSecond = rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AutoLinearLayout, even when all
      // ten children were found.
      return new PolineSubwayBinding((AutoLinearLayout) rootView, imageLeft, imageRight,
          recyclerView, button, textFirst, textSecond, textThird, layoutFirst, textFourth,
          layoutSecond);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
