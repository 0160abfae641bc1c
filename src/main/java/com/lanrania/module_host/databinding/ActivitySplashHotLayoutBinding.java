/*
 * Binds activity_splash_hot_layout: a FrameLayout root with the ad container and the skip text.
 * inflate builds the tree and passes it to bind, which looks up both children by id and throws,
 * naming the first one missing.
 */
package com.lanrania.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_host.R;

/**
 * Holds the views of activity_splash_hot_layout: the ad space and the skip button.
 */
public final class ActivitySplashHotLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView tvJump;

    private ActivitySplashHotLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView tvJump) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.tvJump = tvJump;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, layout_* attributes on the root are dropped.
     */
    @NonNull
    public static ActivitySplashHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same three-argument signature that RecyclerView.bindAdapter finds by reflection.
     */
    @NonNull
    public static ActivitySplashHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added here, so a parent only lends layout params; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash_hot_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashHotLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned before each search, a break leaves the id of the first absent
        // view.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.tvJump;
            TextView tvJump = ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ActivitySplashHotLayoutBinding((FrameLayout) rootView, adContainer, tvJump);
        }
        // The exception text gives the missing view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
