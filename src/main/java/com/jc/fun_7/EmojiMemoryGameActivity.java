/*
 * Runs a memory quiz on a square grid of emoji buttons. onCreate builds four reusable option
 * buttons, reads the level and theme from the launching intent and calls startLevel, which fills
 * and shuffles the grid and shows it face up. The ready button hides every cell and asks each one
 * once, in shuffled order, against one shared 120-second timer. Each answer, and the timer's end,
 * goes through nextQuestion, which either asks the next cell or ends the level. A perfect score
 * moves to the next level after two seconds; any other score puts a retry button in place of the
 * grid.
 */
package com.jc.fun_7;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrania.lib_base.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmojiMemoryGameActivity extends Activity {
    /**
     * Starts from the intent extra and goes up by one after each perfect level, with no upper
     * limit.
     */
    private int level = 1;
    private int gridSize = 4;
    private int memorizeTimeMs = 8000; // 默认8秒
    /**
     * startLevel replaces this with one of the four 16-entry theme arrays; nextQuestion also draws
     * filler options from it.
     */
    private String[] emojiPool = {
            "😀","😂","😍","😎","🥳","🤔","😱","😴","😇","🤩","🥶","😡","😜","😭","😺","👻",
            "🍎","🍉","🍕","🍔","🍟","🍓","🍇","🍌","🐶","🐱","🐼","🐸","🦄","🚗","🚀","🏀"
    };
    private static final String[] EMOJIS_FACE = {"😀","😂","😍","😎","🥳","🤔","😱","😴","😇","🤩","🥶","😡","😜","😭","😺","👻"};
    private static final String[] EMOJIS_ANIMAL = {"🐶","🐱","🐼","🐸","🦄","🐵","🐷","🐯","🦁","🐮","🐔","🐧","🐦","🐤","🦆","🦉"};
    private static final String[] EMOJIS_FRUIT = {"🍎","🍉","🍕","🍔","🍟","🍓","🍇","🍌","🍑","🍒","🍍","🥝","🍅","🥥","🍈","🍊"};
    private static final String[] EMOJIS_TRANSPORT = {"🚗","🚕","🚙","🚌","🚎","🏎️","🚓","🚑","🚒","🚐","🚚","🚛","🚜","🚲","🛴","🚁"};

    private GridLayout gridLayout;
    private TextView infoText;
    /**
     * Parallel to emojiGrid: buttons[i][j] shows the emoji stored at emojiGrid[i][j].
     */
    private Button[][] buttons;
    private String[][] emojiGrid;
    private LinearLayout optionBar;
    private Button btnReady;
    private boolean isMemorizePhase = true;
    private int score = 0;
    private int totalQuestions = 0;
    /**
     * Equal to the number of cells, since each cell is asked once.
     */
    private int maxScore = 0;
    /**
     * Each entry is a {row, col} pair; questionIndex points at the next pair not yet asked.
     */
    private List<int[]> questionOrder = new ArrayList<>();
    private int questionIndex = 0;
    /**
     * {row, col} pairs of cells answered wrongly or left unanswered when time ran out; shown by
     * showMistakeReview.
     */
    private List<int[]> wrongAnswers = new ArrayList<>();
    private String theme = "表情";
    /**
     * Static constants are initialized before instance fields, so this starts at 120 even though
     * TOTAL_TIME_SEC is declared below it.
     */
    private int timeLeftSec = TOTAL_TIME_SEC; // 2分钟总答题时间
    private CountDownTimer totalTimer; // 总答题倒计时
    private static final int TOTAL_TIME_SEC = 120; // 总答题时间，单位秒
    private static final int ANSWER_TIME_MS = 8000; // 单题答题时间，单位毫秒
    /**
     * Their enabled state also tells the timer's onFinish whether an answer is still waiting for
     * its delayed nextQuestion.
     */
    private Button[] optionButtons = new Button[4];
    /**
     * The cell being asked; read by both the option click handler and updateInfoText.
     */
    private int currentRow, currentCol;
    private CountDownTimer answerTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_memory_game);
        StatusBarUtils.INSTANCE.setStatusBar(this, "#FFFFFF");
        gridLayout = findViewById(R.id.emoji_grid);
        infoText = findViewById(R.id.info_text);
        optionBar = findViewById(R.id.option_bar);
        btnReady = findViewById(R.id.btn_ready);
        // 初始化选项按钮，统一样式
        for (int i = 0; i < 4; i++) {
            Button btn = new Button(this);
            btn.setTextSize(28);
            btn.setTypeface(null, android.graphics.Typeface.BOLD);
            btn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            btn.setBackgroundResource(R.drawable.bg_btn);
            btn.setStateListAnimator(null); // 禁用阴影
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(12, 0, 12, 0);
            btn.setLayoutParams(lp);
            optionBar.addView(btn);
            optionButtons[i] = btn;
        }
        // The ready button is the only way to leave the memorize phase.
        btnReady.setOnClickListener(v -> startQuizPhase());
        // 获取传递的关卡和主题
        level = getIntent().getIntExtra("level", 1);
        String themeExtra = getIntent().getStringExtra("theme");
        if (themeExtra != null) theme = themeExtra;
        startLevel();
    }

    private void startLevel() {
        // 随着关卡提升，网格变大，记忆时间变短
        gridSize = 3 + level; // 第一关4x4，第二关5x5，依次递增
        // Level 1 gives 9000 ms and level 5 gives 3000 ms; from then on the 3000 ms floor holds.
        memorizeTimeMs = Math.max(3000, 9000 - (level - 1) * 1500); // 每关减少1.5秒，最少3秒
        int totalCells = gridSize * gridSize;
        // 创建emojiPool
        if ("动物".equals(theme)) emojiPool = EMOJIS_ANIMAL;
        else if ("水果".equals(theme)) emojiPool = EMOJIS_FRUIT;
        else if ("交通".equals(theme)) emojiPool = EMOJIS_TRANSPORT;
        else emojiPool = EMOJIS_FACE;
        List<String> emojis = new ArrayList<>();
        for (int i = 0; i < totalCells; i++) {
            // The index wraps around the 16-entry pool. A 4x4 grid uses each emoji once; a 5x5
            // grid has 25 cells, so the first nine emoji appear twice.
            emojis.add(emojiPool[i % emojiPool.length]);
        }
        // Shuffling after the list is built scatters any repeated emoji to random cells.
        Collections.shuffle(emojis);
        emojiGrid = new String[gridSize][gridSize];
        buttons = new Button[gridSize][gridSize];
        int idx = 0;
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                emojiGrid[i][j] = emojis.get(idx++);
            }
        }
        // Reset here so a retry starts from zero as well.
        score = 0;
        totalQuestions = 0;
        maxScore = gridSize * gridSize;
        setupGrid();
        startMemorizePhase();
    }

    private void setupGrid() {
        // Also removes the retry button that nextQuestion may have left in the grid.
        gridLayout.removeAllViews();
        gridLayout.setRowCount(gridSize);
        gridLayout.setColumnCount(gridSize);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density); // 8dp转像素
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                Button btn = new Button(this);
                btn.setText(emojiGrid[i][j]);
                btn.setTextSize(32);
                btn.setTypeface(null, android.graphics.Typeface.BOLD);
                btn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                btn.setBackgroundResource(R.drawable.bg_btn);
                // Grid cells only display emoji; answers are given through the option bar.
                btn.setEnabled(false);
                btn.setPadding(padding, padding, padding, padding);
                btn.setStateListAnimator(null); // 禁用阴影
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Weight 1 with a width and height of 0 makes every cell take an equal share of
                // the grid's space.
                params.rowSpec = GridLayout.spec(i, 1, 1f);
                params.columnSpec = GridLayout.spec(j, 1, 1f);
                params.width = 0;
                params.height = 0;
                params.setMargins(8, 8, 8, 8);
                btn.setLayoutParams(params);
                buttons[i][j] = btn;
                gridLayout.addView(btn);
            }
        }
    }

    private void startMemorizePhase() {
        isMemorizePhase = true;
        infoText.setText("第" + level + "关，请记住每个格子的emoji！");
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                // Text is set again because the quiz phase replaced it with "?".
                buttons[i][j].setText(emojiGrid[i][j]);
                buttons[i][j].setEnabled(false);
            }
        }
        optionBar.setVisibility(View.GONE);
        btnReady.setVisibility(View.VISIBLE);
    }

    private void startQuizPhase() {
        isMemorizePhase = false;
        btnReady.setVisibility(View.GONE);
        optionBar.setVisibility(View.VISIBLE);
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                buttons[i][j].setText("?");
                buttons[i][j].setEnabled(false);
            }
        }
        // 生成所有题目的顺序
        questionOrder.clear();
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                // One question per cell, so cells holding the same emoji are asked separately.
                questionOrder.add(new int[]{i, j});
            }
        }
        Collections.shuffle(questionOrder); // 随机打乱顺序
        questionIndex = 0;
        wrongAnswers.clear();
        // Reset before the timer is created, because startTotalTimer reads this field for its
        // duration.
        timeLeftSec = TOTAL_TIME_SEC;
        startTotalTimer();
        nextQuestion();
    }

    private void startTotalTimer() {
        // Cancels any earlier timer so only one countdown runs at a time.
        if (totalTimer != null) totalTimer.cancel();
        totalTimer = new CountDownTimer(timeLeftSec * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncating division: 119,600 ms remaining shows as 119 seconds.
                timeLeftSec = (int) (millisUntilFinished / 1000);
                updateInfoText();
            }
            @Override
            public void onFinish() {
                timeLeftSec = 0;
                updateInfoText();
                // 时间到，剩余题目全部算错
                while (questionIndex < questionOrder.size()) {
                    int[] pos = questionOrder.get(questionIndex);
                    wrongAnswers.add(new int[]{pos[0], pos[1]});
                    buttons[pos[0]][pos[1]].setText(emojiGrid[pos[0]][pos[1]]);
                    questionIndex++;
                }
                // Options are disabled while an answer's delayed nextQuestion is pending; that
                // call ends the level, so it is not ended here a second time.
                if (optionButtons[0].isEnabled()) nextQuestion();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Without this, the timer's onFinish could fire after the screen is closed and update
        // views that no longer exist.
        super.onDestroy();
        // The total countdown would otherwise keep ticking on the closed screen.
        if (totalTimer != null) totalTimer.cancel();
    }

    private void updateInfoText() {
        String timeStr = String.format("剩余时间: %d秒", timeLeftSec);
        // The text turns red at 15 seconds or less remaining.
        if (timeLeftSec <= 15) {
            infoText.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        } else {
            infoText.setTextColor(getResources().getColor(R.color.colorInfoText));
        }
        // Row and column are shown 1-based: cell (0, 2) reads as row 1, column 3.
        String qStr = "第" + level + "关，请选择第" + (currentRow + 1) + "行第" + (currentCol + 1) + "列的emoji";
        infoText.setText(qStr + "\n" + timeStr);
    }

    private void showMistakeReview() {
        // A level with no mistakes shows no dialog.
        if (wrongAnswers.isEmpty()) return;
        StringBuilder sb = new StringBuilder("你答错的题目：\n");
        for (int[] pos : wrongAnswers) {
            sb.append("第").append(pos[0] + 1).append("行第").append(pos[1] + 1).append("列：正确emoji是 ");
            sb.append(emojiGrid[pos[0]][pos[1]]).append("\n");
        }
        new AlertDialog.Builder(this)
            .setTitle("错题复盘")
            .setMessage(sb.toString())
            .setPositiveButton("知道了", null)
            .show();
    }

    private void nextQuestion() {
        // The level ends when every cell has been asked or when the time has run out.
        if (questionIndex >= questionOrder.size() || timeLeftSec <= 0) {
            // Cancelling stops onFinish from running again after the level has already ended.
            if (totalTimer != null) totalTimer.cancel();
            infoText.setTextColor(getResources().getColor(R.color.colorInfoText));
            infoText.setText("第" + level + "关完成！得分: " + score + "/" + maxScore);
            optionBar.setVisibility(View.GONE);
            if (!wrongAnswers.isEmpty()) {
                infoText.append("\n有答错的题目，可复盘");
                showMistakeReview();
            }
            // This holds only when every cell was answered correctly; a single timeout or wrong
            // answer leads to a retry.
            if (score == maxScore) {
                infoText.append("\n恭喜通关，进入下一关！");
                gridLayout.postDelayed(() -> {
                    // startLevel rebuilds the grid, so the next level is one size larger.
                    level++;
                    startLevel();
                }, 2000);
            } else {
                infoText.append("\n可点击重试本关");
                Button retryBtn = new Button(this);
                retryBtn.setText("重试本关");
                retryBtn.setOnClickListener(v -> startLevel());
                // The grid is emptied and replaced by a single retry button; startLevel's
                // setupGrid clears it again.
                gridLayout.removeAllViews();
                gridLayout.addView(retryBtn);
            }
            return;
        }
        optionBar.setVisibility(View.VISIBLE);
        int[] pos = questionOrder.get(questionIndex);
        currentRow = pos[0];
        currentCol = pos[1];
        updateInfoText();
        // 生成选项
        List<String> options = new ArrayList<>();
        // The correct emoji is added first, before the shuffle.
        options.add(emojiGrid[currentRow][currentCol]);
        List<String> otherEmojis = new ArrayList<>();
        // Distractors come only from emoji present in the current grid.
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                String e = emojiGrid[i][j];
                // Distractors must differ from the answer and from each other; larger grids repeat
                // emojis, so each one is taken once.
                if (!e.equals(emojiGrid[currentRow][currentCol]) && !options.contains(e) && !otherEmojis.contains(e)) {
                    otherEmojis.add(e);
                }
            }
        }
        Collections.shuffle(otherEmojis);
        // Takes up to three distractors at random; on a grid with few distinct emoji there may be
        // fewer.
        for (int i = 0; i < 3 && i < otherEmojis.size(); i++) options.add(otherEmojis.get(i));
        // Any missing options are filled with random picks from the theme pool.
        while (options.size() < 4) {
            options.add(emojiPool[(int)(Math.random()*emojiPool.length)]);
        }
        // Shuffling puts the correct answer in a random position among the four buttons.
        Collections.shuffle(options);
        for (int i = 0; i < 4; i++) {
            optionButtons[i].setText(options.get(i));
            optionButtons[i].setEnabled(true);
            optionButtons[i].setAlpha(1f);
            final int idx = i;
            optionButtons[i].setOnClickListener(v -> {
                // Disabling all options first means a second tap cannot score the same question
                // twice during the 800 ms delay.
                for (Button b : optionButtons) b.setEnabled(false);
                // The chosen option's text is compared with the stored emoji.
                if (options.get(idx).equals(emojiGrid[currentRow][currentCol])) {
                    score++;
                    optionButtons[idx].setAlpha(0.5f); // 降低所选按钮透明度
                    Toast.makeText(this, "答对了！", Toast.LENGTH_SHORT).show();
                } else {
                    optionButtons[idx].setAlpha(0.5f); // 答错不变色，仅降低透明度
                    Toast.makeText(this, "答错了！", Toast.LENGTH_SHORT).show();
                    wrongAnswers.add(new int[]{currentRow, currentCol});
                }
                totalQuestions++;
                // 展示正确答案
                buttons[currentRow][currentCol].setText(emojiGrid[currentRow][currentCol]);
                // Advanced right away, so if the timer ends during the delay this cell is not
                // counted as wrong again.
                questionIndex++;
                // The 800 ms pause leaves the revealed emoji visible before the next question.
                optionBar.postDelayed(this::nextQuestion, 800);
            });
        }
    }
}
