/*
 * Binds one size-option item layout, giving typed access to its LinearLayout root and the single
 * tvTableSize text view; inflate builds the root and bind checks it.
 */
package com.jc.fun_1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.fun_1.R;

public final class ItemTableSizeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTableSize;

    private ItemTableSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTableSize) {
        this.rootView = rootView;
        this.tvTableSize = tvTableSize;
    }

    
    /**
     * Returns the LinearLayout itself, which is the view a caller adds to its hierarchy.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    
    /**
     * Same as inflating with a null parent and without attaching.
     */
    public static ItemTableSizeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    
    public static ItemTableSizeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_table_size, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    
    public static ItemTableSizeBinding bind(@NonNull View view) {
        int id = R.id.tv_table_size;
        // A null here means the layout lacks that child, so the exception below reports the id's
        // resource name at bind time instead of a failure later, when the field is used.
        TextView tvTableSize = ViewBindings.findChildViewById(view, id);
        if (tvTableSize != null) {
            return new ItemTableSizeBinding((LinearLayout) view, tvTableSize);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
