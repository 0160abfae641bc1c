/*
 * Main menu for the sudoku game, where each button either opens another screen or shows a dialog.
 * Difficulty buttons start SudokuGameActivity with a lowercase "difficulty" extra. The daily
 * challenge sends "daily" instead, plus the puzzle flattened into a row-major IntArray and a
 * title. Statistics and settings open their own activities. Help shows a dialog whose positive
 * button starts a medium game.
 */
package com.jc.fun_6

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import com.jc.fun_6.SudokuGenerator.Companion.GRID_SIZE

/**
 * 数独游戏启动器活动
 */
class SudokuLauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sudoku_launcher)

        // This runs after setContentView because the button lookups need the inflated layout to
        // find their views.
        setupListeners()
    }

    private fun setupListeners() {
        // 每日挑战
        findViewById<Button>(R.id.btn_daily_challenge).setOnClickListener {
            startDailyChallenge()
        }

        // 难度选择
        findViewById<Button>(R.id.btn_easy).setOnClickListener {
            startGame(Difficulty.EASY)
        }
        findViewById<Button>(R.id.btn_medium).setOnClickListener {
            startGame(Difficulty.MEDIUM)
        }
        findViewById<Button>(R.id.btn_hard).setOnClickListener {
            startGame(Difficulty.HARD)
        }
        findViewById<Button>(R.id.btn_expert).setOnClickListener {
            startGame(Difficulty.EXPERT)
        }

        // 统计和设置
        findViewById<Button>(R.id.btn_statistics).setOnClickListener {
            showStatistics()
        }
        findViewById<Button>(R.id.btn_settings).setOnClickListener {
            showSettings()
        }
        findViewById<Button>(R.id.btn_help).setOnClickListener {
            showHelp()
        }
    }

    /**
     * 开始普通游戏
     */
    private fun startGame(difficulty: Difficulty) {
        val intent = Intent(this, SudokuGameActivity::class.java)
        // Difficulty is passed as a string key rather than the enum. Because this when is used as
        // an expression, it must cover every Difficulty value, so adding a constant means adding a
        // branch here.
        intent.putExtra("difficulty", when(difficulty) {
            Difficulty.EASY -> "easy"
            Difficulty.MEDIUM -> "medium"
            Difficulty.HARD -> "hard"
            Difficulty.EXPERT -> "expert"
        })
        startActivity(intent)
    }

    /**
     * 开始每日挑战
     */
    private fun startDailyChallenge() {
        val dailyChallenge = SudokuDailyChallenge()
        val puzzle = dailyChallenge.getTodayChallenge()

        val intent = Intent(this, SudokuGameActivity::class.java)
        // The "daily" marker takes the place of a difficulty name, and this intent also carries
        // the puzzle and title extras.
        intent.putExtra("difficulty", "daily")

        // 将二维数组转换为一维数组传递
        val puzzle1D = IntArray(GRID_SIZE * GRID_SIZE)
        // This flattens the grid in row-major order, so index i maps to row i / GRID_SIZE and
        // column i % GRID_SIZE. For a grid size of 9, i = 40 gives row 4, column 4. The puzzle
        // must have at least GRID_SIZE rows and columns, or indexing throws.
        for (i in 0 until GRID_SIZE * GRID_SIZE) {
            val row = i / GRID_SIZE
            val col = i % GRID_SIZE
            puzzle1D[i] = puzzle[row][col]
        }
        intent.putExtra("puzzle", puzzle1D)
        // The title comes from the same dailyChallenge instance that produced the puzzle.
        intent.putExtra("challenge_title", dailyChallenge.getChallengeTitle())

        startActivity(intent)
    }

    /**
     * 显示统计信息
     */
    private fun showStatistics() {
        val intent = Intent(this, SudokuStatisticsActivity::class.java)
        startActivity(intent)
    }

    /**
     * 显示设置
     */
    private fun showSettings() {
        val intent = Intent(this, SudokuSettingsActivity::class.java)
        startActivity(intent)
    }

    /**
     * 显示帮助
     */
    private fun showHelp() {
        // The positive button starts a medium game directly. The negative button has no listener,
        // so it only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle("数独游戏帮助")
            .setMessage("""
                欢迎来到数独游戏！
                
                游戏规则：
                • 在9×9的网格中填入数字1-9
                • 每行、每列和每个3×3宫格内都不能有重复数字
                • 完成整个网格即可获胜
                
                难度说明：
                • 初级：适合初学者，有较多已知数字
                • 中级：需要基本推理技巧
                • 高级：需要高级解题技巧
                • 专家：极具挑战性，需要复杂推理
                
                游戏功能：
                • 笔记模式：记录可能的数字
                • 撤销/重做：回退或重做操作
                • 提示功能：获得解题帮助
                • 错误检查：实时检查错误
                • 计时功能：记录解题时间
            """.trimIndent())
            .setPositiveButton("开始游戏") { _, _ ->
                startGame(Difficulty.MEDIUM)
            }
            .setNegativeButton("关闭", null)
            .show()
    }
}
