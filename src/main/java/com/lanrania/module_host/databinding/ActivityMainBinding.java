/*
 * Binds activity_main: a LinearLayout root holding the banner ad FrameLayout, the MagicIndicator
 * tab bar and the ViewPager. inflate creates the views and passes the root to bind, which finds
 * each required child by id and throws, naming the first one that is absent.
 */
package com.lanrania.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.lanrania.module_host.R;

/**
 * Holds the views of activity_main: the pages, the banner ad space and the tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adFrameLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFrameLayout, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.adFrameLayout = adFrameLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes are ignored by the inflater.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * RecyclerView.bindAdapter looks up this three-argument static method by reflection.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params and the root is added
        // once, below; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves the block it names the first view
        // not found.
        missingId: {
            id = R.id.adFrameLayout;
            FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (adFrameLayout == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, adFrameLayout, magicIndicator, viewPager);
        }
        // Turns the id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
