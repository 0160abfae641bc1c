/*
 * Offers grid sizes 2 to 10 in a two-column list and opens the game activity for the tapped size.
 * The size is passed as the "table_size" extra.
 */
package com.jc.fun_1.schulte;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.fun_1.R;
import com.lanrania.lib_base.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SchulteTableSizeActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private SchulteTableAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schulte_table_size);
        StatusBarUtils.INSTANCE.setStatusBar(this,"#F5F6FA");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        List<Integer> sizeList = new ArrayList<>();
        // Nine entries, 2 through 10 inclusive.
        for (int i = 2; i <= 10; i++) sizeList.add(i);
        adapter = new SchulteTableAdapter(sizeList, size -> {
            Intent intent = new Intent(SchulteTableSizeActivity.this, SchulteTableGameActivity.class);
            // The key must match the one the game activity reads, or that activity falls back to
            // its default of 5.
            intent.putExtra("table_size", size);
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
    }
}
