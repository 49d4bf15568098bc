/*
 * Wraps a layout whose root is a NestedScrollView and exposes its search-default widgets as public
 * final fields: a clear-history icon, two flow layouts with their titles, a RecyclerView and a
 * text view. Callers either inflate the layout through inflate, which always ends in bind, or pass
 * an existing view tree to bind directly. bind looks up each required child by resource ID in a
 * fixed order and throws on the first one absent, so a binding returned by bind holds no null
 * fields.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.FlowLayout;

public final class FragmentHomeSearchDefaultLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final FlowLayout hotWordsFlow;

  @NonNull
  public final AppCompatTextView hotWordsTitle;

  @NonNull
  public final FlowLayout historyFlow;

  @NonNull
  public final AppCompatTextView historyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind fills both from the root view it was given.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textView8;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees they are
   * non-null.
   */
  public FragmentHomeSearchDefaultLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView clearHistory, @NonNull FlowLayout hotWordsFlow,
      @NonNull AppCompatTextView hotWordsTitle, @NonNull FlowLayout historyFlow,
      @NonNull AppCompatTextView historyTitle, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textView8) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.hotWordsFlow = hotWordsFlow;
    this.hotWordsTitle = hotWordsTitle;
    this.historyFlow = historyFlow;
    this.historyTitle = historyTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params here. Attaching is done by hand below, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(2131493083, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchDefaultLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below instead
    // of repeating the throw.
    missingId: {
      id = 2131296370;
      // The cast throws ClassCastException if the view with this ID has another type; a null
      // result only means the ID is absent under rootView.
      ImageView clearHistory = (ImageView) rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = 2131297119;
      FlowLayout hotWordsFlow = (FlowLayout) rootView.findViewById(id);
      if (hotWordsFlow == null) {
        break missingId;
      }

      id = 2131297120;
      AppCompatTextView hotWordsTitle = (AppCompatTextView) rootView.findViewById(id);
      if (hotWordsTitle == null) {
        break missingId;
      }

      id = 2131297166;
      FlowLayout historyFlow = (FlowLayout) rootView.findViewById(id);
      if (historyFlow == null) {
        break missingId;
      }

      id = 2131297167;
      AppCompatTextView historyTitle = (AppCompatTextView) rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      id = 2131297834;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the scroll view. The cast throws
      // ClassCastException if the layout root is some other type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = 2131298320;
      AppCompatTextView textView8 = (AppCompatTextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      return new FragmentHomeSearchDefaultLayoutBinding((NestedScrollView) rootView, clearHistory,
          hotWordsFlow, hotWordsTitle, historyFlow, historyTitle, recyclerView, scrollView,
          textView8);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
