/*
 * Binds the fragment_home_layout tree, a NestedScrollView root plus seven ImageViews: four
 * numbered ones, two ivBg ones and ivTip. The inflate overloads build the view tree and pass it to
 * bind, which resolves each id in declaration order and returns a binding only after every lookup
 * succeeds, otherwise throwing with the first id not found. Fields are final and set once in the
 * private constructor, so a binding holds the views found at bind time.
 */
package com.lanrania.module_custom.databinding;

import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

public final class FragmentHomeLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; the public ImageView fields all point into this same tree.
     */
    private final androidx.core.widget.NestedScrollView rootView;
    public final android.widget.ImageView iv1;
    public final android.widget.ImageView iv2;
    public final android.widget.ImageView iv3;
    public final android.widget.ImageView iv4;
    public final android.widget.ImageView ivBg1;
    public final android.widget.ImageView ivBg2;
    public final android.widget.ImageView ivTip;
    
    private FragmentHomeLayoutBinding(androidx.core.widget.NestedScrollView rootView, android.widget.ImageView iv1,
            android.widget.ImageView iv2, android.widget.ImageView iv3, android.widget.ImageView iv4,
            android.widget.ImageView ivBg1, android.widget.ImageView ivBg2, android.widget.ImageView ivTip) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivTip = ivTip;
    }
    
    @Override
    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FragmentHomeLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to add getRoot to a container.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FragmentHomeLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the view is inflated detached and added
        // here, so calling with true and a null parent fails at addView.
        android.view.View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Works on any root passed in, not only one from inflate; the root must be a NestedScrollView
     * that contains all seven ids.
     */
    @androidx.annotation.NonNull
    public static FragmentHomeLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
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
            id = R.id.iv4;
            android.widget.ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }
            id = R.id.ivBg1;
            android.widget.ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }
            id = R.id.ivBg2;
            android.widget.ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }
            id = R.id.ivTip;
            android.widget.ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }
            // Even with all seven views found, this cast throws ClassCastException if rootView is
            // not a NestedScrollView.
            return new FragmentHomeLayoutBinding((androidx.core.widget.NestedScrollView) rootView, iv1, iv2, iv3, iv4,
                    ivBg1, ivBg2, ivTip);
        }
        // Reached only through a break, with id holding the failed lookup: for a missing ivBg1,
        // iv1 through iv4 were found and ivBg1's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
