/*
 * Runs one Sudoku session on screen: it builds a SudokuGame from the launching intent, forwards
 * taps from SudokuGridView and the buttons to that game, and redraws after each change. Cell taps
 * open a number picker, and the chosen value becomes either a placed number or a toggled note,
 * depending on the activity's note-mode flag. The activity keeps the selection, the note mode and
 * the error count itself, while grid contents, hints, undo history and elapsed time stay in the
 * game. A Handler on the main looper refreshes the clock once a second, and lifecycle callbacks
 * pause, resume and stop both that tick and the game's own timer.
 */
package com.jc.fun_6

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jc.fun_6.SudokuGenerator.Companion.GRID_SIZE

class SudokuGameActivity : AppCompatActivity() {

    private lateinit var game: SudokuGame
    private lateinit var sudokuGrid: SudokuGridView
    private lateinit var tvTime: TextView
    private lateinit var tvDifficulty: TextView
    private lateinit var tvErrors: TextView
    private lateinit var btnUndo: Button
    private lateinit var btnRedo: Button
    private lateinit var btnNotes: Button
    private lateinit var btnHint: Button
    private lateinit var btnClear: Button

    /**
     * Row and column of the last tapped cell; -1 in both means nothing is selected, and the clear
     * button does nothing in that state.
     */
    private var selectedRow = -1
    private var selectedCol = -1
    private var isNoteMode = false
    /**
     * Counted here rather than in the game: undo does not lower it, and it returns to 0 only when
     * a new game starts.
     */
    private var errorCount = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself with a 1000 ms delay, so it ticks until handler.removeCallbacks is called
     * with this same object.
     */
    private val timeUpdateRunnable = object : Runnable {
        override fun run() {
            updateTimeDisplay()
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sudoku_game)

        // Views must be bound before initGame, because initGame ends with updateDisplay, which
        // writes to them.
        initViews()
        initGame()
        setupListeners()
        startTimeUpdate()
    }

    private fun initViews() {
        tvTime = findViewById(R.id.tv_time)
        tvDifficulty = findViewById(R.id.tv_difficulty)
        tvErrors = findViewById(R.id.tv_errors)
        sudokuGrid = findViewById(R.id.sudoku_grid)
        btnUndo = findViewById(R.id.btn_undo)
        btnRedo = findViewById(R.id.btn_redo)
        btnNotes = findViewById(R.id.btn_notes)
        btnHint = findViewById(R.id.btn_hint)
        btnClear = findViewById(R.id.btn_clear)
    }

    private fun initGame() {
        game = SudokuGame()
        
        // A "daily" difficulty extra means the puzzle cells arrive in the intent instead of being
        // generated.
        val isDailyChallenge = intent.getStringExtra("difficulty") == "daily"
        
        if (isDailyChallenge) {
            val puzzleArray = intent.getIntArrayExtra("puzzle")
            val title = intent.getStringExtra("challenge_title") ?: "每日挑战"
            
            if (puzzleArray != null) {
                // The flat array is read row by row: if GRID_SIZE is 9, row 2 col 3 comes from
                // index 2*9+3 = 21. The array needs at least GRID_SIZE squared entries, or this
                // lookup throws.
                val puzzle = Array(GRID_SIZE) { row ->
                    Array(GRID_SIZE) { col ->
                        puzzleArray[row * GRID_SIZE + col]
                    }
                }
                game.startDailyChallenge(puzzle, title)
            } else {
                // A daily launch that carries no puzzle array falls back to a generated medium
                // game.
                game.startNewGame(Difficulty.MEDIUM)
            }
        } else {
            // A missing or unknown difficulty string also falls back to MEDIUM.
            val difficulty = when (intent.getStringExtra("difficulty")) {
                "easy" -> Difficulty.EASY
                "medium" -> Difficulty.MEDIUM
                "hard" -> Difficulty.HARD
                "expert" -> Difficulty.EXPERT
                else -> Difficulty.MEDIUM
            }
            game.startNewGame(difficulty)
        }
        
        updateDisplay()
    }

    private fun setupListeners() {
        // 返回按钮
        findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            showExitDialog()
        }

        // 菜单按钮
        findViewById<ImageButton>(R.id.btn_menu).setOnClickListener {
            showMenuDialog()
        }

        // 数独网格
        sudokuGrid.setOnCellClickListener { row, col ->
            onCellSelected(row, col)
        }

        // 功能按钮
        btnUndo.setOnClickListener {
            onUndoClicked()
        }

        btnRedo.setOnClickListener {
            onRedoClicked()
        }

        btnNotes.setOnClickListener {
            onNotesClicked()
        }

        btnHint.setOnClickListener {
            onHintClicked()
        }

        btnClear.setOnClickListener {
            onClearClicked()
        }
    }

    /**
     * Selecting a cell updates the highlight and the game's selection for every cell, but it opens
     * the number picker only for cells that were empty in the original puzzle.
     */
    private fun onCellSelected(row: Int, col: Int) {
        selectedRow = row
        selectedCol = col
        sudokuGrid.setSelectedCell(row, col)
        
        // 更新高亮的数字
        val number = game.currentGrid[row][col]
        // Keeps a placed value so that matching digits can be highlighted; an empty cell (0) sets
        // the highlight to 0.
        game.highlightedNumber = if (number > 0) number else 0
        game.selectedCell = Pair(row, col)
        
        updateDisplay()
        
        // 如果不是预填单元格，可以输入数字
        if (game.originalPuzzle[row][col] == 0) {
            showNumberSelectionDialog(row, col)
        }
    }

    /**
     * The dialog offers the current value, the cell's notes and a clear action, and each button
     * passes its choice to onNumberSelected before dismissing.
     */
    private fun showNumberSelectionDialog(row: Int, col: Int) {
        val dialog = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.dialog_number_selection, null)
        dialog.setView(view)

        val currentNumber = game.currentGrid[row][col]
        val existingNotes = game.notesGrid[row][col]
        
        // 设置数字按钮
        for (i in 1..GRID_SIZE) {
            // Buttons are found by resource name, so the layout must define btn_num_1 up to
            // btn_num_GRID_SIZE.
            val button = view.findViewById<Button>(
                resources.getIdentifier("btn_num_$i", "id", packageName)
            )
            
            // 标记当前数字和笔记
            val isCurrentNumber = currentNumber == i
            val hasNote = existingNotes.contains(i)
            
            // If a digit is both the placed value and a note, the "current" label and background
            // win, because that branch is tested first.
            button.text = when {
                isCurrentNumber -> "$i (当前)"
                hasNote -> "$i (笔记)"
                else -> "$i"
            }
            
            button.setBackgroundResource(
                when {
                    isCurrentNumber -> R.drawable.bg_button_secondary
                    hasNote -> R.drawable.bg_button_accent
                    else -> R.drawable.bg_button_primary
                }
            )
            
            button.setOnClickListener {
                onNumberSelected(row, col, i)
                dialog.dismiss()
            }
        }

        // This btn_clear is looked up in the dialog's own view, not the activity's clear button,
        // and it sends 0 to mean "clear".
        view.findViewById<Button>(R.id.btn_clear).setOnClickListener {
            onNumberSelected(row, col, 0)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * In note mode a digit toggles that note, and 0 is ignored. Otherwise 0 clears the cell and a
     * digit is placed, and an error is counted only when setNumber accepts the digit and hasError
     * then reports a conflict at that cell.
     */
    private fun onNumberSelected(row: Int, col: Int, number: Int) {
        if (isNoteMode) {
            if (number > 0) {
                if (game.notesGrid[row][col].contains(number)) {
                    game.removeNote(row, col, number)
                } else {
                    game.addNote(row, col, number)
                }
            }
        } else {
            if (number == 0) {
                game.clearNumber(row, col)
            } else {
                if (game.setNumber(row, col, number)) {
                    // 检查是否有错误
                    if (game.hasError(row, col)) {
                        errorCount++
                        updateErrorDisplay()
                    }
                }
            }
        }
        
        // Completion is checked after every selection, note changes included.
        updateDisplay()
        
        // 检查是否完成
        if (game.isCompleted) {
            onGameCompleted()
        }
    }

    private fun onUndoClicked() {
        if (game.undo()) {
            updateDisplay()
        } else {
            Toast.makeText(this, "没有可撤销的操作", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRedoClicked() {
        if (game.redo()) {
            updateDisplay()
        } else {
            Toast.makeText(this, "没有可重做的操作", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the flag and the button colour change here; the flag is read the next time a number is
     * picked.
     */
    private fun onNotesClicked() {
        isNoteMode = !isNoteMode
        updateNotesButton()
        Toast.makeText(
            this,
            if (isNoteMode) "已开启笔记模式" else "已关闭笔记模式",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * A false result from fillHint is taken to mean there is nothing left to fill, so the message
     * says the game is finished.
     */
    private fun onHintClicked() {
        if (game.fillHint()) {
            updateDisplay()
            Toast.makeText(this, "已填入提示", Toast.LENGTH_SHORT).show()
            // A hint on the last empty cell finishes the puzzle.
            if (game.isCompleted) {
                onGameCompleted()
            }
        } else {
            Toast.makeText(this, "游戏已完成", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Works on the stored selection, skips given cells, and removes both the placed number and all
     * notes of that cell.
     */
    private fun onClearClicked() {
        if (selectedRow != -1 && selectedCol != -1) {
            if (game.originalPuzzle[selectedRow][selectedCol] == 0) {
                game.clearNumber(selectedRow, selectedCol)
                game.notesGrid[selectedRow][selectedCol].clear()
                updateDisplay()
            }
        }
    }

    private fun onGameCompleted() {
        // The tick stops first so the clock shown stays at the completion time while the dialog is
        // open.
        handler.removeCallbacks(timeUpdateRunnable)
        
        // 记录游戏记录到统计数据
        val statistics = SudokuStatistics(this)
        statistics.addGameRecord(
            SudokuStatistics.GameRecord(
                difficulty = game.difficulty,
                completionTime = game.getElapsedTime(),
                errorCount = errorCount,
                hintCount = game.hintCount
            )
        )
        
        // The dialog cannot be cancelled, so the player must choose either a new game or leaving
        // the screen.
        AlertDialog.Builder(this)
            .setTitle("恭喜！")
            .setMessage("你已完成数独游戏！\n用时：${game.getFormattedTime()}\n错误：${errorCount}次\n提示：${game.hintCount}次")
            .setPositiveButton("新游戏") { _, _ ->
                startNewGame()
            }
            .setNegativeButton("返回") { _, _ ->
                finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Restarts at the current difficulty and resets every piece of state the activity holds, then
     * starts the clock tick again after a completion has stopped it.
     */
    private fun startNewGame() {
        game.startNewGame(game.difficulty)
        errorCount = 0
        selectedRow = -1
        selectedCol = -1
        isNoteMode = false
        updateDisplay()
        startTimeUpdate()
    }

    /**
     * Pushes the whole game into the grid view on every change; the clock text is left to the
     * runnable.
     */
    private fun updateDisplay() {
        sudokuGrid.setGame(game)
        updateDifficultyDisplay()
        updateErrorDisplay()
        updateNotesButton()
    }

    private fun updateTimeDisplay() {
        tvTime.text = game.getFormattedTime()
    }

    /**
     * Daily challenges show their title instead of a difficulty level.
     */
    private fun updateDifficultyDisplay() {
        val difficultyText = if (game.isDailyChallenge) {
            game.challengeTitle
        } else {
            when (game.difficulty) {
                Difficulty.EASY -> "初级"
                Difficulty.MEDIUM -> "中级"
                Difficulty.HARD -> "高级"
                Difficulty.EXPERT -> "专家"
            }
        }
        tvDifficulty.text = difficultyText
    }

    private fun updateErrorDisplay() {
        tvErrors.text = "错误: $errorCount"
    }

    private fun updateNotesButton() {
        btnNotes.setTextColor(
            if (isNoteMode) {
                // The two-argument getColor with a null theme needs API level 23 or higher.
                resources.getColor(R.color.accent_orange, null)
            } else {
                resources.getColor(R.color.primary_blue, null)
            }
        )
    }

    /**
     * Posts without a delay, so the clock text updates at once and then every second.
     */
    private fun startTimeUpdate() {
        handler.post(timeUpdateRunnable)
    }

    private fun showExitDialog() {
        AlertDialog.Builder(this)
            .setTitle("退出游戏")
            .setMessage("确定要退出当前游戏吗？")
            .setPositiveButton("退出") { _, _ -> finish() }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * The branches use the index into options, so the two lists must keep the same order.
     */
    private fun showMenuDialog() {
        val options = arrayOf("新游戏", "重新开始", "设置", "帮助")
        AlertDialog.Builder(this)
            .setTitle("菜单")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> showDifficultyDialog()
                    1 -> startNewGame()
                    2 -> showSettingsDialog()
                    3 -> showHelpDialog()
                }
            }
            .show()
    }

    /**
     * Resets the same activity state as startNewGame, but it does not post the clock runnable
     * again.
     */
    private fun showDifficultyDialog() {
        val difficulties = arrayOf("初级", "中级", "高级", "专家")
        AlertDialog.Builder(this)
            .setTitle("选择难度")
            .setItems(difficulties) { _, which ->
                val difficulty = when (which) {
                    0 -> Difficulty.EASY
                    1 -> Difficulty.MEDIUM
                    2 -> Difficulty.HARD
                    3 -> Difficulty.EXPERT
                    else -> Difficulty.MEDIUM
                }
                game.startNewGame(difficulty)
                errorCount = 0
                selectedRow = -1
                selectedCol = -1
                isNoteMode = false
                updateDisplay()
            }
            .show()
    }

    private fun showSettingsDialog() {
        AlertDialog.Builder(this)
            .setTitle("设置")
            .setMessage("设置功能开发中...")
            .setPositiveButton("确定", null)
            .show()
    }

    private fun showHelpDialog() {
        AlertDialog.Builder(this)
            .setTitle("游戏帮助")
            .setMessage("""
                数独游戏规则：
                
                1. 在9×9的网格中填入数字1-9
                2. 每行、每列和每个3×3宫格内都不能有重复数字
                3. 点击格子选择，然后点击数字按钮填入
                4. 使用笔记模式记录可能的数字
                5. 使用撤销/重做功能
                6. 使用提示功能获得帮助
            """.trimIndent())
            .setPositiveButton("知道了", null)
            .show()
    }

    /**
     * Pausing both the game timer and the tick keeps time spent in the background out of the
     * elapsed time.
     */
    override fun onPause() {
        super.onPause()
        game.pauseGame()
        handler.removeCallbacks(timeUpdateRunnable)
    }

    /**
     * This runs after onCreate too, so on first launch the runnable is posted both here and in
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        game.resumeGame()
        startTimeUpdate()
    }

    /**
     * Drops any pending tick so the handler stops running code for a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(timeUpdateRunnable)
    }
}
