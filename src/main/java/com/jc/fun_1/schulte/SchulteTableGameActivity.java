/*
 * Runs one Schulte round at a time. startGame fills numberList with 1..n² in shuffled order and
 * builds a new grid adapter. That adapter's callback compares each tap with nextNumber: the first
 * correct tap starts the clock, and each correct tap marks the cell and advances. A wrong tap
 * shows a toast, and passing n² ends the round and copies the timer text as the result. The clock
 * is a Handler runnable that reposts itself every second. It is cancelled on restart, on
 * completion and in onDestroy.
 */
package com.jc.fun_1.schulte;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.fun_1.R;
import com.lanrania.lib_base.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SchulteTableGameActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private TextView tvNext, tvTimer, tvResult;
    private Button btnRestart, btnBack;
    /**
     * Default size, kept when the intent carries no "table_size" extra.
     */
    private int tableSize = 5;
    private int nextNumber = 1;
    private long startTime = 0;
    private boolean isGameRunning = false;
    private Handler timerHandler = new Handler();
    private Runnable timerRunnable;
    private List<Integer> numberList = new ArrayList<>();
    private SchulteGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schulte_table_game);
        StatusBarUtils.INSTANCE.setStatusBar(this,"#F5F6FA");
        recyclerView = findViewById(R.id.recyclerViewGrid);
        tvNext = findViewById(R.id.tv_next_number);
        tvTimer = findViewById(R.id.tv_timer);
        tvResult = findViewById(R.id.tv_result);
        btnRestart = findViewById(R.id.btn_restart);
        btnBack = findViewById(R.id.btn_back);
        // Must be read before the layout manager is built, because the grid's column count equals
        // it.
        tableSize = getIntent().getIntExtra("table_size", 5);
        recyclerView.setLayoutManager(new GridLayoutManager(this, tableSize));
        btnRestart.setOnClickListener(v -> startGame());
        btnBack.setOnClickListener(v -> finish());
        startGame();
    }

    private void startGame() {
        int total = tableSize * tableSize;
        numberList.clear();
        for (int i = 1; i <= total; i++) numberList.add(i);
        Collections.shuffle(numberList);
        nextNumber = 1;
        tvNext.setText("请点击：" + nextNumber);
        tvResult.setText("");
        isGameRunning = true;
        // A fresh adapter each round gives a fresh all-unmarked array; numberList itself is
        // reused, cleared and refilled above.
        adapter = new SchulteGridAdapter(numberList, tableSize, (number, position) -> {
            if (!isGameRunning) return;
            if (number == nextNumber) {
                // Time is measured from the first correct tap, not from when the grid appears.
                if (nextNumber == 1) {
                    startTime = SystemClock.elapsedRealtime();
                    startTimer();
                }
                adapter.markNumber(position);
                nextNumber++;
                // Example: with tableSize 3, tapping 9 makes nextNumber 10, which is greater than
                // 9, so the round ends.
                if (nextNumber > tableSize * tableSize) {
                    isGameRunning = false;
                    stopTimer();
                    tvNext.setText("完成！");
                    // The timer text only changes once a second, so the result drops any fraction
                    // of a second since the last tick.
                    tvResult.setText("用时：" + tvTimer.getText());
                } else {
                    tvNext.setText("请点击：" + nextNumber);
                }
            } else {
                // 错误点击提示
                Toast.makeText(this, "请按顺序点击！", Toast.LENGTH_SHORT).show();
            }
        });
        recyclerView.setAdapter(adapter);
        tvTimer.setText("00:00:00");
        // Cancels a clock still running from the previous round; the callback for that round can
        // no longer fire because its adapter was replaced.
        stopTimer();
    }

    private void startTimer() {
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // Stops reposting once the round is over, even if removeCallbacks missed a pending
                // run.
                if (!isGameRunning) return;
                long elapsed = SystemClock.elapsedRealtime() - startTime;
                // Example: an elapsed time of 3,725,000 ms gives 1 h, 2 min and 5 s, shown as
                // "01:02:05".
                int h = (int) (elapsed / (3600 * 1000));
                int m = (int) ((elapsed % (3600 * 1000)) / (60 * 1000));
                int s = (int) ((elapsed % (60 * 1000)) / 1000);
                tvTimer.setText(String.format("%02d:%02d:%02d", h, m, s));
                timerHandler.postDelayed(this, 1000);
            }
        };
        timerHandler.post(timerRunnable);
    }

    private void stopTimer() {
        if (timerRunnable != null) timerHandler.removeCallbacks(timerRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the self-reposting runnable would keep running against a destroyed
        // activity.
        stopTimer();
    }
}
