/*
 * Inflates the flood-fill game screen layout and exposes its five required child views as typed
 * final fields. Both inflate overloads end in bind, which looks up each view by resource ID below
 * the root and throws NullPointerException naming the first one absent. The private constructor
 * runs only after all five lookups succeed, so a returned binding never holds a null view.
 */
package com.jc.fun_4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.fun_4.R;

/**
 * ActivityFloodFillGameBinding类 - 绑定活动布局及其视图
 */
public final class ActivityFloodFillGameBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to LinearLayout, and getRoot hands it back for
     * setContentView or similar.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView colorPalette;

    @NonNull
    public final Button difficultyButton;

    @NonNull
    public final RecyclerView gameGrid;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView stepCounter;

    /**
     * 构造函数
     * 
     * @param rootView 根布局视图
     * @param colorPalette 颜色选择区域
     * @param difficultyButton 难度选择按钮
     * @param gameGrid 游戏网格
     * @param progressText 进度文本
     * @param stepCounter 步数计数器
     */
    private ActivityFloodFillGameBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView colorPalette, @NonNull Button difficultyButton,
            @NonNull RecyclerView gameGrid, @NonNull TextView progressText,
            @NonNull TextView stepCounter) {
        this.rootView = rootView;
        this.colorPalette = colorPalette;
        this.difficultyButton = difficultyButton;
        this.gameGrid = gameGrid;
        this.progressText = progressText;
        this.stepCounter = stepCounter;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 膨胀布局并返回绑定实例
     * 
     * @param inflater 布局膨胀器
     * @return 绑定实例
     */
    @NonNull
    public static ActivityFloodFillGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is not attached and gets no layout params from a container.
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
    public static ActivityFloodFillGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so inflate returns the inflated root itself rather than the parent;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_flood_fill_game, parent, false);
        if (attachToParent) {
            // The caller must supply a non-null parent whenever attachToParent is true.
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
    public static ActivityFloodFillGameBinding bind(@NonNull View rootView) {
        // 绑定视图
        int id = R.id.color_palette;
        // Searches the descendants of rootView for this ID and yields null when none matches.
        RecyclerView colorPalette = ViewBindings.findChildViewById(rootView, id);
        if (colorPalette == null) {
            // getResourceName turns the numeric ID into its package:type/entry name, so the
            // message names the layout element.
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The shared id variable is reassigned before each lookup, so each message reports the
        // view just searched for.
        id = R.id.difficulty_button;
        Button difficultyButton = ViewBindings.findChildViewById(rootView, id);
        if (difficultyButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.game_grid;
        RecyclerView gameGrid = ViewBindings.findChildViewById(rootView, id);
        if (gameGrid == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.progress_text;
        TextView progressText = ViewBindings.findChildViewById(rootView, id);
        if (progressText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.step_counter;
        TextView stepCounter = ViewBindings.findChildViewById(rootView, id);
        if (stepCounter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ActivityFloodFillGameBinding((LinearLayout) rootView, colorPalette, 
                difficultyButton, gameGrid, progressText, stepCounter);
    }
}
