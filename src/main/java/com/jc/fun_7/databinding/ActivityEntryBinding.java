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

/**
 * Holds typed references to the entry screen's children, including the custom EmojiBgView
 * background; the root must be a FrameLayout.
 */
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

    private ActivityEntryBinding(@NonNull FrameLayout frameLayout, @NonNull EmojiBgView emojiBgView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull Spinner spinner, @NonNull Button button, @NonNull Spinner spinner2) {
        this.rootView = frameLayout;
        this.emojiBg = emojiBgView;
        this.entryTitle = textView;
        this.gameDesc = textView2;
        this.levelSpinner = spinner;
        this.startGameBtn = button;
        this.themeSpinner = spinner2;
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
        // Passing false and adding the view manually keeps the returned binding rooted at the
        // inflated layout whether or not it is attached.
        View inflate = layoutInflater.inflate(R.layout.activity_entry, viewGroup, false);
        // attachToParent set with a null viewGroup makes addView throw a NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityEntryBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first missing view; id always holds the one
        // last looked up, which the error message reports.
        int id = R.id.emoji_bg;
        // The casts are unchecked, so a view with this id of another type throws
        // ClassCastException instead of the missing-view error.
        EmojiBgView emojiBgView = (EmojiBgView) ViewBindings.findChildViewById(view, id);
        if (emojiBgView != null) {
            id = R.id.entry_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.game_desc;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.level_spinner;
                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, id);
                    if (spinner != null) {
                        id = R.id.start_game_btn;
                        Button button = (Button) ViewBindings.findChildViewById(view, id);
                        if (button != null) {
                            id = R.id.theme_spinner;
                            Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(view, id);
                            if (spinner2 != null) {
                                // The root is cast to FrameLayout here; a different root type
                                // fails with ClassCastException.
                                return new ActivityEntryBinding((FrameLayout) view, emojiBgView, textView, textView2, spinner, button, spinner2);
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when one of the six lookups returned null, naming that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
