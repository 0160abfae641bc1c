/*
 * Draws the game grid as one RecyclerView item per cell, reading colors and the filled mask
 * straight from the arrays it was given. Each bind turns the flat position into a row and column,
 * sizes the cell from the screen width, and picks an obstacle, filled or unfilled drawable.
 * Because the arrays are shared with the engine, a notify call after each move is all the redraw
 * needs.
 */
package com.jc.fun_4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 游戏网格适配器
 */

public class GameGridAdapter extends RecyclerView.Adapter<GameGridAdapter.GridViewHolder> {
    
    private int[][] grid;
    private boolean[][] filled;
    private Context context;
    
    public GameGridAdapter(int[][] grid, boolean[][] filled, Context context) {
        this.grid = grid;
        this.filled = filled;
        this.context = context;
    }
    
    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_cell, parent, false);
        return new GridViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // grid.length is the side of the square grid, so on an 8×8 grid position 19 maps to row 2,
        // column 3.
        int row = position / grid.length;
        int col = position % grid.length;
        
        int colorType = grid[row][col];
        boolean isFilled = filled[row][col];
        
        // 设置方格大小，考虑间距（每个间距5dp，所以总共gridSize+1个间距）
        int spacing = (int) (5 * context.getResources().getDisplayMetrics().density);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int totalSpacing = spacing * (grid.length + 1);
        int cellSize = (screenWidth - totalSpacing) / grid.length;
        
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // A freshly inflated item may have no layout params yet, so new ones are created at the
        // cell size.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(cellSize, cellSize);
        } else {
            layoutParams.width = cellSize;
            layoutParams.height = cellSize;
        }
        holder.itemView.setLayoutParams(layoutParams);
        
        // 根据颜色和填充状态设置背景
        if (colorType == FloodFillGameEngine.getObstacleColor()) {
            // 障碍物
            holder.cellView.setBackgroundResource(R.drawable.bg_cell_obstacle);
        } else if (isFilled) {
            // 已填充 - 使用对应颜色样式
            int drawableRes = getFilledColorResource(colorType);
            holder.cellView.setBackgroundResource(drawableRes);
            
            // 添加动画效果
            holder.cellView.setScaleX(0.8f);
            holder.cellView.setScaleY(0.8f);
            holder.cellView.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(200)
                    .start();
        } else {
            // 未填充 - 使用未填充样式
            int drawableRes = getUnfilledColorResource(colorType);
            holder.cellView.setBackgroundResource(drawableRes);
        }
    }
    
    @Override
    public int getItemCount() {
        // Squaring the side gives one item per cell.
        return grid.length * grid.length;
    }
    
    /**
     * 获取已填充颜色的drawable资源
     */
    private int getFilledColorResource(int colorType) {
        // Types 0 to 7 have their own drawable, and any other type falls back to red, matching the
        // palette's mapping.
        switch (colorType) {
            case 0: return R.drawable.bg_cell_filled_red;
            case 1: return R.drawable.bg_cell_filled_blue;
            case 2: return R.drawable.bg_cell_filled_green;
            case 3: return R.drawable.bg_cell_filled_yellow;
            case 4: return R.drawable.bg_cell_filled_purple;
            case 5: return R.drawable.bg_cell_filled_orange;
            case 6: return R.drawable.bg_cell_filled_pink;
            case 7: return R.drawable.bg_cell_filled_cyan;
            default: return R.drawable.bg_cell_filled_red;
        }
    }
    
    /**
     * 获取未填充颜色的drawable资源
     */
    private int getUnfilledColorResource(int colorType) {
        switch (colorType) {
            case 0: return R.drawable.bg_cell_unfilled_red;
            case 1: return R.drawable.bg_cell_unfilled_blue;
            case 2: return R.drawable.bg_cell_unfilled_green;
            case 3: return R.drawable.bg_cell_unfilled_yellow;
            case 4: return R.drawable.bg_cell_unfilled_purple;
            case 5: return R.drawable.bg_cell_unfilled_orange;
            case 6: return R.drawable.bg_cell_unfilled_pink;
            case 7: return R.drawable.bg_cell_unfilled_cyan;
            default: return R.drawable.bg_cell_unfilled_red;
        }
    }
    
    /**
     * This only swaps the reference, so the caller must notify for the cells to redraw.
     */
    public void updateFilled(boolean[][] newFilled) {
        this.filled = newFilled;
    }
    
    static class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView cellView;
        
        GridViewHolder(@NonNull View itemView) {
            super(itemView);
            cellView = itemView.findViewById(R.id.cell_view);
        }
    }
}
