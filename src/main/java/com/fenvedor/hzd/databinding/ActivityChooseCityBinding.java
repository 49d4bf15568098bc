/*
 * Gives typed access to the city picker screen's views: a back button, a result label, two list
 * views, a search field and a LetterListView. inflate creates the tree and defers to bind, which
 * resolves six children in order and constructs the holder only when all of them are present. The
 * first ID that yields no view stops the search and is named in a NullPointerException, so the
 * layout and this class must agree on every ID.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.mvp.ui.widget.view.LetterListView;

public final class ActivityChooseCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cityResult;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final LetterListView slideView;

  @NonNull
  public final ListView sugCityList;

  public ActivityChooseCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView cityResult, @NonNull ListView listView, @NonNull EditText searchText,
      @NonNull LetterListView slideView, @NonNull ListView sugCityList) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cityResult = cityResult;
    this.listView = listView;
    this.searchText = searchText;
    this.slideView = slideView;
    this.sugCityList = sugCityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflated root itself, not the parent, comes back
    // for bind; attaching is a separate addView step.
    View root = inflater.inflate(2131492909, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break at the first null lookup, and id still holds that
    // lookup's ID.
    missingId: {
      id = 2131296428;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = 2131297621;
      TextView cityResult = (TextView) rootView.findViewById(id);
      if (cityResult == null) {
        break missingId;
      }

      id = 2131297856;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = 2131297862;
      EditText searchText = (EditText) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = 2131298078;
      // If a view has this ID but another class, the cast throws ClassCastException before the
      // null check is reached.
      LetterListView slideView = (LetterListView) rootView.findViewById(id);
      if (slideView == null) {
        break missingId;
      }

      id = 2131298079;
      ListView sugCityList = (ListView) rootView.findViewById(id);
      if (sugCityList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's outermost element must be a
      // LinearLayout.
      return new ActivityChooseCityBinding((LinearLayout) rootView, backBtn, cityResult, listView,
          searchText, slideView, sugCityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
