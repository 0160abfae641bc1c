/*
 * Binds the entry screen's layout to typed fields: an EmojiBgView background, title and
 * description texts, two spinners and a start button. inflate builds the tree from the entry
 * layout and can add it to a parent, then passes it to bind. bind looks up the six children by id
 * in declaration order and gives up at the first one missing. The bound view, cast to FrameLayout,
 * becomes the root that getRoot returns.
 */
package com.jc.fun_7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.fun_7.EmojiBgView;
import com.jc.fun_7.R;

public final class ActivityEntryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final EmojiBgView emojiBg;
    @NonNull
    public final TextView entryTitle;
    @NonNull
    public final TextView gameDesc;
    @NonNull
    public final Spinner levelSpinner;
    @NonNull
    public final Button startGameBtn;
    @NonNull
    public final Spinner themeSpinner;

    private ActivityEntryBinding(@NonNull FrameLayout rootView, @NonNull EmojiBgView emojiBg, @NonNull TextView entryTitle, @NonNull TextView gameDesc, @NonNull Spinner levelSpinner, @NonNull Button startGameBtn, @NonNull Spinner themeSpinner) {
        this.rootView = rootView;
        this.emojiBg = emojiBg;
        this.entryTitle = entryTitle;
        this.gameDesc = gameDesc;
        this.levelSpinner = levelSpinner;
        this.startGameBtn = startGameBtn;
        this.themeSpinner = themeSpinner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEntryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root rather than the parent, which
        // is what bind must receive; attaching is done separately just below.
        View root = layoutInflater.inflate(R.layout.activity_entry, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while viewGroup is null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntryBinding bind(@NonNull View view) {
        // Each lookup updates id first, so the exception names whichever view was missing; if
        // level_spinner is absent, the three before it were found and the message reports
        // level_spinner.
        int id = R.id.emoji_bg;
        // The lookups do not check the view type, so a view with this id of another type throws
        // ClassCastException instead of the missing-view error.
        EmojiBgView emojiBg = ViewBindings.findChildViewById(view, id);
        if (emojiBg != null) {
            id = R.id.entry_title;
            TextView entryTitle = ViewBindings.findChildViewById(view, id);
            if (entryTitle != null) {
                id = R.id.game_desc;
                TextView gameDesc = ViewBindings.findChildViewById(view, id);
                if (gameDesc != null) {
                    id = R.id.level_spinner;
                    Spinner levelSpinner = ViewBindings.findChildViewById(view, id);
                    if (levelSpinner != null) {
                        id = R.id.start_game_btn;
                        Button startGameBtn = ViewBindings.findChildViewById(view, id);
                        if (startGameBtn != null) {
                            id = R.id.theme_spinner;
                            Spinner themeSpinner = ViewBindings.findChildViewById(view, id);
                            if (themeSpinner != null) {
                                // All six children were found here; the root itself must be a
                                // FrameLayout, or this cast throws ClassCastException.
                                return new ActivityEntryBinding((FrameLayout) view, emojiBg, entryTitle, gameDesc, levelSpinner, startGameBtn, themeSpinner);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if no resource has that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
