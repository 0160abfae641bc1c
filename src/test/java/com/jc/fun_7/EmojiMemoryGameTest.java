/*
 * Drives the emoji memory game through Robolectric: EntryActivity puts the chosen level and theme
 * into its Intent, and EmojiMemoryGameActivity shows a grid to memorize, hides it once the ready
 * button is pressed, then asks for each cell by row and column with one option button per
 * candidate. memorize reads the grid into an array before it is hidden, and answerAll answers from
 * that array, checks the toast after each click and advances the main looper so the next question
 * appears. The second test checks that destroying the activity mid-quiz freezes the countdown
 * text.
 */
package com.jc.fun_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class EmojiMemoryGameTest {
    /**
     * Groups 1 and 2 are the one-based row and column of the question; answerAll subtracts one
     * from each to index memo, so row 2, column 3 reads memo[1][2].
     */
    private static final Pattern ASKED = Pattern.compile("请选择第(\\d+)行第(\\d+)列");

    /** Answers every question from the memorized grid; the first one wrongly when missFirst. */
    private static void answerAll(EmojiMemoryGameActivity game, String[][] memo, boolean missFirst) {
        TextView info = game.findViewById(R.id.info_text);
        LinearLayout options = game.findViewById(R.id.option_bar);
        boolean miss = missFirst;
        // One question per cell: a 4 by 4 grid asks 16.
        for (int q = 0; q < memo.length * memo.length; q++) {
            Matcher m = ASKED.matcher(info.getText());
            assertTrue(info.getText().toString(), m.find());
            String answer = memo[Integer.parseInt(m.group(1)) - 1][Integer.parseInt(m.group(2)) - 1];
            for (int i = 0; i < options.getChildCount(); i++) {
                Button option = (Button) options.getChildAt(i);
                // With miss false this clicks the option equal to the answer; with miss true it
                // clicks the first option that differs, so one wrong answer is given on purpose.
                if (option.getText().toString().equals(answer) != miss) {
                    option.performClick();
                    break;
                }
            }
            assertEquals(miss ? "答错了！" : "答对了！", ShadowToast.getTextOfLatestToast());
            // Only the first question is missed; every later one is answered correctly.
            miss = false;
            // Advancing the looper 800 ms lets the delayed work run, so the next iteration reads
            // the following question from info.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        }
    }

    private static String[][] memorize(GridLayout grid, int size) {
        String[][] memo = new String[size][size];
        // Children are read in row order, child i going to row i / size and column i % size, so
        // child 5 of a 4 by 4 grid is memo[1][1].
        for (int i = 0; i < size * size; i++) memo[i / size][i % size] = ((Button) grid.getChildAt(i)).getText().toString();
        return memo;
    }

    @Test
    public void chooseLevelAndThemeThenMemorizeAndAnswer() {
        EntryActivity entry = Robolectric.setupActivity(EntryActivity.class);
        ((Spinner) entry.findViewById(R.id.theme_spinner)).setSelection(1);
        entry.findViewById(R.id.start_game_btn).performClick();
        Intent started = shadowOf(entry).getNextStartedActivity();
        // getIntExtra falls back to 0, so reading 1 proves the entry screen put a level into the
        // Intent.
        assertEquals(1, started.getIntExtra("level", 0));
        assertEquals("动物", started.getStringExtra("theme"));

        EmojiMemoryGameActivity game = Robolectric.buildActivity(EmojiMemoryGameActivity.class, started).setup().get();
        GridLayout grid = game.findViewById(R.id.emoji_grid);
        TextView info = game.findViewById(R.id.info_text);
        // Level 1 uses a 4 by 4 grid; level 2 further down has 25 cells.
        assertEquals(16, grid.getChildCount());
        String[][] memo = memorize(grid, 4);
        assertTrue(memo[0][0].equals("🐶") || "🐱🐼🐸🦄🐵🐷🐯🦁🐮🐔🐧🐦🐤🦆🦉".contains(memo[0][0]));

        game.findViewById(R.id.btn_ready).performClick();
        // After the ready click each cell shows ? instead of its emoji.
        assertEquals("?", ((Button) grid.getChildAt(0)).getText().toString());
        answerAll(game, memo, true);
        // One miss out of 16 gives the 15/16 score, and a review dialog lists the missed
        // questions.
        assertTrue(info.getText().toString().startsWith("第1关完成！得分: 15/16"));
        AlertDialog review = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(review).getMessage().toString().startsWith("你答错的题目：\n第"));
        review.dismiss();
        // After the review the grid's first child is the retry button.
        Button retry = (Button) grid.getChildAt(0);
        assertEquals("重试本关", retry.getText().toString());

        retry.performClick();
        // The grid is read again rather than reused, since retrying fills the level anew.
        memo = memorize(grid, 4);
        game.findViewById(R.id.btn_ready).performClick();
        answerAll(game, memo, false);
        assertTrue(info.getText().toString().startsWith("第1关完成！得分: 16/16"));
        assertTrue(info.getText().toString().contains("恭喜通关，进入下一关！"));
        // Two seconds of looper time let the game move to level 2 after a full score.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(25, grid.getChildCount());
        assertEquals("第2关，请记住每个格子的emoji！", info.getText().toString());
    }

    @Test
    public void closingDuringTheQuizStopsTheCountdown() {
        // Built without extras, so the activity uses its own default level and theme.
        ActivityController<EmojiMemoryGameActivity> controller = Robolectric.buildActivity(EmojiMemoryGameActivity.class).setup();
        TextView info = controller.get().findViewById(R.id.info_text);
        controller.get().findViewById(R.id.btn_ready).performClick();
        // The activity is destroyed while the quiz countdown runs; five further seconds of looper
        // time must leave the text untouched.
        controller.pause().stop().destroy();
        String shown = info.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, info.getText().toString());
    }
}
