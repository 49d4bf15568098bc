/*
 * Connects a TravelSearchActivity to its views: it fills editSearch from R.id.edit_search and
 * routes clicks on R.id.kill_myself to killMyself, and unbind undoes both.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.xw.repo.XEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TravelSearchActivity_ViewBinding implements Unbinder {
  public TravelSearchActivity target;

  public View killMyselfView;

  @UiThread
  public TravelSearchActivity_ViewBinding(TravelSearchActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelSearchActivity_ViewBinding(final TravelSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has the id or if it is not an XEditText; the text names the member in that
    // error.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.kill_myself, "method 'killMyself'");
    killMyselfView = view;
    // Rapid repeated taps are debounced before killMyself is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.killMyself();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelSearchActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;

    killMyselfView.setOnClickListener(null);
    killMyselfView = null;
  }
}
