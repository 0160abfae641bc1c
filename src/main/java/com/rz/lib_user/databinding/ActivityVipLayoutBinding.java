/*
 * Binds activity_vip_layout to a holder of its LinearLayout root, btnAliPay, the rvEvaluation
 * RecyclerView and tvVipState. Both inflate overloads end in bind, which finds the three children
 * in that order. It either returns a complete holder or throws NullPointerException for the first
 * missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rz.lib_user.R;

/**
 * Holds the views of activity_vip_layout.
 */
public final class ActivityVipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAliPay;

    @NonNull
    public final RecyclerView rvEvaluation;

    @NonNull
    public final TextView tvVipState;

    /**
     * Private, so the only route to an instance is bind, after every lookup has succeeded.
     */
    private ActivityVipLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAliPay, @NonNull RecyclerView rvEvaluation, @NonNull TextView tvVipState) {
        this.rootView = rootView;
        this.btnAliPay = btnAliPay;
        this.rvEvaluation = rvEvaluation;
        this.tvVipState = tvVipState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields the layout's own root and lets the
        // inflater build layout params for parent. Attaching is then done below only when asked.
        View root = inflater.inflate(R.layout.activity_vip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAliPay;
            Button btnAliPay = ViewBindings.findChildViewById(rootView, id);
            if (btnAliPay == null) {
                break missingId;
            }

            id = R.id.rvEvaluation;
            // The generic findChildViewById takes RecyclerView from the variable's type, so a view
            // of another class under this id would fail the cast with ClassCastException.
            RecyclerView rvEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (rvEvaluation == null) {
                break missingId;
            }

            id = R.id.tvVipState;
            TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
            if (tvVipState == null) {
                break missingId;
            }

            return new ActivityVipLayoutBinding((LinearLayout) rootView, btnAliPay, rvEvaluation, tvVipState);
        }
        // id holds the id of the lookup that failed, e.g. rvEvaluation's when btnAliPay was found
        // but the list was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
