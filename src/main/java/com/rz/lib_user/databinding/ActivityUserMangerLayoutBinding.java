/*
 * Binds activity_user_manger_layout to a holder of its LinearLayout root, the btnLogout button and
 * two text views, tvUserName and tvVipState. inflate builds the tree, optionally adds it to
 * parent, then calls bind. bind looks each view up in that order and throws on the first one it
 * cannot find, so a holder never has a null field.
 */
package com.rz.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rz.lib_user.R;

/**
 * Holds the views of activity_user_manger_layout.
 */
public final class ActivityUserMangerLayoutBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout; getRoot returns it with that type rather than as a
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipState;

    private ActivityUserMangerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout, @NonNull TextView tvUserName, @NonNull TextView tvVipState) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.tvUserName = tvUserName;
        this.tvVipState = tvVipState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserMangerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserMangerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is fixed here. parent only shapes the root's layout params, and attaching
        // is done by addView.
        View root = inflater.inflate(R.layout.activity_user_manger_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserMangerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so at the break id identifies the view that came back
        // null.
        missingId: {
            id = R.id.btnLogout;
            Button btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvVipState;
            TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
            if (tvVipState == null) {
                break missingId;
            }

            return new ActivityUserMangerLayoutBinding((LinearLayout) rootView, btnLogout, tvUserName, tvVipState);
        }
        // Reached only through a break; the message reads the failing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
