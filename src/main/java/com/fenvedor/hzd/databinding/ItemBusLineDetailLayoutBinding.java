/*
 * Gives typed access to the views of the item_bus_line_detail_layout resource: a LinearLayout
 * root, five images, seven nested layouts and nine text views. inflate builds the view tree from
 * the layout and always hands it to bind, and bind can also be called on a tree that already
 * exists. bind finds each child by numeric id and creates the binding only when every lookup
 * succeeds; otherwise it throws. All fields are final and set once in the constructor, so a
 * binding keeps pointing at the views it was built with.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

/**
 * The constructor only assigns fields. A caller who uses it directly, instead of bind, must pass
 * views that really belong to this layout.
 */
public final class ItemBusLineDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutSeventh;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textThird;

  /**
   * Parameters follow the order of the lookups in bind, not the order of the fields. Many
   * parameters share a type, so swapping two arguments would still compile and would bind the
   * wrong view. The call at the end of bind must keep exactly this order.
   */
  public ItemBusLineDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull LinearLayout layoutFirst, @NonNull ImageView imageFourth,
      @NonNull ImageView imageFifth, @NonNull TextView textFirst,
      @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird,
      @NonNull LinearLayout layoutFourth, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull LinearLayout layoutFifth, @NonNull TextView textFourth,
      @NonNull LinearLayout layoutSixth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull LinearLayout layoutSeventh, @NonNull TextView textSeventh,
      @NonNull TextView textEighth, @NonNull TextView textNinth) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageFifth = imageFifth;
    this.imageFourth = imageFourth;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutFifth = layoutFifth;
    this.layoutFirst = layoutFirst;
    this.layoutFourth = layoutFourth;
    this.layoutSecond = layoutSecond;
    this.layoutSeventh = layoutSeventh;
    this.layoutSixth = layoutSixth;
    this.layoutThird = layoutThird;
    this.textEighth = textEighth;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textNinth = textNinth;
    this.textSecond = textSecond;
    this.textSeventh = textSeventh;
    this.textSixth = textSixth;
    this.textThird = textThird;
  }

  /**
   * Returns the LinearLayout given to bind. The return type is narrowed from ViewBinding's View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root gets no layout params from a
   * container, and the caller must add it to a view group itself.
   */
  @NonNull
  public static ItemBusLineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusLineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_bus_line_detail_layout, parent, false);
    // When attachToParent is true the parent is dereferenced here, so it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run one after another and stop at the first null. For example, if both imageFirst and
   * textNinth are absent, the exception names only imageFirst's id. The root must itself be a
   * LinearLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static ItemBusLineDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131296631;
      ImageView imageFirst = (ImageView) rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131296648;
      ImageView imageSecond = (ImageView) rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131296649;
      ImageView imageThird = (ImageView) rootView.findViewById(id);
      if (imageThird == null) {
        break missingId;
      }

      id = 2131296650;
      LinearLayout layoutFirst = (LinearLayout) rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131296651;
      ImageView imageFourth = (ImageView) rootView.findViewById(id);
      if (imageFourth == null) {
        break missingId;
      }

      id = 2131296652;
      ImageView imageFifth = (ImageView) rootView.findViewById(id);
      if (imageFifth == null) {
        break missingId;
      }

      id = 2131296653;
      TextView textFirst = (TextView) rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131296654;
      LinearLayout layoutSecond = (LinearLayout) rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = 2131296655;
      LinearLayout layoutThird = (LinearLayout) rootView.findViewById(id);
      if (layoutThird == null) {
        break missingId;
      }

      id = 2131296657;
      LinearLayout layoutFourth = (LinearLayout) rootView.findViewById(id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = 2131296658;
      TextView textSecond = (TextView) rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131296659;
      TextView textThird = (TextView) rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131296661;
      LinearLayout layoutFifth = (LinearLayout) rootView.findViewById(id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = 2131296662;
      TextView textFourth = (TextView) rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131296664;
      LinearLayout layoutSixth = (LinearLayout) rootView.findViewById(id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = 2131296665;
      TextView textFifth = (TextView) rootView.findViewById(id);
      if (textFifth == null) {
        break missingId;
      }

      id = 2131296666;
      TextView textSixth = (TextView) rootView.findViewById(id);
      if (textSixth == null) {
        break missingId;
      }

      id = 2131296667;
      LinearLayout layoutSeventh = (LinearLayout) rootView.findViewById(id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = 2131296668;
      TextView textSeventh = (TextView) rootView.findViewById(id);
      if (textSeventh == null) {
        break missingId;
      }

      id = 2131296669;
      TextView textEighth = (TextView) rootView.findViewById(id);
      if (textEighth == null) {
        break missingId;
      }

      id = 2131296670;
      TextView textNinth = (TextView) rootView.findViewById(id);
      if (textNinth == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. Arguments interleave images,
      // layouts and texts to match the constructor's parameter order.
      return new ItemBusLineDetailLayoutBinding((LinearLayout) rootView, imageFirst, imageSecond,
          imageThird, layoutFirst, imageFourth, imageFifth, textFirst, layoutSecond, layoutThird,
          layoutFourth, textSecond, textThird, layoutFifth, textFourth, layoutSixth, textFifth,
          textSixth, layoutSeventh, textSeventh, textEighth, textNinth);
    }
    // This point is reached only through a break, so id still holds the value of the lookup that
    // failed. getResourceName converts that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
