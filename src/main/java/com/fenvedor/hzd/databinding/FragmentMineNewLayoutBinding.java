/*
 * Keeps typed references to the views of the fragment_mine_new_layout layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up 51 views by id in a fixed
 * order. It leaves its labeled block at the first lookup that returns null and throws a
 * NullPointerException naming that id; if every view is found, it casts the root to
 * ConstraintLayout and passes everything to the constructor. Every field is final and set once in
 * the constructor, so an instance does not change after it is built.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenvedor.hzd.R;

/**
 * An instance only holds references to views found in one inflated tree and keeps no other state
 * of its own.
 */
public final class FragmentMineNewLayoutBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to ConstraintLayout by the cast there;
     * getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ViewHead;

    @NonNull
    public final View ViewHeadCenter;

    @NonNull
    public final View ViewTop;

    @NonNull
    public final ConstraintLayout about;

    @NonNull
    public final ConstraintLayout aboutuser;

    @NonNull
    public final ConstraintLayout dotCard;

    @NonNull
    public final ConstraintLayout faxiannew;

    @NonNull
    public final ConstraintLayout fuwu;

    /**
     * A ConstraintLayout Group is a helper view that applies its visibility to the views it
     * references, so changing this field's visibility can change several views at once.
     */
    @NonNull
    public final Group groupCard;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView ivChore;

    @NonNull
    public final ImageView ivGeFenqi;

    @NonNull
    public final ImageView ivKeyFl;

    @NonNull
    public final ImageView ivNotice;

    @NonNull
    public final AppCompatTextView tvBuCard;

    @NonNull
    public final AppCompatTextView tvHuiCard;

    @NonNull
    public final AppCompatTextView tvKey;

    @NonNull
    public final AppCompatTextView tvKey1;

    @NonNull
    public final AppCompatTextView tvKey2;

    @NonNull
    public final AppCompatTextView tvKeyChore;

    @NonNull
    public final AppCompatTextView tvKeyFl;

    @NonNull
    public final AppCompatTextView tvKeyGou;

    @NonNull
    public final ImageView useCard;

    @NonNull
    public final ImageView useNext;

    @NonNull
    public final ImageView useNext1;

    /**
     * The field named view is this NestedScrollView, not the root; the root is rootView.
     */
    @NonNull
    public final NestedScrollView view;

    @NonNull
    public final ConstraintLayout view17;

    @NonNull
    public final View view24;

    /**
     * Unlike every other field here, its id comes from com.luck.picture.lib.R rather than the
     * app's R class, so the layout must contain a view with that library id for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final AppCompatTextView zhong2;

    @NonNull
    public final AppCompatTextView zhong3;

    @NonNull
    public final AppCompatTextView zhongBuCard;

    @NonNull
    public final AppCompatTextView zhongBuCard2;

    @NonNull
    public final AppCompatTextView zhongBuCard3;

    @NonNull
    public final AppCompatTextView zhongBuCard4;

    @NonNull
    public final AppCompatTextView zhongBuCard5;

    @NonNull
    public final AppCompatTextView zhongBuCard6;

    @NonNull
    public final AppCompatTextView zhongKey;

    @NonNull
    public final AppCompatTextView zhongKey10;

    @NonNull
    public final AppCompatTextView zhongKey11;

    @NonNull
    public final AppCompatTextView zhongKeyChore;

    @NonNull
    public final AppCompatTextView zhongKeyChore1;

    @NonNull
    public final AppCompatTextView zhongKeyFl;

    @NonNull
    public final AppCompatTextView zhongKeyFl1;

    @NonNull
    public final AppCompatTextView zhongKeyFl2;

    @NonNull
    public final AppCompatTextView zhongKeyFl3;

    @NonNull
    public final AppCompatTextView zhongKeyFl4;

    @NonNull
    public final AppCompatTextView zhongKeyFl5;

    @NonNull
    public final AppCompatTextView zhongKeyFl6;

    @NonNull
    public final AppCompatTextView zhongKeyFl7;

    @NonNull
    public final ImageView zhongNotice;

    /**
     * Assigns each argument to the field of the same name and does no checks of its own; the
     * non-null guarantee for the fields comes from bind, which calls this only after every lookup
     * has returned a view.
     */
    public FragmentMineNewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ViewHead,
            @NonNull View ViewHeadCenter, @NonNull View ViewTop, @NonNull ConstraintLayout about,
            @NonNull ConstraintLayout aboutuser, @NonNull ConstraintLayout dotCard,
            @NonNull ConstraintLayout faxiannew, @NonNull ConstraintLayout fuwu, @NonNull Group groupCard,
            @NonNull ImageView imageView6, @NonNull ImageView ivChore, @NonNull ImageView ivGeFenqi,
            @NonNull ImageView ivKeyFl, @NonNull ImageView ivNotice,
            @NonNull AppCompatTextView tvBuCard, @NonNull AppCompatTextView tvHuiCard, @NonNull AppCompatTextView tvKey,
            @NonNull AppCompatTextView tvKey1, @NonNull AppCompatTextView tvKey2, @NonNull AppCompatTextView tvKeyChore,
            @NonNull AppCompatTextView tvKeyFl, @NonNull AppCompatTextView tvKeyGou, @NonNull ImageView useCard,
            @NonNull ImageView useNext, @NonNull ImageView useNext1, @NonNull NestedScrollView view,
            @NonNull ConstraintLayout view17, @NonNull View view24, @NonNull AppCompatTextView toolbarTitle,
            @NonNull AppCompatTextView zhong2,
            @NonNull AppCompatTextView zhong3, @NonNull AppCompatTextView zhongBuCard,
            @NonNull AppCompatTextView zhongBuCard2, @NonNull AppCompatTextView zhongBuCard3,
            @NonNull AppCompatTextView zhongBuCard4, @NonNull AppCompatTextView zhongBuCard5,
            @NonNull AppCompatTextView zhongBuCard6, @NonNull AppCompatTextView zhongKey,
            @NonNull AppCompatTextView zhongKey10, @NonNull AppCompatTextView zhongKey11,
            @NonNull AppCompatTextView zhongKeyChore, @NonNull AppCompatTextView zhongKeyChore1,
            @NonNull AppCompatTextView zhongKeyFl, @NonNull AppCompatTextView zhongKeyFl1,
            @NonNull AppCompatTextView zhongKeyFl2, @NonNull AppCompatTextView zhongKeyFl3,
            @NonNull AppCompatTextView zhongKeyFl4, @NonNull AppCompatTextView zhongKeyFl5,
            @NonNull AppCompatTextView zhongKeyFl6, @NonNull AppCompatTextView zhongKeyFl7,
            @NonNull ImageView zhongNotice) {
        this.rootView = rootView;
        this.ViewHead = ViewHead;
        this.ViewHeadCenter = ViewHeadCenter;
        this.ViewTop = ViewTop;
        this.about = about;
        this.aboutuser = aboutuser;
        this.dotCard = dotCard;
        this.faxiannew = faxiannew;
        this.fuwu = fuwu;
        this.groupCard = groupCard;
        this.imageView6 = imageView6;
        this.ivChore = ivChore;
        this.ivGeFenqi = ivGeFenqi;
        this.ivKeyFl = ivKeyFl;
        this.ivNotice = ivNotice;
        this.tvBuCard = tvBuCard;
        this.tvHuiCard = tvHuiCard;
        this.tvKey = tvKey;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKeyChore = tvKeyChore;
        this.tvKeyFl = tvKeyFl;
        this.tvKeyGou = tvKeyGou;
        this.useCard = useCard;
        this.useNext = useNext;
        this.useNext1 = useNext1;
        this.view = view;
        this.view17 = view17;
        this.view24 = view24;
        this.toolbarTitle = toolbarTitle;
        this.zhong2 = zhong2;
        this.zhong3 = zhong3;
        this.zhongBuCard = zhongBuCard;
        this.zhongBuCard2 = zhongBuCard2;
        this.zhongBuCard3 = zhongBuCard3;
        this.zhongBuCard4 = zhongBuCard4;
        this.zhongBuCard5 = zhongBuCard5;
        this.zhongBuCard6 = zhongBuCard6;
        this.zhongKey = zhongKey;
        this.zhongKey10 = zhongKey10;
        this.zhongKey11 = zhongKey11;
        this.zhongKeyChore = zhongKeyChore;
        this.zhongKeyChore1 = zhongKeyChore1;
        this.zhongKeyFl = zhongKeyFl;
        this.zhongKeyFl1 = zhongKeyFl1;
        this.zhongKeyFl2 = zhongKeyFl2;
        this.zhongKeyFl3 = zhongKeyFl3;
        this.zhongKeyFl4 = zhongKeyFl4;
        this.zhongKeyFl5 = zhongKeyFl5;
        this.zhongKeyFl6 = zhongKeyFl6;
        this.zhongKeyFl7 = zhongKeyFl7;
        this.zhongNotice = zhongNotice;
    }

    /**
     * Returns the ConstraintLayout stored at construction; the return type narrows the View
     * declared by ViewBinding, so callers get the concrete layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML have no parent to build
     * LayoutParams from; the caller must add the returned root to a view hierarchy itself.
     */
    @NonNull
    public static FragmentMineNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent is never dereferenced here, because the addView branch runs only when
        // attachToParent is true.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it; when attachToParent is false, parent may be null and is used only during inflation.
     */
    @NonNull
    public static FragmentMineNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root that match the parent's
        // type, while false keeps it from attaching, so attaching happens only in the explicit
        // addView below.
        View root = inflater.inflate(R.layout.fragment_mine_new_layout, parent, false);
        // This runs before bind, so if bind throws, root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the view lookups, and its exceptions pass through this method unchanged.
        return bind(root);
    }

    /**
     * rootView must be the root of fragment_mine_new_layout, or of a tree with the same ids, and
     * must itself be a ConstraintLayout, because it is cast at the end. findViewById searches
     * rootView and its descendants, so a matching view anywhere in the tree satisfies a lookup.
     */
    @NonNull
    public static FragmentMineNewLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed, which the code after the block reports.
        int id;
        // Leaves the block with the id of the first view that is not found.
        missingId: {
            // Lookups run in this fixed order, which decides the reported id when several are
            // missing. For example, if both ViewHead and zhong_notice are absent, the message
            // names ViewHead, because the break happens there and zhong_notice is never tried.
            id = R.id.ViewHead;
            // The result type is inferred from the variable, so a view with this id but of another
            // type throws ClassCastException at this assignment instead of producing the
            // missing-view message.
            ImageView ViewHead = rootView.findViewById(id);
            if (ViewHead == null) {
                break missingId;
            }
            // The id constant is ViewHead_center while the field is ViewHeadCenter; the failure
            // message uses the resource name, so it shows ViewHead_center.
            id = R.id.ViewHead_center;
            View ViewHeadCenter = rootView.findViewById(id);
            if (ViewHeadCenter == null) {
                break missingId;
            }
            id = R.id.ViewTop;
            View ViewTop = rootView.findViewById(id);
            if (ViewTop == null) {
                break missingId;
            }
            id = R.id.about;
            ConstraintLayout about = rootView.findViewById(id);
            if (about == null) {
                break missingId;
            }
            id = R.id.aboutuser;
            ConstraintLayout aboutuser = rootView.findViewById(id);
            if (aboutuser == null) {
                break missingId;
            }
            id = R.id.dot_card;
            ConstraintLayout dotCard = rootView.findViewById(id);
            if (dotCard == null) {
                break missingId;
            }
            id = R.id.faxiannew;
            ConstraintLayout faxiannew = rootView.findViewById(id);
            if (faxiannew == null) {
                break missingId;
            }
            id = R.id.fuwu;
            ConstraintLayout fuwu = rootView.findViewById(id);
            if (fuwu == null) {
                break missingId;
            }
            // Group extends View, so it is found by id like any other view even though it draws
            // nothing itself.
            id = R.id.group_card;
            Group groupCard = rootView.findViewById(id);
            if (groupCard == null) {
                break missingId;
            }
            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }
            id = R.id.iv_chore;
            ImageView ivChore = rootView.findViewById(id);
            if (ivChore == null) {
                break missingId;
            }
            id = R.id.iv_ge_fenqi;
            ImageView ivGeFenqi = rootView.findViewById(id);
            if (ivGeFenqi == null) {
                break missingId;
            }
            id = R.id.iv_key_fl;
            ImageView ivKeyFl = rootView.findViewById(id);
            if (ivKeyFl == null) {
                break missingId;
            }
            id = R.id.iv_notice;
            ImageView ivNotice = rootView.findViewById(id);
            if (ivNotice == null) {
                break missingId;
            }
            id = R.id.tv_bu_card;
            AppCompatTextView tvBuCard = rootView.findViewById(id);
            if (tvBuCard == null) {
                break missingId;
            }
            id = R.id.tv_hui_card;
            AppCompatTextView tvHuiCard = rootView.findViewById(id);
            if (tvHuiCard == null) {
                break missingId;
            }
            id = R.id.tv_key;
            AppCompatTextView tvKey = rootView.findViewById(id);
            if (tvKey == null) {
                break missingId;
            }
            id = R.id.tv_key1;
            AppCompatTextView tvKey1 = rootView.findViewById(id);
            if (tvKey1 == null) {
                break missingId;
            }
            id = R.id.tv_key2;
            AppCompatTextView tvKey2 = rootView.findViewById(id);
            if (tvKey2 == null) {
                break missingId;
            }
            id = R.id.tv_key_chore;
            AppCompatTextView tvKeyChore = rootView.findViewById(id);
            if (tvKeyChore == null) {
                break missingId;
            }
            id = R.id.tv_key_fl;
            AppCompatTextView tvKeyFl = rootView.findViewById(id);
            if (tvKeyFl == null) {
                break missingId;
            }
            id = R.id.tv_key_gou;
            AppCompatTextView tvKeyGou = rootView.findViewById(id);
            if (tvKeyGou == null) {
                break missingId;
            }
            id = R.id.use_card;
            ImageView useCard = rootView.findViewById(id);
            if (useCard == null) {
                break missingId;
            }
            id = R.id.use_next;
            ImageView useNext = rootView.findViewById(id);
            if (useNext == null) {
                break missingId;
            }
            id = R.id.use_next1;
            ImageView useNext1 = rootView.findViewById(id);
            if (useNext1 == null) {
                break missingId;
            }
            id = R.id.view;
            NestedScrollView view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            id = R.id.view17;
            ConstraintLayout view17 = rootView.findViewById(id);
            if (view17 == null) {
                break missingId;
            }
            id = R.id.view24;
            View view24 = rootView.findViewById(id);
            if (view24 == null) {
                break missingId;
            }
            // This lookup uses the library's R.id constant, so it matches only a view whose id
            // equals that constant.
            id = com.luck.picture.lib.R.id.toolbar_title;
            AppCompatTextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.zhong2;
            AppCompatTextView zhong2 = rootView.findViewById(id);
            if (zhong2 == null) {
                break missingId;
            }
            id = R.id.zhong3;
            AppCompatTextView zhong3 = rootView.findViewById(id);
            if (zhong3 == null) {
                break missingId;
            }
            id = R.id.zhong_bu_card;
            AppCompatTextView zhongBuCard = rootView.findViewById(id);
            if (zhongBuCard == null) {
                break missingId;
            }
            id = R.id.zhong_bu_card2;
            AppCompatTextView zhongBuCard2 = rootView.findViewById(id);
            if (zhongBuCard2 == null) {
                break missingId;
            }
            id = R.id.zhong_bu_card3;
            AppCompatTextView zhongBuCard3 = rootView.findViewById(id);
            if (zhongBuCard3 == null) {
                break missingId;
            }
            id = R.id.zhong_bu_card4;
            AppCompatTextView zhongBuCard4 = rootView.findViewById(id);
            if (zhongBuCard4 == null) {
                break missingId;
            }
            id = R.id.zhong_bu_card5;
            AppCompatTextView zhongBuCard5 = rootView.findViewById(id);
            if (zhongBuCard5 == null) {
                break missingId;
            }
            id = R.id.zhong_bu_card6;
            AppCompatTextView zhongBuCard6 = rootView.findViewById(id);
            if (zhongBuCard6 == null) {
                break missingId;
            }
            id = R.id.zhong_key;
            AppCompatTextView zhongKey = rootView.findViewById(id);
            if (zhongKey == null) {
                break missingId;
            }
            id = R.id.zhong_key10;
            AppCompatTextView zhongKey10 = rootView.findViewById(id);
            if (zhongKey10 == null) {
                break missingId;
            }
            id = R.id.zhong_key11;
            AppCompatTextView zhongKey11 = rootView.findViewById(id);
            if (zhongKey11 == null) {
                break missingId;
            }
            id = R.id.zhong_key_chore;
            AppCompatTextView zhongKeyChore = rootView.findViewById(id);
            if (zhongKeyChore == null) {
                break missingId;
            }
            id = R.id.zhong_key_chore1;
            AppCompatTextView zhongKeyChore1 = rootView.findViewById(id);
            if (zhongKeyChore1 == null) {
                break missingId;
            }
            id = R.id.zhong_key_fl;
            AppCompatTextView zhongKeyFl = rootView.findViewById(id);
            if (zhongKeyFl == null) {
                break missingId;
            }
            id = R.id.zhong_key_fl1;
            AppCompatTextView zhongKeyFl1 = rootView.findViewById(id);
            if (zhongKeyFl1 == null) {
                break missingId;
            }
            id = R.id.zhong_key_fl2;
            AppCompatTextView zhongKeyFl2 = rootView.findViewById(id);
            if (zhongKeyFl2 == null) {
                break missingId;
            }
            id = R.id.zhong_key_fl3;
            AppCompatTextView zhongKeyFl3 = rootView.findViewById(id);
            if (zhongKeyFl3 == null) {
                break missingId;
            }
            id = R.id.zhong_key_fl4;
            AppCompatTextView zhongKeyFl4 = rootView.findViewById(id);
            if (zhongKeyFl4 == null) {
                break missingId;
            }
            id = R.id.zhong_key_fl5;
            AppCompatTextView zhongKeyFl5 = rootView.findViewById(id);
            if (zhongKeyFl5 == null) {
                break missingId;
            }
            id = R.id.zhong_key_fl6;
            AppCompatTextView zhongKeyFl6 = rootView.findViewById(id);
            if (zhongKeyFl6 == null) {
                break missingId;
            }
            id = R.id.zhong_key_fl7;
            AppCompatTextView zhongKeyFl7 = rootView.findViewById(id);
            if (zhongKeyFl7 == null) {
                break missingId;
            }
            // This is the last lookup; reaching the return below means all 51 views were found.
            id = R.id.zhong_notice;
            ImageView zhongNotice = rootView.findViewById(id);
            if (zhongNotice == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs
            // only after all lookups succeed, so a tree that has every id but a different root
            // type fails here, not with the missing-view message.
            return new FragmentMineNewLayoutBinding((ConstraintLayout) rootView, ViewHead, ViewHeadCenter, ViewTop,
                    about, aboutuser, dotCard, faxiannew, fuwu, groupCard, imageView6, ivChore, ivGeFenqi, ivKeyFl,
                    ivNotice, tvBuCard, tvHuiCard, tvKey, tvKey1, tvKey2, tvKeyChore, tvKeyFl, tvKeyGou,
                    useCard, useNext, useNext1, view, view17, view24, toolbarTitle, zhong2, zhong3, zhongBuCard,
                    zhongBuCard2, zhongBuCard3, zhongBuCard4, zhongBuCard5, zhongBuCard6, zhongKey, zhongKey10,
                    zhongKey11, zhongKeyChore, zhongKeyChore1, zhongKeyFl, zhongKeyFl1, zhongKeyFl2, zhongKeyFl3,
                    zhongKeyFl4, zhongKeyFl5, zhongKeyFl6, zhongKeyFl7, zhongNotice);
        }
        // Turns the int id into a "package:type/name" string for the message, for example
        // "com.fenvedor.hzd:id/zhong_notice".
        String missingId = rootView.getResources().getResourceName(id);
        // This is reached only through a break, so id is the first missing view's id. The
        // exception type is NullPointerException even though nothing null was dereferenced, and
        // getResourceName itself throws Resources.NotFoundException if the id has no resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
