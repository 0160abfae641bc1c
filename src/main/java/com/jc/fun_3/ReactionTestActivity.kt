/*
 * Runs a tap-when-red reaction test for a chosen number of rounds. Each round waits a random time
 * taken from the difficulty's range, then turns the ball red with a looping animation that depends
 * on the mode. It records the time until the ball is tapped, and scores, average and best times
 * update after each tap. After the last round it shows a summary and saves statistics. Pending
 * delays are coroutines held in gameJob and the red-ball animation lives in ballAnimator; both are
 * cancelled on restart and on destroy. Mode, difficulty and round count come from three chained
 * dialogs and are kept in SharedPreferences, along with history figures that a separate dialog
 * reads back.
 */
package com.jc.fun_3

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.jc.fun_3.databinding.ActivityReactionTestBinding
import com.lanrania.lib_base.utils.StatusBarUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 反应能力测试游戏
 * 支持多种游戏模式、历史记录、难度设置
 */
class ReactionTestActivity : AppCompatActivity() {

    // 游戏模式与难度
    enum class GameMode {
        /**
         * The declaration order is the ordinal saved under "game_mode", and it is also the index
         * the settings dialog maps to, so it has to match that dialog's label list.
         */
        NORMAL,     // 标准模式
        SPEED,      // 速度模式
        ACCURACY,   // 精确模式
        ENDURANCE   // 耐力模式
    }
    
    /**
     * Ordinals are saved under "difficulty" and match the difficulty dialog's labels; the stored
     * default 1 selects MEDIUM.
     */
    enum class Difficulty {
        EASY,       // 简单 (2-4秒)
        MEDIUM,     // 中等 (1.5-3.5秒)
        HARD,       // 困难 (1-2.5秒)
        EXPERT      // 专家 (0.8-2秒)
    }
    
    private lateinit var binding: ActivityReactionTestBinding
    private lateinit var prefs: SharedPreferences
    
    // 游戏设置
    private var gameMode = GameMode.NORMAL
    private var difficulty = Difficulty.MEDIUM
    /**
     * Rounds per game; only the dialog choices 3, 5, 10 and 15, or the default 5, are ever stored.
     */
    private var maxRounds = 5
    /**
     * Mirror of the stored game count, loaded at start, then incremented and written back when a
     * game finishes.
     */
    private var totalGames = 0
    private var currentScore = 0
    /**
     * Counts rounds tapped so far in this game. It is read before its increment, so the first
     * round gets no streak bonus.
     */
    private var consecutiveCorrect = 0
    
    // 游戏数据
    private var currentRound = 0
    /**
     * Wall-clock millisecond at which the ball turned red; the tap time minus this is the reaction
     * time.
     */
    private var startTime = 0L
    /**
     * True only from the moment the ball turns red until the first tap, so taps during the wait or
     * the result pause are ignored.
     */
    private var isGameActive = false
    /**
     * Holds one entry per tapped round of the current game and feeds the average, best and worst
     * figures.
     */
    private val reactionTimes = mutableListOf<Long>()
    /**
     * Holds the latest scheduled delay. Each launch uses a fresh scope not tied to the activity,
     * so cancelling this job is the only way to stop it.
     */
    private var gameJob: Job? = null
    /**
     * The looping red-ball animation, set only while the ball is red.
     */
    private var ballAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReactionTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.setStatusBar(this, "#F8F9FA")
        
        // 初始化偏好设置
        prefs = getSharedPreferences("reaction_test_prefs", MODE_PRIVATE)

        // Listeners are set first, then stored settings load, so startNewGame shows the loaded
        // round count.
        setupUI()
        loadGameSettings()
        startNewGame()
    }

    private fun setupUI() {
        // Taps on the area do nothing unless a red ball is showing.
        binding.gameArea.setOnClickListener {
            if (isGameActive) {
                handleReactionClick()
            }
        }

        binding.resultRestartButton.setOnClickListener {
            hideResultOverlay()
            startNewGame()
        }

        binding.infoButton.setOnClickListener {
            showInstructions()
        }

        binding.restartButton.setOnClickListener {
            startNewGame()
        }

        // 添加设置按钮点击事件
        binding.settingsButton.setOnClickListener {
            showSettingsDialog()
        }

        // 添加历史记录按钮点击事件
        binding.historyButton.setOnClickListener {
            showHistoryDialog()
        }

        // 添加准备按钮点击事件
        binding.readyButton.setOnClickListener {
            // The ready button is visible only after a reset, so every game is started from here.
            startGame()
        }
    }


    
    private fun loadGameSettings() {
        // The stored ints are ordinals written by the settings dialogs; the defaults give NORMAL
        // and MEDIUM.
        gameMode = GameMode.values()[prefs.getInt("game_mode", 0)]
        difficulty = Difficulty.values()[prefs.getInt("difficulty", 1)]
        maxRounds = prefs.getInt("max_rounds", 5)
        totalGames = prefs.getInt("total_games", 0)
    }

    private fun startNewGame() {
        // 重置所有状态
        // A restart from a dialog may come while a round is waiting or the red ball is pulsing;
        // both are stopped so the old game cannot go on in the new one.
        gameJob?.cancel()
        ballAnimator?.cancel()
        ballAnimator = null
        currentRound = 0
        currentScore = 0
        consecutiveCorrect = 0
        reactionTimes.clear()
        // Cleared so a tap on the ball cannot score before the next red phase.
        isGameActive = false
        
        // 重置UI状态
        binding.gameArea.setBackgroundResource(R.drawable.bg_white_circle)
        binding.gameAreaContainer.clearAnimation()
        binding.gameAreaContainer.scaleX = 1.0f
        binding.gameAreaContainer.scaleY = 1.0f
        binding.gameArea.elevation = 12f
        binding.gameArea.alpha = 1.0f
        
        updateGameStatus("准备开始")
        // currentRound is 0 here, so this shows round 1 of maxRounds.
        binding.roundText.text = "第 ${currentRound + 1} 轮 / $maxRounds"
        binding.scoreText.text = "得分: $currentScore"
        binding.averageTimeText.text = "--"
        binding.bestTimeText.text = "--"
        binding.instructionText.text = "点击我准备好了开始测试"
        
        // 显示准备按钮，隐藏其他按钮
        binding.readyButton.visibility = View.VISIBLE
        binding.restartButton.visibility = View.GONE
        binding.resultOverlay.visibility = View.GONE
    }
    
    private fun startGame() {
        // 隐藏准备按钮
        binding.readyButton.visibility = View.GONE
        
        // 更新说明文字
        binding.instructionText.text = getGameModeDescription()
        updateGameStatus("准备开始")
        
        // 延迟开始游戏
        gameJob = CoroutineScope(Dispatchers.Main).launch {
            // A fixed 2000 ms lead-in comes before the first random wait; startNewGame cancels it
            // if a restart comes first.
            delay(2000)
            startNextRound()
        }
    }

    fun startNextRound() {
        // Checked before the increment. After the last round currentRound equals maxRounds, for
        // example 5 of 5, so the next call shows the summary instead of another round.
        if (currentRound >= maxRounds) {
            showFinalResults()
            return
        }

        currentRound++
        binding.roundText.text = "第 $currentRound 轮 / $maxRounds"
        updateGameStatus("等待白球变红...")
        binding.instructionText.text = "保持专注，等待红球出现"

        // 根据难度设置延迟时间
        val (minDelay, maxDelay) = getDelayRange()
        // The upper bound is exclusive, so MEDIUM waits between 1500 and 3499 ms.
        val delay = Random.nextLong(minDelay, maxDelay)

        gameJob = CoroutineScope(Dispatchers.Main).launch {
            delay(delay)
            showRedBall()
        }
    }
    
    /**
     * These ranges match the ones listed in the instructions dialog.
     */
    private fun getDelayRange(): Pair<Long, Long> {
        return when (difficulty) {
            Difficulty.EASY -> Pair(2000L, 4000L)
            Difficulty.MEDIUM -> Pair(1500L, 3500L)
            Difficulty.HARD -> Pair(1000L, 2500L)
            Difficulty.EXPERT -> Pair(800L, 2000L)
        }
    }

    fun showRedBall() {
        // The flag and start time are set before the ball is recoloured, so the clock starts as
        // soon as the round becomes tappable.
        isGameActive = true
        startTime = System.currentTimeMillis()
        
        // 设置红球状态
        binding.gameArea.setBackgroundResource(R.drawable.bg_red_circle)
        updateGameStatus("快点击红球！")
        binding.instructionText.text = "立即点击红球！"
        
        // 根据游戏模式添加不同的动画效果
        when (gameMode) {
            GameMode.NORMAL -> startPulseAnimation()
            GameMode.SPEED -> startSpeedAnimation()
            GameMode.ACCURACY -> startAccuracyAnimation()
            GameMode.ENDURANCE -> startEnduranceAnimation()
        }
    }
    
    private fun startPulseAnimation() {
        // Scales the ball from 1.0 to 1.08 and back every 600 ms, looping until
        // handleReactionClick cancels it.
        val animator = ValueAnimator.ofFloat(1.0f, 1.08f, 1.0f)
        animator.duration = 600
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = AccelerateDecelerateInterpolator()
        
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.gameArea.scaleX = value
            binding.gameArea.scaleY = value
        }
        
        ballAnimator = animator
        animator.start()
    }
    
    private fun startSpeedAnimation() {
        // Raises the shadow from the base elevation 12 to 25 and back every 400 ms; 12 is the
        // value the tap handler restores.
        val animator = ValueAnimator.ofFloat(12f, 25f, 12f)
        animator.duration = 400
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = AccelerateDecelerateInterpolator()
        
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.gameArea.elevation = value
        }
        
        ballAnimator = animator
        animator.start()
    }
    
    private fun startAccuracyAnimation() {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f)
        animator.duration = 1200
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = AccelerateDecelerateInterpolator()
        
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Maps 0..1 to an alpha of 0.7..1.0, so the ball never fades below 70 percent.
            binding.gameArea.alpha = 0.7f + (value * 0.3f)
        }
        
        ballAnimator = animator
        animator.start()
    }
    
    private fun startEnduranceAnimation() {
        // A slower and larger pulse than NORMAL, reaching 1.12 over 1000 ms.
        val animator = ValueAnimator.ofFloat(1.0f, 1.12f, 1.0f)
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = AccelerateDecelerateInterpolator()
        
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.gameArea.scaleX = value
            binding.gameArea.scaleY = value
        }
        
        ballAnimator = animator
        animator.start()
    }

    private fun handleReactionClick() {
        // Guards again so the handler does nothing when no red ball is showing.
        if (!isGameActive) return

        val reactionTime = System.currentTimeMillis() - startTime
        reactionTimes.add(reactionTime)
        
        // 计算得分
        val roundScore = calculateScore(reactionTime)
        currentScore += roundScore
        consecutiveCorrect++

        isGameActive = false
        // 停止动画并恢复原始状态
        ballAnimator?.cancel()
        ballAnimator = null
        binding.gameArea.clearAnimation()
        // Cancelling leaves the view at its last animated value, so every property the four mode
        // animations can change is reset here.
        binding.gameArea.elevation = 12f
        binding.gameArea.alpha = 1.0f
        binding.gameArea.scaleX = 1.0f
        binding.gameArea.scaleY = 1.0f
        
        showRoundResult(reactionTime, roundScore)
        
        // 延迟后开始下一轮
        val delay = getNextRoundDelay()
        // Replaces the previous job reference. The pause length depends on the mode, for example
        // 1000 ms in SPEED.
        gameJob = CoroutineScope(Dispatchers.Main).launch {
            delay(delay)
            startNextRound()
        }
    }
    
    /**
     * Adds a mode base, a time bonus that shrinks as the reaction time grows and is clamped at 0,
     * and the streak bonus. For example, NORMAL on MEDIUM at 250 ms in round 1 gives 100 + (100 -
     * 25) + 0 = 175; at 1200 ms the bonus 100 - 120 is clamped, giving 100.
     */
    private fun calculateScore(reactionTime: Long): Int {
        val baseScore = when (gameMode) {
            GameMode.NORMAL -> 100
            GameMode.SPEED -> 150
            GameMode.ACCURACY -> 120
            GameMode.ENDURANCE -> 80
        }
        
        val timeScore = when (difficulty) {
            // Uses integer division; the bonus reaches 0 at 1000 ms on EASY and MEDIUM and at 1200
            // ms on HARD and EXPERT.
            Difficulty.EASY -> maxOf(0L, 50 - reactionTime / 20)
            Difficulty.MEDIUM -> maxOf(0L, 100 - reactionTime / 10)
            Difficulty.HARD -> maxOf(0L, 150 - reactionTime / 8)
            Difficulty.EXPERT -> maxOf(0L, 200 - reactionTime / 6)
        }
        
        val streakBonus = consecutiveCorrect * 5
        return (baseScore + timeScore + streakBonus).toInt()
    }
    
    /**
     * Length of the pause that shows the round result before the next waiting phase.
     */
    private fun getNextRoundDelay(): Long {
        return when (gameMode) {
            GameMode.NORMAL -> 2000L
            GameMode.SPEED -> 1000L
            GameMode.ACCURACY -> 3000L
            GameMode.ENDURANCE -> 1500L
        }
    }

    private fun showRoundResult(reactionTime: Long, roundScore: Int) {
        binding.gameArea.setBackgroundResource(R.drawable.bg_white_circle)
        updateGameStatus("反应时间: ${reactionTime}ms")
        binding.instructionText.text = "本轮得分: +$roundScore"

        // 更新统计信息
        val averageTime = reactionTimes.average().toLong()
        val bestTime = reactionTimes.minOrNull() ?: 0L
        
        binding.averageTimeText.text = "${averageTime}ms"
        binding.bestTimeText.text = "${bestTime}ms"
        binding.scoreText.text = "得分: $currentScore"
    }

    private fun showFinalResults() {
        // Incremented before saving, so the stored count includes the game just finished.
        totalGames++
        saveGameStats()
        
        binding.gameArea.setBackgroundResource(R.drawable.bg_white_circle)
        updateGameStatus("测试完成！")
        binding.instructionText.text = "恭喜完成所有测试"

        val averageTime = reactionTimes.average().toLong()
        val bestTime = reactionTimes.minOrNull() ?: 0L
        val worstTime = reactionTimes.maxOrNull() ?: 0L

        binding.finalAverageText.text = "平均反应时间: ${averageTime}ms"
        binding.finalBestText.text = "最佳记录: ${bestTime}ms"
        binding.finalWorstText.text = "最慢记录: ${worstTime}ms"

        showResultOverlay()
        binding.restartButton.visibility = View.VISIBLE
    }
    
    /**
     * Best time and per-mode best score keep the better of the new and stored values. The per-mode
     * average is overwritten with this game's average.
     */
    private fun saveGameStats() {
        val averageTime = reactionTimes.average().toLong()
        val bestTime = reactionTimes.minOrNull() ?: 0L
        
        with(prefs.edit()) {
            putInt("total_games", totalGames)
            // A default of Long.MAX_VALUE makes the first finished game's best time win the minOf.
            putLong("best_time_ever", minOf(bestTime, prefs.getLong("best_time_ever", Long.MAX_VALUE)))
            putLong("avg_time_${gameMode.name}", averageTime)
            putInt("best_score_${gameMode.name}", maxOf(currentScore, prefs.getInt("best_score_${gameMode.name}", 0)))
            putLong("last_played", System.currentTimeMillis())
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the history dialog sees the new values immediately.
            apply()
        }
    }

    private fun showResultOverlay() {
        binding.resultOverlay.visibility = View.VISIBLE
        // Alpha is zeroed first so the 300 ms fade always starts from fully transparent.
        binding.resultOverlay.alpha = 0f
        binding.resultOverlay.animate().alpha(1f).setDuration(300).start()
    }

    private fun hideResultOverlay() {
        // Visibility switches to GONE only after the 200 ms fade ends.
        binding.resultOverlay.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                binding.resultOverlay.visibility = View.GONE
            }
            .start()
    }

    private fun updateGameStatus(status: String) {
        binding.gameStatusText.text = status
        binding.gameStatusText.visibility = View.VISIBLE
    }

    private fun getGameModeDescription(): String {
        return when (gameMode) {
            GameMode.NORMAL -> "标准模式 - 测试基础反应速度"
            GameMode.SPEED -> "速度模式 - 快速连续反应"
            GameMode.ACCURACY -> "精确模式 - 专注准确反应"
            GameMode.ENDURANCE -> "耐力模式 - 持续反应能力"
        }
    }
    
    private fun showSettingsDialog() {
        // The label order must match GameMode's declaration order, because which is used as the
        // ordinal.
        val modes = arrayOf("标准模式", "速度模式", "精确模式", "耐力模式")
        
        AlertDialog.Builder(this)
            .setTitle("游戏设置")
            .setItems(modes) { _, which ->
                gameMode = GameMode.values()[which]
                // The mode takes effect and is stored at once. The game restarts only after a
                // round count is picked in the third dialog, so cancelling earlier keeps the
                // current game running under the new mode.
                prefs.edit().putInt("game_mode", which).apply()
                showDifficultyDialog()
            }
            .setNegativeButton("取消") { _, _ -> }
            .show()
    }
    
    private fun showDifficultyDialog() {
        val difficulties = arrayOf("简单", "中等", "困难", "专家")
        
        AlertDialog.Builder(this)
            .setTitle("选择难度")
            .setItems(difficulties) { _, which ->
                difficulty = Difficulty.values()[which]
                prefs.edit().putInt("difficulty", which).apply()
                showRoundsDialog()
            }
            .setNegativeButton("取消") { _, _ -> }
            .show()
    }
    
    private fun showRoundsDialog() {
        val rounds = arrayOf("3轮", "5轮", "10轮", "15轮")
        // Parallel to the labels, so index which picks the value; for example, 2 gives 10 rounds.
        val roundValues = intArrayOf(3, 5, 10, 15)
        
        AlertDialog.Builder(this)
            .setTitle("选择轮数")
            .setItems(rounds) { _, which ->
                maxRounds = roundValues[which]
                prefs.edit().putInt("max_rounds", maxRounds).apply()
                // Restarts so the new round count and the other settings apply from round 1.
                startNewGame()
            }
            .setNegativeButton("取消") { _, _ -> }
            .show()
    }
    
    private fun showHistoryDialog() {
        // Defaults of 0 select the placeholder text below; best_time_ever is only written after a
        // finished game.
        val bestTime = prefs.getLong("best_time_ever", 0L)
        // Shadows the field and reads the stored count directly.
        val totalGames = prefs.getInt("total_games", 0)
        val lastPlayed = prefs.getLong("last_played", 0L)
        
        val lastPlayedText = if (lastPlayed > 0) formatDate(lastPlayed) else "暂无记录"
        
        val bestTimeText = if (bestTime > 0) "${bestTime}ms" else "暂无记录"
        
        // 获取各游戏模式的最高得分
        val normalBest = prefs.getInt("best_score_NORMAL", 0)
        val speedBest = prefs.getInt("best_score_SPEED", 0)
        val accuracyBest = prefs.getInt("best_score_ACCURACY", 0)
        val enduranceBest = prefs.getInt("best_score_ENDURANCE", 0)
        
        val message = """
            游戏统计：
            
            🏆 历史最佳：$bestTimeText
            • 总游戏次数：$totalGames
            📅 最后游戏：$lastPlayedText
            
            各模式最佳：
            • 标准模式：${normalBest}分
            • 速度模式：${speedBest}分
            • 精确模式：${accuracyBest}分
            • 耐力模式：${enduranceBest}分
        """.trimIndent()
        
        AlertDialog.Builder(this)
            .setTitle("历史记录")
            .setMessage(message)
            .setPositiveButton("确定") { _, _ -> }
            .show()
    }

    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        // Formats in the device's default locale and time zone.
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
    }

    private fun showInstructions() {
        val instructions = """
            反应能力测试说明：
            
            🎯 游戏目标：测试您的视觉反应速度
            
            🎮 游戏模式：
            • 标准模式：基础反应速度测试
            • 速度模式：快速连续反应，时间紧迫
            • 精确模式：专注准确反应，减少失误
            • 耐力模式：持续反应能力，长时间测试
            
            🏆 难度等级：
            • 简单：延迟2-4秒，适合初学者
            • 中等：延迟1.5-3.5秒，标准难度
            • 困难：延迟1-2.5秒，挑战模式
            • 专家：延迟0.8-2秒，极限挑战
            
            小贴士：
            • 保持专注，不要预判
            • 等待红球出现后再点击
            • 放松心情，保持自然反应
            • 连续正确可获得额外奖励
            
            🏅 评分标准：
            • 反应时间 < 200ms：优秀
            • 反应时间 200-300ms：良好
            • 反应时间 300-400ms：一般
            • 反应时间 > 400ms：需要练习
        """.trimIndent()

        // Its positive button restarts the game and drops any round in progress.
        AlertDialog.Builder(this)
            .setTitle("游戏说明")
            .setMessage(instructions)
            .setPositiveButton("开始游戏") { _, _ ->
                startNewGame()
            }
            .setNegativeButton("关闭") { _, _ -> }
            .setCancelable(true)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending round start or red-ball display, and the red ball's endless
        // animation, from running against a destroyed activity.
        gameJob?.cancel()
        ballAnimator?.cancel()
    }
}
