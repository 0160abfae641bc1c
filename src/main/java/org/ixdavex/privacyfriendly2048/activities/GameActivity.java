/*
 * Runs the tile game from touch. A down and an up on touch_field give a swipe vector; swipe turns
 * it into a Board.Direction and moves the board; show then redraws every tile, the score and the
 * best score. wonShown limits the win dialog to once per game until restart clears it. The best
 * score lives in the fun5_2048 preferences.
 */
package org.ixdavex.privacyfriendly2048.activities;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrania.lib_base.utils.StatusBarUtils;

import org.ixdavex.privacyfriendly2048.R;
import org.ixdavex.privacyfriendly2048.game.Board;

import java.util.Random;

/**
 * The 4x4 game screen: swipes on the touch field move the board, the best score is kept.
 */
public class GameActivity extends AppCompatActivity {
    /**
     * Backgrounds by tile value: index 0 is for 2 and each next index for the next power of two,
     * up to 2048 at index 10.
     */
    private static final int[] TILE_COLORS = {
            R.color.button2, R.color.button4, R.color.button8, R.color.button16, R.color.button32,
            R.color.button64, R.color.button128, R.color.button256, R.color.button512,
            R.color.button1024, R.color.button2048
    };
    private static final float MIN_SWIPE_DP = 24;

    private final Board board = new Board(new Random());
    private final TextView[][] tiles = new TextView[Board.SIZE][Board.SIZE];
    private TextView points;
    private TextView record;
    private SharedPreferences prefs;
    /**
     * Set once the win dialog has been shown, so later moves of the same game do not show it
     * again.
     */
    private boolean wonShown;
    private float downX, downY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun5_activity_game);
        StatusBarUtils.INSTANCE.setStatusBar(this, "#FAF8EF");
        prefs = getSharedPreferences("fun5_2048", MODE_PRIVATE);
        points = findViewById(R.id.points);
        record = findViewById(R.id.record);
        GridLayout field = findViewById(R.id.number_field);
        for (int r = 0; r < Board.SIZE; r++) {
            for (int c = 0; c < Board.SIZE; c++) {
                TextView tile = new TextView(this);
                tile.setGravity(Gravity.CENTER);
                tile.setTextSize(24);
                // Weight 1 on row and column, with zero width and height, lets every cell take an
                // equal share of the grid; the margins are in pixels.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        GridLayout.spec(r, 1f), GridLayout.spec(c, 1f));
                params.width = 0;
                params.height = 0;
                params.setMargins(6, 6, 6, 6);
                field.addView(tile, params);
                tiles[r][c] = tile;
            }
        }
        findViewById(R.id.touch_field).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                swipe(event.getX() - downX, event.getY() - downY);
            }
            // Returning true consumes ACTION_DOWN, which is what makes the view receive the
            // ACTION_UP that ends the swipe.
            return true;
        });
        findViewById(R.id.restartButton).setOnClickListener(v -> {
            board.restart();
            wonShown = false;
            show();
        });
        findViewById(R.id.undoButton).setOnClickListener(v -> {
            if (board.undo()) show();
        });
        show();
    }

    private void swipe(float dx, float dy) {
        float min = MIN_SWIPE_DP * getResources().getDisplayMetrics().density;
        // Short moves are ignored. At density 2.0 the threshold is 48 px, so dx 30 and dy 40 do
        // nothing.
        if (Math.max(Math.abs(dx), Math.abs(dy)) < min) return;
        // The larger component wins and a tie goes to the vertical branch: dx 60, dy -20 gives
        // RIGHT; dx 30, dy -30 gives UP.
        Board.Direction direction = Math.abs(dx) > Math.abs(dy)
                ? (dx > 0 ? Board.Direction.RIGHT : Board.Direction.LEFT)
                : (dy > 0 ? Board.Direction.DOWN : Board.Direction.UP);
        if (!board.move(direction)) return;
        show();
        // On the move that first wins, the lost check is skipped; after that, a lost board still
        // gets its dialog.
        if (board.isWon() && !wonShown) {
            wonShown = true;
            new AlertDialog.Builder(this)
                    .setTitle(R.string.Titel_V_Message)
                    .setMessage(R.string.Winning_Message)
                    .setPositiveButton(R.string.Yes_Message, null)
                    .show();
        } else if (board.isLost()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.Titel_L_Message)
                    .setMessage(R.string.Lost_Message)
                    .setPositiveButton(R.string.Yes_Message, null)
                    .show();
        }
    }

    private void show() {
        for (int r = 0; r < Board.SIZE; r++) {
            for (int c = 0; c < Board.SIZE; c++) {
                int value = board.get(r, c);
                TextView tile = tiles[r][c];
                tile.setText(value == 0 ? "" : String.valueOf(value));
                // Computes log2(value) minus 1, capped at the last color: 2 gives 0, 2048 gives 10
                // and 4096 also 10. An empty cell gives -1, which the next line never uses.
                int index = Math.min(TILE_COLORS.length - 1, 31 - Integer.numberOfLeadingZeros(Math.max(value, 1)) - 1);
                tile.setBackgroundResource(value == 0 ? R.color.button_empty : TILE_COLORS[index]);
                // Values up to 4, and empty cells, get dark text; larger values get white.
                tile.setTextColor(value <= 4 ? 0xFF776E65 : 0xFFFFFFFF);
            }
        }
        // Written on every redraw, so a best score survives restarts and app exits once reached.
        int best = Math.max(board.getScore(), prefs.getInt("best_score", 0));
        prefs.edit().putInt("best_score", best).apply();
        points.setText(getString(R.string.Points_Button) + "\n" + board.getScore());
        record.setText(getString(R.string.Record_Button) + "\n" + best);
    }
}
