/*
 * Spaces grid cells by adding a fixed pixel gap to the right and bottom of every item. The size
 * comes from the caller, which passes 5 dp converted to pixels.
 */
package com.jc.fun_4;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格装饰器，用于管理网格间距
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    
    private int space;
    
    public GridItemDecoration(int space) {
        this.space = space;
    }
    
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        
        // 设置间距
        outRect.left = 0;
        // No left or top offset is set, so the first row and column sit flush against the list
        // edge, while every cell, including the last in each row, gets a trailing gap.
        outRect.right = space;
        outRect.top = 0;
        outRect.bottom = space;
    }
}
