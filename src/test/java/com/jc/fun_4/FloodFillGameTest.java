/*
 * Plays the flood-fill activity from its difficulty dialog to the end. The dialog cannot be
 * cancelled, so the test must answer it. Choosing the first item gives a 25-cell grid and 10
 * steps. The test then taps the first palette colour until a new dialog replaces the chooser, and
 * checks the step counter and that progress never drops. Either end dialog is accepted.
 */
package com.jc.fun_4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FloodFillGameTest {

    /**
     * Keeps only the digits of the progress text, so "进度: 48%" yields 48.
     */
    private static int percent(TextView progress) {
        return Integer.parseInt(progress.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void pickDifficultyAndFloodThroughThePaletteToTheEnd() {
        FloodFillGameActivity activity = Robolectric.setupActivity(FloodFillGameActivity.class);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(chooser).isCancelable());
        shadowOf(chooser).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.game_grid);
        RecyclerView palette = activity.findViewById(R.id.color_palette);
        TextView steps = activity.findViewById(R.id.step_counter);
        TextView progress = activity.findViewById(R.id.progress_text);
        assertEquals(25, grid.getAdapter().getItemCount());
        assertEquals("步数: 0/10", steps.getText().toString());

        int moves = 0;
        // The chooser stays the latest dialog until the game ends, so a new dialog appearing ends
        // the loop.
        while (ShadowAlertDialog.getLatestAlertDialog() == chooser) {
            int before = percent(progress);
            palette.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.color_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            moves++;
            // The counter must rise by exactly one for each tap.
            assertEquals("步数: " + moves + "/10", steps.getText().toString());
            assertTrue(percent(progress) >= before);
        }
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        String title = shadowOf(end).getTitle().toString();
        // Which end is reached depends on the starting board, so both outcomes are checked.
        if (title.equals("恭喜完成！")) {
            assertEquals("进度: 100%", progress.getText().toString());
        } else {
            assertEquals("游戏结束", title);
            assertTrue(shadowOf(end).getMessage().toString().startsWith("游戏结束！\n"));
        }
    }
}
