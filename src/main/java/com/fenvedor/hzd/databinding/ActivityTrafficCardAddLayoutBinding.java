/*
 * Binds a layout whose ConstraintLayout root holds text views, two inner ConstraintLayouts, two
 * RecyclerViews, a divider, three AppCompatTextViews and two included layouts: a card info section
 * and a toolbar. inflate creates the view tree and passes its root to bind. bind makes eighteen
 * lookups in a fixed order and builds the instance through the constructor. Each included layout
 * is found by its root id and then bound with its own binding class. The first missing id stops
 * bind with a NullPointerException naming it, and no lookup after that one runs.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.jaaksi.pickerview.R;

public final class ActivityTrafficCardAddLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final View view1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final TextView textView8;

  /**
   * Only assigns the views it is passed. Nothing here searches the tree or rejects null, so any
   * lookup and checking belongs to the caller, as bind does it.
   */
  public ActivityTrafficCardAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull ConstraintLayout layout1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull ViewTrafficCardInfoLayoutBinding infoLayout,
      @NonNull RecyclerView recyclerView1, @NonNull View view1,
      @NonNull ConstraintLayout layout2, @NonNull CommonToolbarLayoutBinding toolbarLayout,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull RecyclerView recyclerView2, @NonNull TextView textView7,
      @NonNull AppCompatTextView appCompatTextView1,
      @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.layout1 = layout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.recyclerView1 = recyclerView1;
    this.view1 = view1;
    this.layout2 = layout2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.recyclerView2 = recyclerView2;
    this.textView7 = textView7;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.textView8 = textView8;
  }

  /**
   * Returns the root typed as ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCardAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCardAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. With attach false, inflate returns the
    // layout root itself, which is what bind must search and cast.
    View root = inflater.inflate(2131492959, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the binding always wraps the layout root, not the
    // parent.
    return bind(root);
  }

  /**
   * Takes any view whose own subtree holds these ids, because findViewById also checks the view
   * itself.
   */
  @NonNull
  public static ActivityTrafficCardAddLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Reaching the return inside this block means all eighteen lookups succeeded. Every failed
    // lookup breaks to the shared error path below.
    missingId: {
      // id is set before each lookup, so after a break it holds the one that failed. For example,
      // if textView1 is found but layout1 is missing, id is left at layout1's id.
      id = 2131296379;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296595;
      ConstraintLayout layout1 = (ConstraintLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131296709;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296713;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131296728;
      // The info section is found as a plain view and then bound as a nested binding. A missing
      // root is reported by this id, before the nested bind runs.
      View infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind propagates unchanged, and the lookups after it
      // do not run.
      ViewTrafficCardInfoLayoutBinding binding_infoLayout =
          ViewTrafficCardInfoLayoutBinding.bind(infoLayout);

      id = 2131296741;
      RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is the picker library's R.id.divider constant. The child
      // found is whichever descendant carries that id.
      id = R.id.divider;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131297238;
      ConstraintLayout layout2 = (ConstraintLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // The toolbar is found and bound the same way as the info section. An exception from its
      // nested bind also stops the lookups that follow.
      id = 2131298067;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarLayout =
          CommonToolbarLayoutBinding.bind(toolbarLayout);

      id = 2131298091;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131298092;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131298105;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131298108;
      RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131298109;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131298163;
      // The cast needs the view under this id to be an AppCompatTextView. A plain TextView there
      // throws ClassCastException rather than the missing-view error.
      AppCompatTextView appCompatTextView1 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = 2131298164;
      AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = 2131298165;
      AppCompatTextView appCompatTextView3 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = 2131298191;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException even
      // after every child was found.
      return new ActivityTrafficCardAddLayoutBinding((ConstraintLayout) rootView, textView1,
          layout1, textView2, textView3, binding_infoLayout, recyclerView1, view1, layout2,
          binding_toolbarLayout, textView4, textView5, textView6, recyclerView2, textView7,
          appCompatTextView1, appCompatTextView2, appCompatTextView3, textView8);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
