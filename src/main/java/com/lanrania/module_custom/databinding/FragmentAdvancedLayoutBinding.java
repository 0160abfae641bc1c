/*
 * Wraps the inflated fragment_advanced_layout tree, holding its NestedScrollView root and four
 * ImageViews as fields so callers read views without repeated lookups. Both inflate overloads feed
 * into bind, which finds each child by id and builds the instance only when all four exist, so a
 * constructed binding never holds a null view.
 */
package com.lanrania.module_custom.databinding;

import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

public final class FragmentAdvancedLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is the view a caller attaches or returns as
     * the fragment's content.
     */
    private final androidx.core.widget.NestedScrollView rootView;
    public final android.widget.ImageView iv1;
    public final android.widget.ImageView iv2;
    public final android.widget.ImageView iv3;
    public final android.widget.ImageView ivTip;
    
    private FragmentAdvancedLayoutBinding(androidx.core.widget.NestedScrollView rootView, android.widget.ImageView iv1,
            android.widget.ImageView iv2, android.widget.ImageView iv3, android.widget.ImageView ivTip) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivTip = ivTip;
    }
    
    @Override
    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FragmentAdvancedLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes have no container to be read against,
        // and the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FragmentAdvancedLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false gives the root layout params for the parent's type
        // without attaching it; attachment is done by hand after, so attachToParent true needs a
        // non-null parent.
        android.view.View root = inflater.inflate(R.layout.fragment_advanced_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static FragmentAdvancedLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv1;
            android.widget.ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv2;
            android.widget.ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.iv3;
            android.widget.ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }
            id = R.id.ivTip;
            android.widget.ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a NestedScrollView; any other root type fails
            // here with a ClassCastException.
            return new FragmentAdvancedLayoutBinding((androidx.core.widget.NestedScrollView) rootView, iv1, iv2, iv3,
                    ivTip);
        }
        // Lookups run iv1, iv2, iv3, ivTip, so only the first missing id is named: a layout
        // lacking both iv2 and ivTip reports iv2's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
