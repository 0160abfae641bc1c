/*
 * Wraps the activity_about_us_layout tree in a typed holder of its LinearLayout root and three
 * text views. Both inflate overloads end in bind, which looks up tvAppName, tvCompany and
 * tvVersion in that order. It builds the holder only if all three are present; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.rz.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rz.lib_user.R;

/**
 * Holds the views of activity_about_us_layout.
 */
public final class ActivityAboutUsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private ActivityAboutUsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppName, @NonNull TextView tvCompany, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.tvAppName = tvAppName;
        this.tvCompany = tvCompany;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params suited to it, while
        // attaching is left to the addView below.
        View root = inflater.inflate(R.layout.activity_about_us_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw. id still holds the id that
        // failed, so with tvCompany absent the message names tvCompany.
        missingId: {
            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityAboutUsLayoutBinding((LinearLayout) rootView, tvAppName, tvCompany, tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
