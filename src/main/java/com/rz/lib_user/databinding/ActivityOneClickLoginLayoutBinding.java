/*
 * Binds activity_one_click_login_layout to a holder of its LinearLayout root and the btnLogin
 * button. inflate builds the tree unattached, adds it to parent only on request and hands it to
 * bind, which either finds btnLogin or throws.
 */
package com.rz.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rz.lib_user.R;

/**
 * Holds the view of activity_one_click_login_layout.
 */
public final class ActivityOneClickLoginLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogin;

    private ActivityOneClickLoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOneClickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneClickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the explicit addView. The inflate call itself never
        // attaches; it only uses parent for the root's layout params.
        View root = inflater.inflate(R.layout.activity_one_click_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneClickLoginLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the exception below can name the resource that was
            // not found.
            id = R.id.btnLogin;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            return new ActivityOneClickLoginLayoutBinding((LinearLayout) rootView, btnLogin);
        }
        // getResourceName yields the package:type/entry form of the id, which the message then
        // shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
