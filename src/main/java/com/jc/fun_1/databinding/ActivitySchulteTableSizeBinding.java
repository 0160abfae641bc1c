/*
 * Binds the size-selection screen layout, exposing its list and title text view as fields that are
 * checked once at bind time. Inflate produces the root and hands it to bind, which fails fast if
 * either child is absent.
 */
package com.jc.fun_1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.fun_1.R;

public final class ActivitySchulteTableSizeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    private ActivitySchulteTableSizeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    
    public LinearLayout getRoot() {
        return this.rootView;
    }

    
    public static ActivitySchulteTableSizeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    
    public static ActivitySchulteTableSizeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A given parent is used only for layout params; attaching happens in the next step, and a
        // true flag with a null parent throws there.
        View root = layoutInflater.inflate(R.layout.activity_schulte_table_size, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    
    public static ActivitySchulteTableSizeBinding bind(@NonNull View view) {
        // Lookups run in order and stop at the first null, leaving id set to that view's id for
        // the exception message; for example, a missing title reports the resource name of
        // tv_title.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                return new ActivitySchulteTableSizeBinding((LinearLayout) view, recyclerView, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
