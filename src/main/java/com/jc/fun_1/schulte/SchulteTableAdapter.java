/*
 * Lists the available grid sizes, one row each, labelled with the size twice, and passes the
 * tapped size to the listener. It keeps no state beyond the list and listener it was given.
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

public class SchulteTableAdapter extends RecyclerView.Adapter<SchulteTableAdapter.ViewHolder> {
    private List<Integer> sizeList;
    private OnItemClickListener listener;

    public interface OnItemClickListener { void onItemClick(int size); }

    public SchulteTableAdapter(List<Integer> sizeList, OnItemClickListener listener) {
        this.sizeList = sizeList;
        this.listener = listener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_size, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int size = sizeList.get(position);
        // Example: size 4 is shown as "4 x 4 方块".
        holder.textView.setText(size + " x " + size + " 方块");
        holder.itemView.setOnClickListener(v -> {
            // The size is captured per bind, so a recycled view reports the size of the row it
            // currently shows; a null listener makes taps do nothing.
            if (listener != null) listener.onItemClick(size);
        });
    }
    @Override
    public int getItemCount() { return sizeList.size(); }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ViewHolder(View v) { super(v); textView = v.findViewById(R.id.tv_table_size); }
    }
}
