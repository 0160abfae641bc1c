/*
 * Shows one clickable swatch per color type in a RecyclerView and reports the tapped type to a
 * single listener. Each integer in the list is mapped to a swatch drawable when bound, and the
 * listener receives that same integer, so the list must hold color types rather than color values.
 * setData only swaps the list, so the caller has to call a notify method for the change to show.
 */
package com.jc.fun_4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色调色板适配器
 */

public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.ColorViewHolder> {

    /**
     * The constructor keeps the list it is given, while setData replaces it with a private copy.
     */
    private List<Integer> colors;
    private Context context;
    private OnColorSelectedListener listener;

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public ColorPaletteAdapter(List<Integer> colors, Context context) {
        this.colors = colors;
        this.context = context;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter. No notify
     * call is made here.
     */
    public void setData(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }
    
    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color_palette, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        final int colorType = colors.get(position);
        final int drawableRes = getColorResource(colorType);

        holder.colorView.setBackgroundResource(drawableRes);

        // The lambda captures this position's color type, so a recycled holder reports the type
        // from its latest bind. Taps made before a listener is set are ignored.
        holder.colorView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorSelected(colorType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Types 0 through 7 each have their own drawable. Any other value, including negatives, falls
     * back to the red swatch.
     */
    private int getColorResource(int colorType) {
        switch (colorType) {
            case 0: return R.drawable.bg_color_red;
            case 1: return R.drawable.bg_color_blue;
            case 2: return R.drawable.bg_color_green;
            case 3: return R.drawable.bg_color_yellow;
            case 4: return R.drawable.bg_color_purple;
            case 5: return R.drawable.bg_color_orange;
            case 6: return R.drawable.bg_color_pink;
            case 7: return R.drawable.bg_color_cyan;
            default: return R.drawable.bg_color_red;
        }
    }
    
    static class ColorViewHolder extends RecyclerView.ViewHolder {
        ImageView colorView;
        
        ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_view);
        }
    }
}
