/*
 * Tests the reaction activity in three ways: a full five-round game with its score formula, saved
 * preferences and history dialog; the chain of settings dialogs and its persistence; and a restart
 * from the instructions dialog. Timing comes from idling the main looper for fixed spans, each
 * long enough to reach the state asserted next. Reaction times are parsed back from the status
 * text rather than predicted.
 */
package com.jc.fun_3

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReactionTestActivityTest {

    /**
     * Advances the paused main looper's clock and runs every posted callback that falls due within
     * ms.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun text(activity: ReactionTestActivity, id: Int) =
        activity.findViewById<TextView>(id).text.toString()

    @Test
    fun playsAWholeGameAndSavesTheHistory() {
        val activity = Robolectric.buildActivity(ReactionTestActivity::class.java).setup().get()
        val ball = activity.findViewById<View>(R.id.gameArea)
        activity.findViewById<View>(R.id.readyButton).performClick()
        idle(2000)
        assertEquals("等待白球变红...", text(activity, R.id.gameStatusText))
        // A tap before the ball turns red does not score: the score stays 0 and no average is
        // shown.
        ball.performClick()
        assertEquals("得分: 0", text(activity, R.id.scoreText))
        assertEquals("--", text(activity, R.id.averageTimeText))

        var total = 0
        for (round in 1..5) {
            assertEquals("第 $round 轮 / 5", text(activity, R.id.roundText))
            idle(3500)
            assertEquals("快点击红球！", text(activity, R.id.gameStatusText))
            assertEquals(R.drawable.bg_red_circle, shadowOf(ball.background).createdFromResId)
            ball.performClick()
            // The measured time depends on the clock at the moment of the tap, which the test does
            // not fix, so it is read back from the status text.
            val time = Regex("反应时间: (\\d+)ms").find(text(activity, R.id.gameStatusText))!!.groupValues[1].toLong()
            val score = text(activity, R.id.instructionText).removePrefix("本轮得分: +").toInt()
            // NORMAL base 100, MEDIUM time part, 5 per earlier round in the streak
            assertEquals(100 + maxOf(0L, 100 - time / 10).toInt() + 5 * (round - 1), score)
            total += score
            assertEquals("得分: $total", text(activity, R.id.scoreText))
            idle(2000)
        }

        assertEquals("测试完成！", text(activity, R.id.gameStatusText))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.resultOverlay).visibility)
        assertTrue(text(activity, R.id.finalAverageText).startsWith("平均反应时间: "))
        assertTrue(text(activity, R.id.finalWorstText).startsWith("最慢记录: "))
        val prefs = activity.getSharedPreferences("reaction_test_prefs", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt("total_games", 0))
        // The best score is stored under a key ending in the mode name, which here is NORMAL.
        assertEquals(total, prefs.getInt("best_score_NORMAL", 0))

        activity.findViewById<View>(R.id.historyButton).performClick()
        // Passing the history text as the assertion message shows it if the check fails.
        val history = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertTrue(history, history.contains("• 总游戏次数：1"))
        assertTrue(history, !history.contains("最后游戏：暂无记录"))
    }

    @Test
    fun settingsChainIsSavedAndRestartsWithTheChosenRounds() {
        val controller = Robolectric.buildActivity(ReactionTestActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.settingsButton).performClick()
        // Each settings dialog opens the next one. Clicking an item and then idling lets the next
        // dialog become the latest one.
        fun pick(index: Int) {
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            shadowOf(dialog).clickOnItem(index)
            idle(0)
        }
        pick(1) // 速度模式
        pick(2) // 困难
        pick(0) // 3轮
        // The choice of three rounds takes effect in the running activity straight away.
        assertEquals("第 1 轮 / 3", text(activity, R.id.roundText))

        // A fresh activity reads the saved settings, so it starts with three rounds and shows the
        // speed-mode instruction.
        val again = Robolectric.buildActivity(ReactionTestActivity::class.java).setup().get()
        assertEquals("第 1 轮 / 3", text(again, R.id.roundText))
        again.findViewById<View>(R.id.readyButton).performClick()
        assertEquals("速度模式 - 快速连续反应", text(again, R.id.instructionText))
    }

    @Test
    fun restartingFromTheInstructionsDropsTheRoundThatWasWaiting() {
        val activity = Robolectric.buildActivity(ReactionTestActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.readyButton).performClick()
        idle(2000)
        assertEquals("等待白球变红...", text(activity, R.id.gameStatusText))
        activity.findViewById<View>(R.id.infoButton).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Four seconds is longer than the 3500 ms that turned the ball red in the first test, so a
        // round still pending would have changed the status.
        idle(4000)
        assertEquals("准备开始", text(activity, R.id.gameStatusText))
        assertEquals("第 1 轮 / 5", text(activity, R.id.roundText))
    }
}
