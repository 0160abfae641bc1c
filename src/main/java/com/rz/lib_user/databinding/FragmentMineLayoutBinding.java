/*
 * Wraps the views of the fragment_mine_layout resource in typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which can also be called
 * directly on a view that is already inflated. bind looks up six children by id and calls the
 * private constructor only when every one of them is found. getRoot returns the top
 * ConstraintLayout that holds them all.
 */
package com.rz.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rz.lib_user.R;

public final class FragmentMineLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvLoginStatusTip;

    private FragmentMineLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clUserInfo, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBanner, @NonNull LinearLayout llUserInfo,
            @NonNull RecyclerView rvContent, @NonNull TextView tvLoginStatusTip) {
        this.rootView = rootView;
        this.clUserInfo = clUserInfo;
        this.ivAvatar = ivAvatar;
        this.ivBanner = ivBanner;
        this.llUserInfo = llUserInfo;
        this.rvContent = rvContent;
        this.tvLoginStatusTip = tvLoginStatusTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view gets no parent layout params and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand below, so that root
        // is the layout's own top view and never the parent, which inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
        if (attachToParent) {
            // A caller that passes true must also pass a non-null parent, since the view is added
            // to it here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
        // error path with id still set to the last id tried. For example, if ivAvatar is absent,
        // id is R.id.ivAvatar and the message names that view.
        missingId: {
            id = R.id.clUserInfo;
            ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (clUserInfo == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.llUserInfo;
            LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvLoginStatusTip;
            TextView tvLoginStatusTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginStatusTip == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new FragmentMineLayoutBinding((ConstraintLayout) rootView, clUserInfo, ivAvatar,
                    ivBanner, llUserInfo, rvContent, tvLoginStatusTip);
        }
        // getResourceName gives the full package:type/entry form of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
