/*
 * Wraps the inflated emoji memory game layout and holds typed references to its ready button,
 * grid, info text and option bar, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves each child by id in a fixed
 * order and stops at the first one that is absent. getRoot returns the outer LinearLayout that was
 * bound.
 */
package com.jc.fun_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.fun_7.R;

public final class ActivityEmojiMemoryGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnReady;
    @NonNull
    public final GridLayout emojiGrid;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final LinearLayout optionBar;

    private ActivityEmojiMemoryGameBinding(@NonNull LinearLayout rootView, @NonNull Button btnReady, @NonNull GridLayout emojiGrid, @NonNull TextView infoText, @NonNull LinearLayout optionBar) {
        this.rootView = rootView;
        this.btnReady = btnReady;
        this.emojiGrid = emojiGrid;
        this.infoText = infoText;
        this.optionBar = optionBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEmojiMemoryGameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityEmojiMemoryGameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which bind needs; a
        // non-null viewGroup only supplies layout parameters until it is attached below.
        View root = layoutInflater.inflate(R.layout.activity_emoji_memory_game, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmojiMemoryGameBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on failure it still holds the missing view's id;
        // a missing emoji_grid makes the message name emoji_grid, not btn_ready.
        int id = R.id.btn_ready;
        Button btnReady = ViewBindings.findChildViewById(view, id);
        if (btnReady != null) {
            id = R.id.emoji_grid;
            GridLayout emojiGrid = ViewBindings.findChildViewById(view, id);
            if (emojiGrid != null) {
                id = R.id.info_text;
                TextView infoText = ViewBindings.findChildViewById(view, id);
                if (infoText != null) {
                    id = R.id.option_bar;
                    // This local named rootView actually holds the option_bar child; the real root
                    // is the bound view itself, cast below, which must be a LinearLayout.
                    LinearLayout rootView = ViewBindings.findChildViewById(view, id);
                    if (rootView != null) {
                        return new ActivityEmojiMemoryGameBinding((LinearLayout) view, btnReady, emojiGrid, infoText, rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
