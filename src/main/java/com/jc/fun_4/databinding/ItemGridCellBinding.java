/*
 * Inflates one game grid cell item and exposes its ImageView as the cellView field. Every inflate
 * call goes through bind, which looks the view up by ID and throws NullPointerException with the
 * resource name when it is missing.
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
 * ItemGridCellBinding类 - 绑定网格单元项及其视图
 */
public final class ItemGridCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView cellView;

    /**
     * 构造函数
     * 
     * @param rootView 根布局视图
     * @param cellView 单元格视图
     */
    private ItemGridCellBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView cellView) {
        this.rootView = rootView;
        this.cellView = cellView;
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
    public static ItemGridCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the cell stays detached and gets no parent layout params.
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
    public static ItemGridCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the cell root; attaching is left to addView or the
        // RecyclerView.
        View root = inflater.inflate(R.layout.item_grid_cell, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true would throw.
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
    public static ItemGridCellBinding bind(@NonNull View rootView) {
        // 绑定视图
        int id = R.id.cell_view;
        ImageView cellView = ViewBindings.findChildViewById(rootView, id);
        if (cellView == null) {
            // Reports the ID by its resolved resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // Throws ClassCastException unless the layout root is a FrameLayout.
        return new ItemGridCellBinding((FrameLayout) rootView, cellView);
    }
}
