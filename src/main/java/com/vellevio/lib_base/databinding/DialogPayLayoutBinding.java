/*
 * Binds dialog_pay_layout to a holder of its root, the btnPay button and the ivBody and ivCancel
 * images. bind checks btnPay, ivBody and ivCancel in that order through nested ifs. Falling out of
 * any of them reaches the throw, with id naming the lookup that failed.
 */
package com.vellevio.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellevio.lib_base.R;

/**
 * Binding for the dialog that sends the user to pay; all three children are required and the root
 * is a ConstraintLayout.
 */
public final class DialogPayLayoutBinding implements ViewBinding {
    @NonNull
    public final Button btnPay;
    @NonNull
    public final ImageView ivBody;
    @NonNull
    public final ImageView ivCancel;
    /**
     * Declared after the public views but set first in the constructor; getRoot returns it typed
     * as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogPayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay, @NonNull ImageView ivBody, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.ivBody = ivBody;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the dialog's root, which bind then
        // casts; parent, when given, only shapes its layout params.
        View root = layoutInflater.inflate(R.layout.dialog_pay_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayLayoutBinding bind(@NonNull View view) {
        // id is advanced before each lookup. With btnPay and ivBody present but ivCancel absent,
        // the exception names ivCancel.
        int id = R.id.btnPay;
        Button btnPay = ViewBindings.findChildViewById(view, id);
        if (btnPay != null) {
            id = R.id.ivBody;
            ImageView ivBody = ViewBindings.findChildViewById(view, id);
            if (ivBody != null) {
                id = R.id.ivCancel;
                ImageView ivCancel = ViewBindings.findChildViewById(view, id);
                if (ivCancel != null) {
                    // Throws ClassCastException if the root view is of another class.
                    return new DialogPayLayoutBinding((ConstraintLayout) view, btnPay, ivBody, ivCancel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
