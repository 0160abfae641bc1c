/*
 * Memory round. The screen builds a gridSize × gridSize grid of equally weighted cells and lights
 * memoryCount distinct random cells. It then waits for the ready button. A three-step countdown
 * then clears the highlights, enables taps and starts a timer that refreshes every 50 ms. A tap on
 * a lit cell marks it correct once, and any other tap marks it wrong. Finding every lit cell stops
 * the timer. The state shared between phases is lightedCells, isMemoryPhase, isGameActive and
 * correctCount. setupGrid must run before any method that reads cells by child index.
 */
package com.jc.fun_2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.lanrania.lib_base.utils.StatusBarUtils;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class LevelGameActivity extends Activity {
    private GridLayout gridLayout;
    private Button readyBtn;
    private TextView tipText, timerText;
    private int gridSize;
    /**
     * Cell indices from 0 to gridSize² − 1, numbered row by row.
     */
    private Set<Integer> lightedCells = new HashSet<>();
    private Handler handler = new Handler();
    private int memoryCount = 0;
    private boolean isMemoryPhase = true;
    private int correctCount = 0;
    private boolean isGameActive = false; // 是否计时中
    private long startTime = 0;
    private Handler timerHandler = new Handler();
    private Runnable timerRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_game);
        StatusBarUtils.INSTANCE.setStatusBar(this, "#F5F5F5");

        gridLayout = findViewById(R.id.level_grid_layout);
        readyBtn = findViewById(R.id.ready_btn);
        tipText = findViewById(R.id.tip_text);
        timerText = findViewById(R.id.timer_text); // 计时器TextView

        gridSize = getIntent().getIntExtra("grid_size", 2);
        // Example: gridSize 2 lights 2 of 4 cells; gridSize 5 lights 5 of 25.
        memoryCount = Math.max(2, gridSize);
        setupGrid();
        randomLightCells();
        readyBtn.setOnClickListener(v -> startCountdown());
    }
    /**
     * Maps the state codes listed here to backgrounds; any other value gets the default.
     */
    private int getCellBackground(int state) { // 0:default 1:highlight 2:correct 3:wrong
        if (state == 1) return R.drawable.bg_cell_highlight;
        if (state == 2) return R.drawable.bg_cell_correct;
        if (state == 3) return R.drawable.bg_cell_wrong;
        return R.drawable.bg_cell_default;
    }
    private void setupGrid() {
        gridLayout.removeAllViews();
        gridLayout.setRowCount(gridSize);
        gridLayout.setColumnCount(gridSize);
        int total = gridSize * gridSize;
        for (int i = 0; i < total; i++) {
            View cell = new View(this);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // A size of 0 with weight 1 makes every row and column share the grid's space equally.
            params.width = 0;
            params.height = 0;
            // Row-major placement. Example: with gridSize 3, i = 5 lands in row 1, column 2, which
            // matches the indices stored in lightedCells.
            params.rowSpec = GridLayout.spec(i / gridSize, 1f);
            params.columnSpec = GridLayout.spec(i % gridSize, 1f);
            cell.setLayoutParams(params);
            cell.setBackgroundResource(getCellBackground(0));
            cell.setClickable(true);
            cell.setFocusable(true);
            cell.setElevation(2); // 卡片阴影
            cell.setPadding(8, 8, 8, 8);
            gridLayout.addView(cell);
        }
    }

    private void randomLightCells() {
        lightedCells.clear();
        int total = gridSize * gridSize;
        Random rand = new Random();
        // The Set drops duplicate draws, so the loop repeats until it holds memoryCount distinct
        // cells; this needs memoryCount ≤ total.
        while (lightedCells.size() < memoryCount) {
            lightedCells.add(rand.nextInt(total));
        }
        updateGridHighlight();
        tipText.setText("请记住高亮格子，点击'我准备好了'");
        readyBtn.setVisibility(View.VISIBLE);
    }

    private void updateGridHighlight() {
        int total = gridSize * gridSize;
        for (int i = 0; i < total; i++) {
            View cell = gridLayout.getChildAt(i);
            // Once isMemoryPhase is false, every cell is reset to the default background.
            if (lightedCells.contains(i) && isMemoryPhase) {
                cell.setBackgroundResource(getCellBackground(1));
            } else {
                cell.setBackgroundResource(getCellBackground(0));
            }
            // Also clears every click listener, so enableGridClick must run after this call.
            cell.setOnClickListener(null);
        }
    }

    /**
     * The three posts fire 1, 2 and 3 s after the tap. Hiding the button keeps the countdown from
     * being queued twice.
     */
    private void startCountdown() {
        isMemoryPhase = false;
        readyBtn.setVisibility(View.GONE);
        tipText.setText("记忆倒计时：3");
        handler.postDelayed(() -> tipText.setText("记忆倒计时：2"), 1000);
        handler.postDelayed(() -> tipText.setText("记忆倒计时：1"), 2000);
        handler.postDelayed(() -> {
            tipText.setText("开始游戏！请点击你记住的格子");
            updateGridHighlight();
            enableGridClick();
            // 记忆阶段结束，开始计时
            startGameTimer();
        }, 3000);
    }

    private void startGameTimer() {
        // Wall-clock time is used here.
        startTime = System.currentTimeMillis();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                long elapsed = System.currentTimeMillis() - startTime;
                // Example: an elapsed time of 61,500 ms gives 61 s, shown as "00:01:01".
                int totalSeconds = (int)(elapsed / 1000);
                int h = (totalSeconds / 3600);
                int m = (totalSeconds % 3600) / 60;
                int s = totalSeconds % 60;
                String time = String.format("%02d:%02d:%02d", h, m, s);
                timerText.setText(time);
                // 时间刷新间隔50ms
                if (isGameActive) {
                    // The runnable reposts only while isGameActive is true, so clearing that flag
                    // ends the loop after its current tick.
                    timerHandler.postDelayed(this, 50);
                }
            }
        };
        timerHandler.post(timerRunnable);
    }

    private void stopGameTimer() {
        isGameActive = false;
        // Also drops a tick that is already queued.
        timerHandler.removeCallbacks(timerRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the countdown steps and stops the timer, which would otherwise repost forever.
        handler.removeCallbacksAndMessages(null);
        stopGameTimer();
    }

    private void enableGridClick() {
        isGameActive = true;
        // Starts at zero each time taps are enabled.
        correctCount = 0;
        int total = gridSize * gridSize;
        for (int i = 0; i < total; i++) {
            View cell = gridLayout.getChildAt(i);
            final int cellIndex = i;
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isGameActive) return;
                    if (lightedCells.contains(cellIndex)) {
                        // The tag records a cell already found, so repeat taps on it are not
                        // counted twice.
                        if (cell.getTag() == null) {
                            cell.setBackgroundResource(getCellBackground(2));
                            cell.setTag("correct");
                            correctCount++;
                            // correctCount counts distinct found cells, so the round ends exactly
                            // when every lit cell has been found.
                            if (correctCount == lightedCells.size()) {
                                isGameActive = false;
                                tipText.setText("恭喜，全部找对了！");
                                stopGameTimer();
                            }
                        }
                    } else {
                        // A wrong tap neither ends the round nor lowers the count. The cell keeps
                        // the wrong background.
                        cell.setBackgroundResource(getCellBackground(3));
                        tipText.setText("点错了，再试试！");
                    }
                }
            });
        }
    }
}
