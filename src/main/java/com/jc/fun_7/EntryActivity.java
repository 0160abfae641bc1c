/*
 * Start screen: two spinners choose a level from 1 to 3 and one of four themes. The button then
 * launches the quiz activity with them as its "level" and "theme" extras.
 */
package com.jc.fun_7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanrania.lib_base.utils.StatusBarUtils;

public class EntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        StatusBarUtils.INSTANCE.setStatusBar(this, "#FFFFFF");
        TextView entryTitle = findViewById(R.id.entry_title);
        Button startGameBtn = findViewById(R.id.start_game_btn);
        Spinner levelSpinner = findViewById(R.id.level_spinner);
        Spinner themeSpinner = findViewById(R.id.theme_spinner);

        // Setup level spinner
        Integer[] levels = new Integer[3];
        // Only levels 1 to 3 are offered here; higher levels are reached by passing levels in the
        // game itself.
        for (int i = 0; i < 3; i++) levels[i] = i + 1;
        ArrayAdapter<Integer> levelAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, levels);
        levelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        levelSpinner.setAdapter(levelAdapter);

        // Setup theme spinner
        String[] themes = { "表情", "动物", "水果", "交通" };
        ArrayAdapter<String> themeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, themes);
        themeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        themeSpinner.setAdapter(themeAdapter);

        // Start game with selected level and theme
        startGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A spinner with a non-empty adapter selects its first item by default, so this is
                // level 1 and the first theme unless the user changes them.
                int selectedLevel = (Integer) levelSpinner.getSelectedItem();
                String selectedTheme = (String) themeSpinner.getSelectedItem();
                Intent intent = new Intent(EntryActivity.this, EmojiMemoryGameActivity.class);
                intent.putExtra("level", selectedLevel);
                intent.putExtra("theme", selectedTheme);
                startActivity(intent);
            }
        });
    }
}
