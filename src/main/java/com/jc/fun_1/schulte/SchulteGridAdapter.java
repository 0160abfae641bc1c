/*
 * Shows a list of numbers as tappable grid cells and greys out each cell once it is marked. Taps
 * on unmarked cells go to the listener with the number and its position. The caller decides
 * whether the tap was correct and, if so, calls markNumber, which rebinds that cell in its marked
 * colours. Each cell's height is set to the parent's width divided by the table size.
 */
package com.jc.fun_1.schulte;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.fun_1.R;

import java.util.List;

public class SchulteGridAdapter extends RecyclerView.Adapter<SchulteGridAdapter.ViewHolder> {
    public interface OnCellClickListener { void onCellClick(int number, int position); }
    private List<Integer> numberList;
    /**
     * Indexed by adapter position, in step with numberList; sized once here, so the list must not
     * change length while this adapter is used.
     */
    private boolean[] marked;
    private OnCellClickListener listener;
    private int tableSize;

    public SchulteGridAdapter(List<Integer> numberList, int tableSize, OnCellClickListener listener) {
        this.numberList = numberList;
        this.tableSize = tableSize;
        this.listener = listener;
        marked = new boolean[numberList.size()];
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schulte_cell, parent, false);
        // Make each cell square once the grid width is known
        v.post(() -> {
            // Example: a 500 px wide grid with tableSize 5 gives 100 px cells; the width is 0
            // until the parent is measured, which the size > 0 check skips.
            int size = parent.getMeasuredWidth() / tableSize;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp != null && size > 0) {
                lp.height = size;
                v.setLayoutParams(lp);
            }
        });
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int number = numberList.get(position);
        holder.tv.setText(String.valueOf(number));
        holder.tv.setBackgroundColor(marked[position] ? 0xFFCCCCCC : 0xFFFFFFFF);
        holder.tv.setTextColor(marked[position] ? 0xFF888888 : 0xFF000000);
        holder.tv.setOnClickListener(v -> {
            // Marked cells swallow taps, so the listener never sees a position again after
            // markNumber.
            if (!marked[position] && listener != null) listener.onCellClick(number, position);
        });
    }
    @Override
    public int getItemCount() { return numberList.size(); }
    /**
     * Only the marked state changes; notifyItemChanged makes onBindViewHolder repaint the cell
     * grey and drop further taps.
     */
    public void markNumber(int pos) {
        marked[pos] = true;
        notifyItemChanged(pos);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ViewHolder(View v) { super(v); tv = v.findViewById(R.id.tv_cell_number); }
    }
}
