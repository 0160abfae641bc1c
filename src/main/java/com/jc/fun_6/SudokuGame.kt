/*
 * Holds one Sudoku session: the given puzzle, the player's grid, the solved grid, per-cell notes,
 * undo/redo history, a hint counter and a pausable clock. A game begins through startNewGame or
 * startDailyChallenge, and each one fills the grids, computes solution and resets transient state.
 * Edits from setNumber, clearNumber and fillHint write currentGrid, push a GameMove onto undoStack
 * and empty redoStack. originalPuzzle marks the given cells, which those edits refuse to change.
 * isCompleted is recomputed by checkCompletion only after setNumber and fillHint.
 */
package com.jc.fun_6

import com.jc.fun_6.SudokuGenerator.Companion.BOX_SIZE
import com.jc.fun_6.SudokuGenerator.Companion.GRID_SIZE
import java.util.Stack

class SudokuGame {

    /**
     * Wall-clock milliseconds when the game began, moved forward by each pause so that elapsed
     * time leaves out paused spans.
     */
    private var startTime: Long = 0
    /**
     * Timestamp of the latest pause, read only while isPaused is true.
     */
    private var pausedTime: Long = 0
    private var isPaused = false
    private val generator = SudokuGenerator()

    // 游戏状态
    var originalPuzzle: Array<Array<Int>> = Array(GRID_SIZE) { Array(GRID_SIZE) { 0 } }
    /**
     * Player's working grid; setNumber and clearNumber never change a cell whose originalPuzzle
     * value is nonzero.
     */
    var currentGrid: Array<Array<Int>> = Array(GRID_SIZE) { Array(GRID_SIZE) { 0 } }
    /**
     * Full answer computed when a game starts; fillHint copies its values into currentGrid.
     */
    var solution: Array<Array<Int>> = Array(GRID_SIZE) { Array(GRID_SIZE) { 0 } }
    var difficulty = Difficulty.MEDIUM
    var isCompleted = false

    // 撤销/重做功能
    private val undoStack = Stack<GameMove>()
    /**
     * Holds moves taken off undoStack; any new edit empties it.
     */
    private val redoStack = Stack<GameMove>()

    // 笔记系统
    var notesGrid = Array(GRID_SIZE) { Array(GRID_SIZE) { mutableSetOf<Int>() } }

    // 游戏功能状态
    var isNoteMode = false
    var selectedCell: Pair<Int, Int>? = null
    var highlightedNumber: Int = 0
    /**
     * Counts fillHint uses and is reset to zero only by resetGameState.
     */
    var hintCount = 0 // 提示次数计数
        private set

    // 每日挑战相关
    var isDailyChallenge = false
        private set
    var challengeTitle = ""
        private set

    fun startNewGame(difficulty: Difficulty) {
        this.difficulty = difficulty
        // The same reset as a daily challenge: clock, pause, hints, history, notes and selection.
        resetGameState()
        this.isDailyChallenge = false
        this.challengeTitle = ""

        // 生成谜题
        originalPuzzle = generator.generatePuzzle(difficulty)
        // Each row is cloned, so writes to currentGrid leave originalPuzzle intact.
        currentGrid = originalPuzzle.map { it.clone() }.toTypedArray()

        // 生成解决方案
        solution = originalPuzzle.map { it.clone() }.toTypedArray()
        // solution starts as a copy of the givens before it is passed to solveSudoku.
        generator.solveSudoku(solution)
    }

    /**
     * Copies the supplied grid cell by cell into the existing arrays, so puzzle must be at least
     * GRID_SIZE by GRID_SIZE. Later changes to puzzle do not reach the game.
     */
    fun startDailyChallenge(puzzle: Array<Array<Int>>, title: String) {
        this.isDailyChallenge = true
        this.challengeTitle = title
        this.difficulty = Difficulty.MEDIUM

        // 复制谜题
        for (i in 0 until GRID_SIZE) {
            for (j in 0 until GRID_SIZE) {
                originalPuzzle[i][j] = puzzle[i][j]
                currentGrid[i][j] = puzzle[i][j]
            }
        }

        // 生成解决方案
        solution = SudokuGenerator().solve(originalPuzzle)
        resetGameState()
    }

    /**
     * Stores number with no range check, clears the cell's notes, then rechecks completion.
     * Returns false only for a given cell.
     */
    fun setNumber(row: Int, col: Int, number: Int): Boolean {
        // 检查是否为原始题目数字
        if (originalPuzzle[row][col] != 0) {
            return false // 不能修改原始数字
        }

        val oldValue = currentGrid[row][col]
        val move = GameMove(row, col, oldValue, number)
        // oldValue is captured before the write so that undo can restore it, and a new edit
        // invalidates the redo history.
        undoStack.push(move)
        redoStack.clear()

        currentGrid[row][col] = number
        notesGrid[row][col].clear() // 清除该格的笔记

        // 检查是否完成
        checkCompletion()
        return true
    }

    /**
     * Refuses given cells and cells that are already empty, so a no-op clear never reaches the
     * undo stack. A grid with an empty cell cannot be complete, which is why isCompleted is set
     * false without a full check.
     */
    fun clearNumber(row: Int, col: Int): Boolean {
        if (originalPuzzle[row][col] != 0 || currentGrid[row][col] == 0) {
            return false // 不能清除原始数字或空格
        }

        val oldValue = currentGrid[row][col]
        val move = GameMove(row, col, oldValue, 0)
        undoStack.push(move)
        redoStack.clear()

        currentGrid[row][col] = 0
        isCompleted = false
        return true
    }

    /**
     * Notes go only on empty, non-given cells; the set ignores duplicates, and number is not
     * range-checked.
     */
    fun addNote(row: Int, col: Int, number: Int): Boolean {
        // 不能在已填数字或原始数字位置添加笔记
        if (originalPuzzle[row][col] != 0 || currentGrid[row][col] != 0) {
            return false
        }

        notesGrid[row][col].add(number)
        return true
    }

    /**
     * Returns false when the note was absent; there is no emptiness check, so notes left on a
     * filled cell can still be removed.
     */
    fun removeNote(row: Int, col: Int, number: Int): Boolean {
        return notesGrid[row][col].remove(number)
    }

    fun clearAllNotes() {
        for (i in 0 until GRID_SIZE) {
            for (j in 0 until GRID_SIZE) {
                notesGrid[i][j].clear()
            }
        }
    }

    /**
     * Restores oldValue and queues a redo move whose newValue is the cell's value at this moment.
     * Example: after setNumber(r, c, 5) on an empty cell, undo sets the cell to 0 and pushes (r,
     * c, 0, 5); redo then writes 5 and pushes (r, c, 0, 5) back. Neither method touches notes or
     * isCompleted.
     */
    fun undo(): Boolean {
        if (undoStack.isEmpty()) return false

        val lastMove = undoStack.pop()
        val currentValue = currentGrid[lastMove.row][lastMove.col]
        val redoMove = GameMove(lastMove.row, lastMove.col, lastMove.oldValue, currentValue)
        redoStack.push(redoMove)

        currentGrid[lastMove.row][lastMove.col] = lastMove.oldValue
        return true
    }

    fun redo(): Boolean {
        if (redoStack.isEmpty()) return false

        val nextMove = redoStack.pop()
        val currentValue = currentGrid[nextMove.row][nextMove.col]
        val undoMove = GameMove(nextMove.row, nextMove.col, currentValue, nextMove.newValue)
        undoStack.push(undoMove)

        currentGrid[nextMove.row][nextMove.col] = nextMove.newValue
        return true
    }

    /**
     * Only locates the first empty cell in row-major order. It reads neither solution nor the
     * player's entries, and it returns null on a full grid.
     */
    fun getHint(): Pair<Int, Int>? {
        // 找到第一个空格并提供提示
        for (i in 0 until GRID_SIZE) {
            for (j in 0 until GRID_SIZE) {
                if (currentGrid[i][j] == 0) {
                    return Pair(i, j)
                }
            }
        }
        return null
    }

    /**
     * Fills the first empty cell, row by row, with its solution value, counts the hint and records
     * it as an undoable move. Returns false when the game is already complete or no cell is empty.
     * Filled cells that differ from solution are left unchanged.
     */
    fun fillHint(): Boolean {
        if (isCompleted) return false

        for (i in 0 until GRID_SIZE) {
            for (j in 0 until GRID_SIZE) {
                if (currentGrid[i][j] == 0) {
                    currentGrid[i][j] = solution[i][j]
                    hintCount++
                    addToHistory(i, j, 0, solution[i][j])
                    checkCompletion()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Repeated calls keep the first pause timestamp.
     */
    fun pauseGame() {
        if (!isPaused) {
            isPaused = true
            pausedTime = System.currentTimeMillis()
        }
    }

    /**
     * Shifts startTime forward by the length of the pause. Example: start at 0 ms, pause at 60000
     * and resume at 90000, which gives a startTime of 30000; at 100000 the elapsed time is 70000.
     */
    fun resumeGame() {
        if (isPaused) {
            isPaused = false
            val pausedDuration = System.currentTimeMillis() - pausedTime
            startTime += pausedDuration
        }
    }

    /**
     * Returns milliseconds; while the game is paused the value stays frozen at the pause moment.
     */
    fun getCurrentElapsedTime(): Long {
        return if (isPaused) {
            pausedTime - startTime
        } else {
            System.currentTimeMillis() - startTime
        }
    }

    /**
     * True when the cell's nonzero value repeats in its row, column or box, skipping the cell
     * itself; an empty cell never counts as an error.
     */
    fun hasError(row: Int, col: Int): Boolean {
        val num = currentGrid[row][col]
        if (num == 0) return false

        // 检查行
        for (i in 0 until GRID_SIZE) {
            if (i != col && currentGrid[row][i] == num) return true
        }

        // 检查列
        for (i in 0 until GRID_SIZE) {
            if (i != row && currentGrid[i][col] == num) return true
        }

        // 检查3x3方块
        val boxRow = (row / BOX_SIZE) * BOX_SIZE
        val boxCol = (col / BOX_SIZE) * BOX_SIZE
        for (i in boxRow until boxRow + BOX_SIZE) {
            for (j in boxCol until boxCol + BOX_SIZE) {
                if ((i != row || j != col) && currentGrid[i][j] == num) return true
            }
        }

        return false
    }

    /**
     * Passes the live grid, so the candidates reflect the player's entries as well as the givens.
     */
    fun getValidCandidates(row: Int, col: Int): List<Int> {
        return generator.getValidCandidates(currentGrid, row, col)
    }

    /**
     * Splits whole seconds into fields and shows hours only when they are nonzero. Example: 3725 s
     * gives 01:02:05, and 125 s gives 02:05.
     */
    fun getFormattedTime(): String {
        val timeInSeconds = getCurrentElapsedTime() / 1000
        val hours = timeInSeconds / 3600
        val minutes = (timeInSeconds % 3600) / 60
        val seconds = timeInSeconds % 60

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Stack.add appends at the top just as push does, so hint moves undo in order with setNumber's
     * moves.
     */
    private fun addToHistory(row: Int, col: Int, oldValue: Int, newValue: Int) {
        val move = GameMove(row, col, oldValue, newValue)
        undoStack.add(move)
        redoStack.clear()
    }

    /**
     * Any empty cell ends the scan with false, and only a full grid runs the rule check.
     */
    private fun checkCompletion() {
        // 检查是否所有格子都已填充
        for (row in currentGrid) {
            for (cell in row) {
                if (cell == 0) {
                    isCompleted = false
                    return
                }
            }
        }

        // 检查数独规则
        isCompleted = isValidSudoku(currentGrid)
    }

    /**
     * Uses the same clock as getCurrentElapsedTime but truncates to whole seconds.
     */
    fun getElapsedTime(): Long {
        return if (isPaused) (pausedTime - startTime) / 1000 else (System.currentTimeMillis() - startTime) / 1000
    }

    /**
     * Resets the flags, clock, history, selection and notes; the grids, difficulty and
     * daily-challenge fields are left to the caller.
     */
    private fun resetGameState() {
        isCompleted = false
        isPaused = false
        hintCount = 0
        startTime = System.currentTimeMillis()
        pausedTime = 0L
        undoStack.clear()
        redoStack.clear()
        highlightedNumber = 0
        selectedCell = null

        // 清除所有笔记
        clearAllNotes()
    }

    /**
     * Each call hands validation to a newly created SudokuGenerator rather than to the generator
     * field.
     */
    private fun isValidSudoku(grid: Array<Array<Int>>): Boolean {
        val generator = SudokuGenerator()
        return generator.isValidSudoku(grid)
    }
}
