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

/**
 * Binding for the table size selection screen. It exposes the list and the title, and bind fails
 * if either is missing.
 */
public final class ActivitySchulteTableSizeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    private ActivitySchulteTableSizeBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView2, @NonNull TextView tv_title) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView2;
        this.tvTitle = tv_title;
    }

    
    public LinearLayout getRoot() {
        return this.rootView;
    }

    
    public static ActivitySchulteTableSizeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    
    public static ActivitySchulteTableSizeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that attachToParent decides alone; passing true with a
        // null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_schulte_table_size, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    
    /**
     * Looks up the list first and the title second; whichever is missing first is named in the
     * exception.
     */
    public static ActivitySchulteTableSizeBinding bind(@NonNull View view) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView2 != null) {
            id = R.id.tv_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                // Requires the layout root to be a LinearLayout, otherwise the cast throws.
                return new ActivitySchulteTableSizeBinding((LinearLayout) view, recyclerView2, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
