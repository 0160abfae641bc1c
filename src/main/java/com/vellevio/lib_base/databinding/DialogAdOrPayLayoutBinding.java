/*
 * Holds typed references to a dialog layout with two buttons, btnAd and btnPay, plus body and
 * cancel images, inside a ConstraintLayout root. Creation goes through inflate, which inflates the
 * ad-or-pay layout and calls bind. bind finds the four children by id in order and either returns
 * the binding or throws for the first one missing.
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

public final class DialogAdOrPayLayoutBinding implements ViewBinding {
    @NonNull
    public final Button btnAd;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final ImageView ivBody;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    private final ConstraintLayout rootView;

    private DialogAdOrPayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAd, @NonNull Button btnPay, @NonNull ImageView ivBody, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.btnAd = btnAd;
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
    public static DialogAdOrPayLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAdOrPayLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Not attaching here keeps the returned view the layout root that bind expects; any
        // attachment happens in the next step.
        View root = layoutInflater.inflate(R.layout.dialog_ad_or_pay_layout, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true fails here with NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdOrPayLayoutBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so a missing ivCancel, for example, is reported as
        // ivCancel after btnAd, btnPay and ivBody were found.
        int id = R.id.btnAd;
        Button btnAd = ViewBindings.findChildViewById(view, id);
        if (btnAd != null) {
            id = R.id.btnPay;
            Button btnPay = ViewBindings.findChildViewById(view, id);
            if (btnPay != null) {
                id = R.id.ivBody;
                ImageView ivBody = ViewBindings.findChildViewById(view, id);
                if (ivBody != null) {
                    id = R.id.ivCancel;
                    ImageView ivCancel = ViewBindings.findChildViewById(view, id);
                    if (ivCancel != null) {
                        // The cast requires the bound view to be a ConstraintLayout; the four
                        // children are passed in field order.
                        return new DialogAdOrPayLayoutBinding((ConstraintLayout) view, btnAd, btnPay, ivBody, ivCancel);
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of that
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
