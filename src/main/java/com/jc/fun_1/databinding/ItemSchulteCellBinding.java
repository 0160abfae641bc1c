/*
 * Binds one grid-cell item layout whose root is a SquareFrameLayout, exposing its single number
 * text view; inflate creates the root and bind checks that the child is present.
 */
package com.jc.fun_1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.fun_1.R;
import com.jc.fun_1.schulte.SquareFrameLayout;

public final class ItemSchulteCellBinding implements ViewBinding {
    private final SquareFrameLayout rootView;
    public final TextView tvCellNumber;

    private ItemSchulteCellBinding(@NonNull SquareFrameLayout rootView, @NonNull TextView tvCellNumber) {
        this.rootView = rootView;
        this.tvCellNumber = tvCellNumber;
    }

    
    /**
     * Returns the SquareFrameLayout type rather than a plain View, so callers get the concrete
     * root without casting.
     */
    public SquareFrameLayout getRoot() {
        return this.rootView;
    }

    
    public static ItemSchulteCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    
    public static ItemSchulteCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so that a supplied parent only shapes layout params; with
        // attachToParent true, the parent must be non-null.
        View root = layoutInflater.inflate(R.layout.item_schulte_cell, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    
    public static ItemSchulteCellBinding bind(@NonNull View view) {
        int id = R.id.tv_cell_number;
        TextView tvCellNumber = ViewBindings.findChildViewById(view, id);
        if (tvCellNumber != null) {
            // Reached only when the text view exists; the cast throws ClassCastException if the
            // root is not a SquareFrameLayout.
            return new ItemSchulteCellBinding((SquareFrameLayout) view, tvCellNumber);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
