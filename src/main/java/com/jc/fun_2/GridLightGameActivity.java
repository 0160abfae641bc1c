/*
 * Level picker: a grid of buttons for sizes 2 to 10. Tapping one starts LevelGameActivity with
 * that size as the "grid_size" extra. LevelAdapter builds its TextViews in code rather than
 * inflating a layout, and it reuses recycled views.
 */
package com.jc.fun_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.lanrania.lib_base.utils.StatusBarUtils;

public class GridLightGameActivity extends Activity {
    private TextView titleText;
    private GridView levelGrid;
    /**
     * Shared by the adapter and the click handler; a grid position is used directly as an index
     * into it.
     */
    private Integer[] sizes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_light_game);
        StatusBarUtils.INSTANCE.setStatusBar(this, "#F5F5F5");

        levelGrid = findViewById(R.id.level_grid);
        titleText = findViewById(R.id.title_text);
        titleText.setText("请选择关卡（格子数）：");

        // 关卡格子数列表
        sizes = new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10};

        levelGrid.setAdapter(new LevelAdapter());
        levelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equals the index into sizes, since the adapter shows them in array
                // order.
                int size = sizes[position];
                Intent intent = new Intent(GridLightGameActivity.this, LevelGameActivity.class);
                intent.putExtra("grid_size", size);
                startActivity(intent);
            }
        });
    }

    class LevelAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sizes.length;
        }

        @Override
        public Object getItem(int position) {
            return sizes[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv;
            if (convertView == null) {
                // New views get a fixed height of 140 px and a text size of 20 sp.
                tv = new TextView(GridLightGameActivity.this);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, 140);
                tv.setLayoutParams(params);
                tv.setBackgroundResource(R.drawable.bg_btn_main);
                tv.setTextColor(0xFFFFFFFF);
                tv.setTextSize(20);
                tv.setGravity(android.view.Gravity.CENTER);
                tv.setPadding(8, 8, 8, 8);
            } else {
                // Recycled views already carry the styling, so only the text below is updated.
                tv = (TextView) convertView;
            }
            // Example: 7 is shown as "7 × 7".
            tv.setText(sizes[position] + " × " + sizes[position]);
            return tv;
        }
    }
}
