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

/**
 * Holds typed references to the views of the game screen layout, resolved once in bind so callers
 * never look views up by ID.
 */
public final class ActivitySchulteTableGameBinding implements ViewBinding {
    public final Button btnBack;
    public final Button btnRestart;
    public final RecyclerView recyclerViewGrid;
    private final LinearLayout rootView;
    public final TextView tvNextNumber;
    public final TextView tvResult;
    public final TextView tvTimer;

    private ActivitySchulteTableGameBinding(@NonNull LinearLayout linearLayout, @NonNull Button backButton, @NonNull Button restartButton, @NonNull RecyclerView recyclerView, @NonNull TextView tv_nextnumber, @NonNull TextView tv_result, @NonNull TextView tv_timer) {
        this.rootView = linearLayout;
        this.btnBack = backButton;
        this.btnRestart = restartButton;
        this.recyclerViewGrid = recyclerView;
        this.tvNextNumber = tv_nextnumber;
        this.tvResult = tv_result;
        this.tvTimer = tv_timer;
    }

    
    public LinearLayout getRoot() {
        return this.rootView;
    }

    
    public static ActivitySchulteTableGameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    
    public static ActivitySchulteTableGameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated with attachToParent false, so the parent only supplies
        // layout params; it is added below by hand, and attaching with a null viewGroup would
        // throw.
        View inflate = layoutInflater.inflate(R.layout.activity_schulte_table_game, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    
    /**
     * Views are looked up in a fixed order: back, restart, grid, next number, result, timer. The
     * first missing one stops the search, and its ID goes into the exception message.
     */
    public static ActivitySchulteTableGameBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up, so the shared throw at the end names
        // the view that was not found.
        int id = R.id.btn_back;
        Button backButton = (Button) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.btn_restart;
            Button restartButton = (Button) ViewBindings.findChildViewById(view, id);
            if (restartButton != null) {
                id = R.id.recyclerViewGrid;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tv_next_number;
                    TextView nextNumberView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (nextNumberView != null) {
                        id = R.id.tv_result;
                        TextView resultView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (resultView != null) {
                            id = R.id.tv_timer;
                            TextView timerView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (timerView != null) {
                                // The cast assumes the root of the layout is a LinearLayout; a
                                // different root type throws ClassCastException here.
                                return new ActivitySchulteTableGameBinding((LinearLayout) view, backButton, restartButton, recyclerView, nextNumberView, resultView, timerView);
                            }
                        }
                    }
                }
            }
        }
        // Any missing view ends up here; getResourceName turns the numeric ID into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
