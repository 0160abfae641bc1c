/*
 * End-to-end Sudoku tests under Robolectric. The first plays an easy game by tapping cells on the
 * custom grid view and choosing digits in the number dialog. It makes one deliberate conflicting
 * entry, finishes from the solution read out of the activity's private game field, checks the
 * completion dialog and the statistics screen, and then clears the statistics. The second shows
 * that the daily challenge gives the same puzzle twice and that hints alone can finish it. The
 * third checks that the settings switches persist in shared preferences and that reset restores
 * their defaults.
 */
package com.jc.fun_6

import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SudokuFlowTest {

    /**
     * The dialogs come from AppCompat, so the latest shown dialog is cast to that AlertDialog
     * type.
     */
    private fun latest() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The message is read from the view with id android.R.id.message inside the dialog.
     */
    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Converts a row and column into a touch point. It takes the smaller side as the board, with a
     * 5% margin and 90% split into nine cells. Example: a 900 px side gives 81 px cells, so row 0,
     * column 0 is touched at 45 + 40.5 = 85.5 px on both axes.
     */
    private fun tapCell(grid: SudokuGridView, row: Int, col: Int) {
        val size = minOf(grid.width, grid.height).toFloat()
        val cell = (size * 0.9f) / 9f
        val time = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, so the test expects the view to react to the press alone.
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN,
            size * 0.05f + (col + 0.5f) * cell, size * 0.05f + (row + 0.5f) * cell, 0))
        idle()
    }

    private fun chooseInDialog(id: Int) {
        val dialog = latest()
        dialog.findViewById<Button>(id)!!.performClick()
        idle()
    }

    /**
     * Looks up the digit buttons by the name btn_num_n at run time, because the digit varies.
     */
    private fun numberId(activity: SudokuGameActivity, n: Int) =
        activity.resources.getIdentifier("btn_num_$n", "id", activity.packageName)

    /**
     * Runs on a 360dp by 900dp screen so the grid gets a measured size for tapCell.
     */
    @Test
    @Config(qualifiers = "w360dp-h900dp")
    fun completeAGameThroughTheNumberDialogThenSeeItInStatistics() {
        val launcher = Robolectric.setupActivity(SudokuLauncherActivity::class.java)
        launcher.findViewById<Button>(R.id.btn_daily_challenge).performClick()
        val daily = shadowOf(launcher).nextStartedActivity
        assertEquals("daily", daily.getStringExtra("difficulty"))
        assertEquals(81, daily.getIntArrayExtra("puzzle")!!.size)
        val dailyGame = Robolectric.buildActivity(SudokuGameActivity::class.java, daily).setup().get()
        // The daily game shows the challenge title from its intent in the difficulty label.
        assertEquals(daily.getStringExtra("challenge_title"), dailyGame.findViewById<TextView>(R.id.tv_difficulty).text.toString())

        launcher.findViewById<Button>(R.id.btn_easy).performClick()
        val started = shadowOf(launcher).nextStartedActivity
        assertEquals("easy", started.getStringExtra("difficulty"))

        // visible() attaches the window, so the grid is laid out and has the width and height that
        // tapCell uses.
        val activity = Robolectric.buildActivity(SudokuGameActivity::class.java, started).setup().visible().get()
        idle()
        // Reads the private game field by reflection, so the test can see the puzzle, the solution
        // and the current grid.
        val game = SudokuGameActivity::class.java.getDeclaredField("game").apply { isAccessible = true }.get(activity) as SudokuGame
        val grid = activity.findViewById<SudokuGridView>(R.id.sudoku_grid)
        assertEquals("初级", activity.findViewById<TextView>(R.id.tv_difficulty).text.toString())

        // Lists the empty cells of the original puzzle as row and column pairs, taking indices 0
        // to 80 row by row.
        val empty = (0 until 81).map { it / 9 to it % 9 }.filter { (r, c) -> game.originalPuzzle[r][c] == 0 }
        val (r0, c0) = empty.first()
        // a digit already given in that row is a conflict and counts as an error
        val clash = game.originalPuzzle[r0].first { it != 0 }
        tapCell(grid, r0, c0)
        chooseInDialog(numberId(activity, clash))
        // The conflicting digit is still placed; it only adds to the error count.
        assertEquals(clash, game.currentGrid[r0][c0])
        assertEquals("错误: 1", activity.findViewById<TextView>(R.id.tv_errors).text.toString())

        tapCell(grid, r0, c0)
        // Reopening the dialog on a filled cell marks that cell's current digit on its button.
        assertEquals("$clash (当前)", latest().findViewById<Button>(numberId(activity, clash))!!.text.toString())
        // Filling every empty cell with its solution digit also overwrites the conflicting entry,
        // because that cell is first in the list.
        for ((r, c) in empty) {
            tapCell(grid, r, c)
            chooseInDialog(numberId(activity, game.solution[r][c]))
        }
        assertTrue(game.isCompleted)
        assertTrue(message(latest()).startsWith("你已完成数独游戏！"))
        // The completion message still reports the one error made earlier.
        assertTrue(message(latest()).contains("错误：1次"))

        val stats = Robolectric.setupActivity(SudokuStatisticsActivity::class.java)
        assertEquals("总游戏数: 1", stats.findViewById<TextView>(R.id.tv_total_games).text.toString())
        assertEquals("总错误数: 1", stats.findViewById<TextView>(R.id.tv_total_errors).text.toString())
        val rows = stats.findViewById<RecyclerView>(R.id.rv_difficulty_stats)
        // The first statistics row counts one game out of one, and the second row has no best time
        // yet.
        assertEquals("1/1", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_games).text.toString())
        assertEquals("无记录", rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_best_time).text.toString())
        val achievements = stats.findViewById<RecyclerView>(R.id.rv_achievements)
        assertEquals("新手", achievements.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())

        stats.findViewById<Button>(R.id.btn_clear_stats).performClick()
        // Confirms the clear dialog, after which the totals drop to zero and the achievement list
        // is empty.
        latest().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("总游戏数: 0", stats.findViewById<TextView>(R.id.tv_total_games).text.toString())
        assertEquals(0, achievements.adapter!!.itemCount)
    }

    @Test
    fun todaysChallengeRepeatsAndAHintOnTheLastCellFinishesIt() {
        val launcher = Robolectric.setupActivity(SudokuLauncherActivity::class.java)
        launcher.findViewById<Button>(R.id.btn_daily_challenge).performClick()
        val daily = shadowOf(launcher).nextStartedActivity
        launcher.findViewById<Button>(R.id.btn_daily_challenge).performClick()
        // Two presses of the daily-challenge button must give identical puzzles.
        assertArrayEquals(daily.getIntArrayExtra("puzzle"), shadowOf(launcher).nextStartedActivity.getIntArrayExtra("puzzle"))

        val activity = Robolectric.buildActivity(SudokuGameActivity::class.java, daily).setup().get()
        val empty = daily.getIntArrayExtra("puzzle")!!.count { it == 0 }
        // One hint per empty cell fills the board, so the last hint completes the game.
        repeat(empty) { activity.findViewById<Button>(R.id.btn_hint).performClick() }
        idle()
        assertTrue(message(latest()).contains("提示：${empty}次"))
        // After the completion dialog's positive button, the difficulty label is expected to read
        // 中级.
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("中级", activity.findViewById<TextView>(R.id.tv_difficulty).text.toString())
    }

    @Test
    fun settingsPersistAndResetRestoresTheDefaults() {
        val settings = Robolectric.setupActivity(SudokuSettingsActivity::class.java)
        val errors = settings.findViewById<Switch>(R.id.switch_auto_check_errors)
        assertTrue(errors.isChecked)
        // Clicking a Switch toggles it, and the preference read below shows the change is saved at
        // once.
        errors.performClick()
        settings.findViewById<Switch>(R.id.switch_show_notes).performClick()
        val prefs = settings.getSharedPreferences("sudoku_settings", Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("auto_check_errors", true))

        // A fresh settings screen reads back both turned-off switches, while the untouched one
        // keeps its default of on.
        val reopened = Robolectric.setupActivity(SudokuSettingsActivity::class.java)
        assertFalse(reopened.findViewById<Switch>(R.id.switch_auto_check_errors).isChecked)
        assertFalse(reopened.findViewById<Switch>(R.id.switch_show_notes).isChecked)
        assertTrue(reopened.findViewById<Switch>(R.id.switch_highlight_same_numbers).isChecked)

        reopened.findViewById<Button>(R.id.btn_reset_settings).performClick()
        latest().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(reopened.findViewById<Switch>(R.id.switch_auto_check_errors).isChecked)
        assertTrue(reopened.findViewById<Switch>(R.id.switch_show_notes).isChecked)
        assertTrue(prefs.getBoolean("auto_check_errors", false))
        // Reset also writes the default theme value.
        assertEquals("light", prefs.getString("theme", null))
    }
}
