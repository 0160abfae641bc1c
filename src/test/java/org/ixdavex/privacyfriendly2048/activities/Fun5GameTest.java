/*
 * Opens the game the way a user does: the splash's next intent is followed into GameActivity, and
 * the test then checks through the views that a swipe changes the board and adds a tile, undo
 * restores the start, and restart clears the score. board reads every cell of the grid into one
 * comma-joined string. swipe sends a down and up touch pair.
 */
package org.ixdavex.privacyfriendly2048.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import org.ixdavex.privacyfriendly2048.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Fun5GameTest {

    private static String board(GameActivity game) {
        GridLayout field = game.findViewById(R.id.number_field);
        StringBuilder out = new StringBuilder();
        // Empty cells give empty entries, so a board with two tiles reads like ",,2,,,,4,...".
        for (int i = 0; i < field.getChildCount(); i++) out.append(((TextView) field.getChildAt(i)).getText()).append(',');
        return out.toString();
    }

    private static void swipe(View touch, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // The up event lands 50 ms later, offset by dx and dy, with no move events in between, so
        // the direction must come from the down and up points alone.
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0));
    }

    @Test
    public void splashOpensTheGameWhereSwipesUndoAndRestartWork() {
        Fun5SplashActivity splash = Robolectric.setupActivity(Fun5SplashActivity.class);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GameActivity game = Robolectric.buildActivity(GameActivity.class, started).setup().get();
        TextView points = game.findViewById(R.id.points);
        assertEquals("分数\n0", points.getText().toString());
        String start = board(game);
        // Turning commas into spaces, trimming and splitting on whitespace counts the filled
        // cells: ",,2,,4," becomes "2 4", which gives 2.
        assertEquals(2, start.replace(",", " ").trim().split("\\s+").length);

        View touch = game.findViewById(R.id.touch_field);
        // Tries left, right, up and down in turn until one changes the board, since a move against
        // a wall the tiles already touch changes nothing.
        float[][] swipes = {{-300, 0}, {300, 0}, {0, -300}, {0, 300}};
        String after = start;
        for (float[] s : swipes) {
            swipe(touch, s[0], s[1]);
            after = board(game);
            if (!after.equals(start)) break;
        }
        assertNotEquals(start, after);
        // a new tile after the move: three tiles, or two when the first two merged (and scored)
        boolean merged = !points.getText().toString().equals("分数\n0");
        assertEquals(merged ? 2 : 3, after.replace(",", " ").trim().split("\\s+").length);

        game.findViewById(R.id.undoButton).performClick();
        // Undo must give back exactly the board before the swipe, which also removes the added
        // tile.
        assertEquals(start, board(game));
        game.findViewById(R.id.restartButton).performClick();
        assertEquals("分数\n0", points.getText().toString());
        // Only the count of fresh tiles is checked, not where they are.
        assertEquals(2, board(game).replace(",", " ").trim().split("\\s+").length);
    }
}
