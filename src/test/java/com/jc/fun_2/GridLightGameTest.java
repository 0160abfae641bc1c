/*
 * Plays the grid-light memory game. Picking the second level starts a 3x3 round with three
 * highlighted cells. The ready button starts a three-second countdown on the looper's clock, after
 * which the highlights are hidden. A wrong tap marks that cell and shows a retry tip, and tapping
 * every lit cell then wins and freezes the timer. The second test checks that destroying the
 * activity mid-round stops timer updates. Cells are told apart by the drawable resource their
 * background was created from.
 */
package com.jc.fun_2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridLightGameTest {

    /**
     * Reads the drawable resource id that the Robolectric shadow recorded for the view's
     * background, so cell states can be compared as resource ids.
     */
    private static int background(View cell) {
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    @Test
    public void pickLevelMemorizeAndFindAllLitCells() {
        GridLightGameActivity picker = Robolectric.setupActivity(GridLightGameActivity.class);
        GridView levels = picker.findViewById(R.id.level_grid);
        assertEquals(9, levels.getAdapter().getCount());
        // Simulates a click on item 1 with id 1. No item view is passed because the test does not
        // need one.
        levels.performItemClick(null, 1, 1);
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(3, started.getIntExtra("grid_size", 0));

        LevelGameActivity game = Robolectric.buildActivity(LevelGameActivity.class, started).setup().get();
        GridLayout grid = game.findViewById(R.id.level_grid_layout);
        TextView tip = game.findViewById(R.id.tip_text);
        TextView timer = game.findViewById(R.id.timer_text);
        assertEquals(9, grid.getChildCount());
        assertEquals("请记住高亮格子，点击'我准备好了'", tip.getText().toString());
        List<View> lit = new ArrayList<>();
        View unlit = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Keeps one non-highlighted cell for the wrong-tap check; which one does not matter.
            if (background(cell) == R.drawable.bg_cell_highlight) lit.add(cell); else unlit = cell;
        }
        assertEquals(3, lit.size());

        game.findViewById(R.id.ready_btn).performClick();
        assertEquals("记忆倒计时：3", tip.getText().toString());
        // Advancing the paused looper by three seconds runs the countdown's delayed callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("开始游戏！请点击你记住的格子", tip.getText().toString());
        for (View cell : lit) assertEquals(R.drawable.bg_cell_default, background(cell));

        unlit.performClick();
        assertEquals("点错了，再试试！", tip.getText().toString());
        assertEquals(R.drawable.bg_cell_wrong, background(unlit));
        // Waits out the two seconds that follow the wrong tap before the lit cells are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (View cell : lit) {
            cell.performClick();
            assertEquals(R.drawable.bg_cell_correct, background(cell));
        }
        assertEquals("恭喜，全部找对了！", tip.getText().toString());
        String stopped = timer.getText().toString();
        // A timer that was still running would change its text over three more seconds of looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(stopped, timer.getText().toString());
    }

    @Test
    public void leavingDuringARoundStopsTheTimer() throws InterruptedException {
        // Launches without an intent, so the activity uses its own default grid.
        ActivityController<LevelGameActivity> controller = Robolectric.buildActivity(LevelGameActivity.class).setup();
        TextView timer = controller.get().findViewById(R.id.timer_text);
        controller.get().findViewById(R.id.ready_btn).performClick();
        // Four seconds covers the three-second countdown, so the round and its timer are running
        // when the activity is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        controller.pause().stop().destroy();
        String shown = timer.getText().toString();
        // the timer reads the wall clock, which the looper's idling does not move
        Thread.sleep(1100);
        // After the real sleep, idling runs any tick that is still posted. An unchanged text shows
        // that nothing updates the timer any more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown, timer.getText().toString());
    }
}
