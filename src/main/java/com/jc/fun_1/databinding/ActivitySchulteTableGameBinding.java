/*
 * Wraps the game screen layout so callers reach its two buttons, the grid list and three text
 * views through typed fields instead of repeated id lookups. Every inflate path ends in bind,
 * which looks up each required child and either builds the holder or throws, and callers then use
 * getRoot() as the screen's view.
 */
package com.jc.fun_1.databinding;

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

import com.jc.fun_1.R;

public final class ActivitySchulteTableGameBinding implements ViewBinding {
    public final Button btnBack;
    public final Button btnRestart;
    public final RecyclerView recyclerViewGrid;
    private final LinearLayout rootView;
    public final TextView tvNextNumber;
    public final TextView tvResult;
    public final TextView tvTimer;

    /**
     * Private, so each instance comes from bind, and only after all six children have been found
     * non-null.
     */
    private ActivitySchulteTableGameBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull Button btnRestart, @NonNull RecyclerView recyclerViewGrid, @NonNull TextView tvNextNumber, @NonNull TextView tvResult, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnRestart = btnRestart;
        this.recyclerViewGrid = recyclerViewGrid;
        this.tvNextNumber = tvNextNumber;
        this.tvResult = tvResult;
        this.tvTimer = tvTimer;
    }

    
    public LinearLayout getRoot() {
        return this.rootView;
    }

    
    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is left
     * detached.
     */
    public static ActivitySchulteTableGameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    
    public static ActivitySchulteTableGameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // False is passed even when attaching, so a supplied parent only provides layout params
        // here, and the explicit addView below does the attaching.
        View root = layoutInflater.inflate(R.layout.activity_schulte_table_game, viewGroup, false);
        // With attachToParent true and a null viewGroup, the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    
    public static ActivitySchulteTableGameBinding bind(@NonNull View view) {
        // The id variable is reassigned before each lookup so that, on failure, it still holds the
        // id of the first child not found, and the final exception names it.
        int id = R.id.btn_back;
        Button btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.btn_restart;
            Button btnRestart = ViewBindings.findChildViewById(view, id);
            if (btnRestart != null) {
                id = R.id.recyclerViewGrid;
                RecyclerView recyclerViewGrid = ViewBindings.findChildViewById(view, id);
                if (recyclerViewGrid != null) {
                    id = R.id.tv_next_number;
                    TextView tvNextNumber = ViewBindings.findChildViewById(view, id);
                    if (tvNextNumber != null) {
                        id = R.id.tv_result;
                        TextView tvResult = ViewBindings.findChildViewById(view, id);
                        if (tvResult != null) {
                            id = R.id.tv_timer;
                            TextView tvTimer = ViewBindings.findChildViewById(view, id);
                            if (tvTimer != null) {
                                // The root cast assumes the layout's top view is a LinearLayout;
                                // any other type throws ClassCastException.
                                return new ActivitySchulteTableGameBinding((LinearLayout) view, btnBack, btnRestart, recyclerViewGrid, tvNextNumber, tvResult, tvTimer);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
