/*
 * Gives typed access to the views of an ad dialog layout: two buttons, two images, and title and
 * description texts under a ConstraintLayout root. inflate creates the tree from the ad dialog
 * layout and forwards it to bind. bind resolves the six children by id, one after another. It then
 * either builds the binding or throws, naming the first absent id.
 */
package com.vellevio.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellevio.lib_base.R;

public final class DialogAdLayoutBinding implements ViewBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final ImageView ivBody;
    @NonNull
    public final ImageView ivCancel;
    /**
     * Private and reached only through getRoot, the method the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    private DialogAdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull Button btnSure, @NonNull ImageView ivBody, @NonNull ImageView ivCancel, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.ivBody = ivBody;
        this.ivCancel = ivCancel;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The false flag makes inflate return the new layout root instead of viewGroup, so bind
        // searches the right tree; viewGroup, when given, still shapes the root's layout
        // parameters.
        View root = layoutInflater.inflate(R.layout.dialog_ad_layout, viewGroup, false);
        // Requires a non-null viewGroup when attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdLayoutBinding bind(@NonNull View view) {
        // Lookups run in field order btnCancel, btnSure, ivBody, ivCancel, tvDesc, tvTitle, and id
        // always holds the one being tried; if ivBody is missing, the error names ivBody even
        // though both buttons were found.
        int id = R.id.btnCancel;
        // The lookup does not check the view type; a non-Button with this id throws
        // ClassCastException.
        Button btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btnSure;
            Button btnSure = ViewBindings.findChildViewById(view, id);
            if (btnSure != null) {
                id = R.id.ivBody;
                ImageView ivBody = ViewBindings.findChildViewById(view, id);
                if (ivBody != null) {
                    id = R.id.ivCancel;
                    ImageView ivCancel = ViewBindings.findChildViewById(view, id);
                    if (ivCancel != null) {
                        id = R.id.tvDesc;
                        TextView tvDesc = ViewBindings.findChildViewById(view, id);
                        if (tvDesc != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                // Reached only when every child exists; the bound view must itself
                                // be a ConstraintLayout, or this cast throws ClassCastException.
                                return new DialogAdLayoutBinding((ConstraintLayout) view, btnCancel, btnSure, ivBody, ivCancel, tvDesc, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the last id tried, which is the first view not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
