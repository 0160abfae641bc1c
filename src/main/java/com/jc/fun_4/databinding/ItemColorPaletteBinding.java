/*
 * Inflates one color palette item and exposes its single ImageView as the colorView field. Both
 * inflate overloads pass through bind, which finds the view by ID and throws NullPointerException
 * naming the ID if it is absent.
 */
package com.jc.fun_4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.fun_4.R;

/**
 * ItemColorPaletteBinding类 - 绑定颜色调色板项及其视图
 */
public final class ItemColorPaletteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView colorView;

    /**
     * 构造函数
     * 
     * @param rootView 根布局视图
     * @param colorView 颜色视图
     */
    private ItemColorPaletteBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView colorView) {
        this.rootView = rootView;
        this.colorView = colorView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 膨胀布局并返回绑定实例
     * 
     * @param inflater 布局膨胀器
     * @return 绑定实例
     */
    @NonNull
    public static ItemColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局并返回绑定实例
     * 
     * @param inflater 布局膨胀器
     * @param parent 父视图组
     * @param attachToParent 是否附加到父视图
     * @return 绑定实例
     */
    @NonNull
    public static ItemColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the item root; for RecyclerView items the adapter
        // attaches it.
        View root = inflater.inflate(R.layout.item_color_palette, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     * 
     * @param rootView 根视图
     * @return 绑定实例
     */
    @NonNull
    public static ItemColorPaletteBinding bind(@NonNull View rootView) {
        // 绑定视图
        int id = R.id.color_view;
        ImageView colorView = ViewBindings.findChildViewById(rootView, id);
        if (colorView == null) {
            // The message carries the resolved resource name of the missing ID.
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The layout root must be a FrameLayout or this cast throws ClassCastException.
        return new ItemColorPaletteBinding((FrameLayout) rootView, colorView);
    }
}
