/*
 * Binds the run ranking list layout, whose root is an AutoLinearLayout, to fifteen typed fields.
 * These cover images, texts, inner layouts, a DateView and an XRecyclerView. Both inflate
 * overloads build the tree from R.layout.activity_run_ranking_list and then call bind, which is
 * also the entry point for a tree inflated elsewhere. bind fetches every view by id in a fixed
 * order and only constructs the object once all fifteen are found. Field names do not follow the
 * layout ids, so the id behind each field is the one assigned just before its lookup in bind.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.utils.calendarDateUtil.view.DateView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRunRankingListBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  /**
   * dateView is read from R.id.first_name, not from an id named after a date.
   */
  @NonNull
  public final DateView dateView;

  /**
   * frameLayout is an AutoFrameLayout taken from R.id.first_relativeLayout, and relativeLayout
   * comes from R.id.first_relativeLayout_one.
   */
  @NonNull
  public final AutoFrameLayout frameLayout;

  @NonNull
  public final AutoRelativeLayout relativeLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * linearLayout is taken from R.id.zero_relative_layout. firstText, secondText and thirdText come
   * from zero_text_view, one_text_view and two_text_view. The word numbers in these ids start one
   * lower than those in the field names.
   */
  @NonNull
  public final AutoLinearLayout linearLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * relativeLayoutTwo and fourthText come from three_relative_layout and three_text_view, while
   * fourthImage comes from four_image.
   */
  @NonNull
  public final AutoRelativeLayout relativeLayoutTwo;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * titleText is the view under R.id.middle_text_view.
   */
  @NonNull
  public final TextView titleText;

  public ActivityRunRankingListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView firstImage, @NonNull DateView dateView,
      @NonNull AutoFrameLayout frameLayout, @NonNull AutoRelativeLayout relativeLayout,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull AutoLinearLayout linearLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull AutoRelativeLayout relativeLayoutTwo, @NonNull TextView fourthText,
      @NonNull ImageView fourthImage, @NonNull XRecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.dateView = dateView;
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.linearLayout = linearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.fourthText = fourthText;
    this.fourthImage = fourthImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_run_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunRankingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // This lookup uses a literal numeric id rather than an R constant. If the view is absent,
      // the id is still reported by its resource name.
      id = 2131296474;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_name;
      DateView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.first_relativeLayout;
      AutoFrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.first_relativeLayout_one;
      AutoRelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // secondImage is also fetched through a literal numeric id, as is recyclerView further down.
      id = 2131296478;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.zero_relative_layout;
      AutoLinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.zero_text_view;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.one_text_view;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.two_text_view;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.three_relative_layout;
      AutoRelativeLayout relativeLayoutTwo = rootView.findViewById(id);
      if (relativeLayoutTwo == null) {
        break missingId;
      }

      id = R.id.three_text_view;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.four_image;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131296487;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.middle_text_view;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the ImageViews and TextViews, so a swap would still compile and bind the
      // wrong views.
      return new ActivityRunRankingListBinding((AutoLinearLayout) rootView, firstImage, dateView,
          frameLayout, relativeLayout, secondImage, thirdImage, linearLayout, firstText,
          secondText, thirdText, relativeLayoutTwo, fourthText, fourthImage, recyclerView,
          titleText);
    }
    // This line is reached only through a break, so id holds the last id tried, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
