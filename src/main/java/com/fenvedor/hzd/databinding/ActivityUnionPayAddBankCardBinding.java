/*
 * Gives typed access to the seven child views of the add-bank-card layout plus its
 * AutoRelativeLayout root. Either inflate overload inflates the layout and passes the root to
 * bind. bind also works on a view that is already inflated: it finds each child by resource id and
 * builds the instance. If any child is absent, construction stops with a NullPointerException
 * naming that id, so an instance returned by bind holds every view.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityUnionPayAddBankCardBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Stores the references exactly as given and checks none of them; only bind guarantees that each
   * one was actually found under the root.
   */
  public ActivityUnionPayAddBankCardBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView firstImageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull EditText editText, @NonNull GridView gridView,
      @NonNull Button button, @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.editText = editText;
    this.gridView = gridView;
    this.button = button;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPayAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout parameters taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPayAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the layout root. Here parent only supplies layout parameters, and attaching
    // happens below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_union_pay_add_bank_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPayAddBankCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error, with
    // id still holding the id just tried. For example, if the edit text is missing, the three
    // lookups before it succeed, id keeps the edit text's id, and that name goes into the message.
    missingId: {
      id = 2131296413;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131296707;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131296769;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131297008;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = 2131297086;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = 2131297611;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131298002;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AutoRelativeLayout. That check
      // comes only after all seven children were found.
      return new ActivityUnionPayAddBankCardBinding((AutoRelativeLayout) rootView, firstImageView,
          firstTextView, secondTextView, editText, gridView, button, secondImageView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
