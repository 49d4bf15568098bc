/*
 * Gives typed access to the views of a layout whose root is a RelativeLayout, along the same
 * inflate, bind and constructor path as the other bindings here. inflate creates the tree from a
 * fixed layout id, and bind looks up each required child by id and throws on the first one
 * missing. The constructor then stores the results in final fields. The root gets no id lookup of
 * its own; it is the view passed to bind, cast to RelativeLayout.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.androidx.XBanner;

public final class FragmentHomeOldLayoutBinding implements ViewBinding {
  /**
   * Not found by id: it is the view handed to bind, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  /**
   * A Group is found by findViewById like any other view, so it must have the listed id in the
   * tree, or bind throws.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final XBanner banner;

  /**
   * Stores arguments without checks. Several adjacent parameters share a type, like the four
   * TextViews, so a swapped argument compiles but binds the wrong view.
   */
  public FragmentHomeOldLayoutBinding(@NonNull RelativeLayout rootRelativeLayout,
      @NonNull ImageView imageViewOne, @NonNull TextView textViewOne,
      @NonNull TextView textViewTwo, @NonNull TextView textViewThree, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayoutOne,
      @NonNull ImageView imageViewTwo, @NonNull RecyclerView recyclerViewOne,
      @NonNull RecyclerView recyclerViewTwo, @NonNull Group group,
      @NonNull ImageView imageViewThree, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout linearLayoutTwo, @NonNull ImageView imageViewFour,
      @NonNull TextView textViewFour, @NonNull XBanner banner) {
    this.rootRelativeLayout = rootRelativeLayout;
    this.imageViewOne = imageViewOne;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.linearLayoutOne = linearLayoutOne;
    this.imageViewTwo = imageViewTwo;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.group = group;
    this.imageViewThree = imageViewThree;
    this.constraintLayout = constraintLayout;
    this.linearLayoutTwo = linearLayoutTwo;
    this.imageViewFour = imageViewFour;
    this.textViewFour = textViewFour;
    this.banner = banner;
  }

  /**
   * Returns the root as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootRelativeLayout;
  }

  /**
   * Without a parent, the root's declared layout params have no container to be built against;
   * attach it later with params of the host's choosing.
   */
  @NonNull
  public static FragmentHomeOldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is added before bind runs, so it
   * stays attached if bind throws.
   */
  @NonNull
  public static FragmentHomeOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(2131493080, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child by id in ascending id order and stops at the first null. The
   * RelativeLayout cast happens only after all lookups succeed, so a missing view is reported
   * before a wrong root type.
   */
  @NonNull
  public static FragmentHomeOldLayoutBinding bind(@NonNull View rootView) {
    // Lives outside the block, so after a break it holds the id that failed, for the message
    // below.
    int id;
    missingId: {
      id = 2131296512;
      ImageView imageViewOne = rootView.findViewById(id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = 2131296513;
      TextView textViewOne = rootView.findViewById(id);
      if (textViewOne == null) {
        break missingId;
      }

      id = 2131296514;
      TextView textViewTwo = rootView.findViewById(id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = 2131296515;
      TextView textViewThree = rootView.findViewById(id);
      if (textViewThree == null) {
        break missingId;
      }

      id = 2131296526;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131296592;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296816;
      LinearLayout linearLayoutOne = rootView.findViewById(id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = 2131296817;
      ImageView imageViewTwo = rootView.findViewById(id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = 2131297059;
      RecyclerView recyclerViewOne = rootView.findViewById(id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = 2131297063;
      RecyclerView recyclerViewTwo = rootView.findViewById(id);
      if (recyclerViewTwo == null) {
        break missingId;
      }

      id = 2131297135;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131297136;
      ImageView imageViewThree = rootView.findViewById(id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = 2131297137;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131297565;
      LinearLayout linearLayoutTwo = rootView.findViewById(id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = 2131297566;
      ImageView imageViewFour = rootView.findViewById(id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = 2131297567;
      TextView textViewFour = rootView.findViewById(id);
      if (textViewFour == null) {
        break missingId;
      }

      id = 2131298122;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a RelativeLayout throws ClassCastException
      // even though every child was found.
      return new FragmentHomeOldLayoutBinding((RelativeLayout) rootView, imageViewOne, textViewOne,
          textViewTwo, textViewThree, cardView, frameLayout, linearLayoutOne, imageViewTwo,
          recyclerViewOne, recyclerViewTwo, group, imageViewThree, constraintLayout,
          linearLayoutTwo, imageViewFour, textViewFour, banner);
    }
    // Converts the failing id to its resource name, or throws Resources.NotFoundException if it
    // has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
