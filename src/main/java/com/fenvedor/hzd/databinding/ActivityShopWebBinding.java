/*
 * Binds one layout with a LinearLayout root to typed fields for three ImageViews, a
 * RelativeLayout, a TextView and a LollipopFixedWebView. inflate creates the tree and delegates to
 * bind. bind resolves each child by ID and either returns a fully populated instance or throws,
 * naming the missing view.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.mvp.ui.widget.view.LollipopFixedWebView;

public final class ActivityShopWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LollipopFixedWebView webView;

  public ActivityShopWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached root; it is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards, so bind receives the
    // layout's root rather than the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(2131492950, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id keeps that view's ID for the
    // message built after the block.
    missingId: {
      id = 2131296490;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296491;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296492;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131296493;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131296494;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296495;
      // A view with this ID but a class other than LollipopFixedWebView raises ClassCastException
      // here instead of breaking out.
      LollipopFixedWebView webView = (LollipopFixedWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The root itself is cast to
      // LinearLayout, so binding a tree with a different root type throws.
      return new ActivityShopWebBinding((LinearLayout) rootView, imageView1, imageView2, imageView3,
          relativeLayout, textView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
