/*
 * Binds item_user_evaluation_layout to a holder of its LinearLayout root, the ivAvatar image and
 * three text views: tvContent, tvMarket and tvUserName. Both inflate overloads end in bind, which
 * looks the four children up in that order and constructs the holder only when all are found. The
 * first missing one ends the search and is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rz.lib_user.R;

/**
 * Holds the views of item_user_evaluation_layout, one user review.
 */
public final class ItemUserEvaluationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMarket;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private constructor: callers get instances only from inflate or bind, never with a null
     * view.
     */
    private ItemUserEvaluationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvMarket, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvMarket = tvMarket;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root, since attachToRoot is false; when parent is given, the
        // root gets layout params for it.
        View root = inflater.inflate(R.layout.item_user_evaluation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserEvaluationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first failure. If ivAvatar and tvContent
        // exist but tvMarket does not, id is tvMarket's at the break and tvUserName is never
        // searched.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvMarket;
            TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvMarket == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The four views are passed in the constructor's order: avatar, content, market, user
            // name.
            return new ItemUserEvaluationLayoutBinding((LinearLayout) rootView, ivAvatar, tvContent, tvMarket, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
