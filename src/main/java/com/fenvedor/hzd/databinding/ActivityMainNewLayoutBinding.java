/*
 * Binds activity_main_new_layout, whose root is a LinearLayout holding a FrameLayout and a
 * TabBottomBar. Unlike ActivityMainLayoutBinding, the container is looked up by id
 * fragmentContainer rather than contentFrame, and the tab view is a TabBottomBar rather than a
 * CommonTabLayout. inflate and bind follow the same flow: inflate detached, optionally add to the
 * parent, then resolve each id and throw on the first one missing.
 */
package com.fenvedor.hzd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnotra.widget.tabbottom.TabBottomBar;
import com.fenvedor.hzd.R;

public final class ActivityMainNewLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TabBottomBar bottomTabBar;

    public ActivityMainNewLayoutBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull FrameLayout fragmentContainer,
                                        @NonNull TabBottomBar bottomTabBar) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.bottomTabBar = bottomTabBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, execution reaches parent.addView and throws
        // NullPointerException, so a parent is required whenever attaching.
        View root = inflater.inflate(R.layout.activity_main_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainNewLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If both views are missing, the fragmentContainer check breaks first and the message
        // names fragmentContainer; bottomTabBar is only checked after the first lookup succeeds.
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.bottomTabBar;
            TabBottomBar bottomTabBar = rootView.findViewById(id);
            if (bottomTabBar == null) {
                break missingId;
            }

            return new ActivityMainNewLayoutBinding((LinearLayout) rootView, fragmentContainer,
                    bottomTabBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
