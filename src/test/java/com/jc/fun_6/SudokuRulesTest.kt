/*
 * Exercises SudokuGame's move history, its protection of given cells, notes, hints, error marking
 * and clock, then the per-difficulty and overall figures of SudokuStatistics. Each game test
 * starts from a fresh EASY puzzle and takes its cell from firstEmpty, so every move lands on a
 * cell the puzzle left blank.
 */
package com.jc.fun_6

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SudokuRulesTest {

    private fun easyGame() = SudokuGame().apply { startNewGame(Difficulty.EASY) }

    /**
     * Scans the 81 cells in row order, splitting the index into row i / 9 and column i % 9, so
     * index 10 is row 1, column 1; first throws NoSuchElementException when no cell holds zero.
     */
    private fun firstEmpty(game: SudokuGame) =
        (0 until 81).map { it / 9 to it % 9 }.first { (r, c) -> game.currentGrid[r][c] == 0 }

    @Test
    fun undoRedoAndTheGivenCells() {
        val game = easyGame()
        val (r, c) = firstEmpty(game)
        // A fresh game has no history, so undo reports false.
        assertFalse(game.undo())
        assertTrue(game.setNumber(r, c, 5))
        assertTrue(game.setNumber(r, c, 7))
        // The two moves on one cell make two history steps: undo walks 7 back to 5 and then to 0,
        // two redos bring back 7, and a third redo finds nothing left.
        assertTrue(game.undo())
        assertEquals(5, game.currentGrid[r][c])
        assertTrue(game.undo())
        assertEquals(0, game.currentGrid[r][c])
        assertTrue(game.redo())
        assertTrue(game.redo())
        assertEquals(7, game.currentGrid[r][c])
        assertFalse(game.redo())
        // a new move drops what could be redone
        game.undo()
        game.setNumber(r, c, 3)
        assertFalse(game.redo())
        // The given is looked up in originalPuzzle, not currentGrid, because the player's cell (r,
        // c) now holds 3 and must not be taken for a given.
        val given = (0 until 81).map { it / 9 to it % 9 }.first { (gr, gc) -> game.originalPuzzle[gr][gc] != 0 }
        assertFalse(game.setNumber(given.first, given.second, 1))
        assertFalse(game.clearNumber(given.first, given.second))
    }

    @Test
    fun notesHintsAndErrors() {
        val game = easyGame()
        val (r, c) = firstEmpty(game)
        assertTrue(game.addNote(r, c, 4))
        assertTrue(game.removeNote(r, c, 4))
        game.addNote(r, c, 6)
        // Placing the solution digit empties the cell's notes, and from then on the filled cell
        // refuses notes.
        game.setNumber(r, c, game.solution[r][c])
        assertTrue(game.notesGrid[r][c].isEmpty())
        assertFalse(game.addNote(r, c, 2))
        assertFalse(game.hasError(r, c))
        // Clearing makes (r, c) the first empty cell again, which is where the test expects
        // fillHint to write.
        game.clearNumber(r, c)

        assertTrue(game.fillHint())
        assertEquals(game.solution[r][c], game.currentGrid[r][c])
        assertEquals(1, game.hintCount)
        val (r2, c2) = firstEmpty(game)
        // The digit is taken from a filled cell of row r2, so placing it at (r2, c2) repeats it
        // within the row.
        val clash = game.currentGrid[r2].first { it != 0 }
        game.setNumber(r2, c2, clash)
        assertTrue(game.hasError(r2, c2))
        // Hints run out while the clashing digit is still in place, so the grid only counts as
        // completed after that cell is cleared.
        while (game.fillHint()) Unit
        assertFalse(game.isCompleted)
        game.clearNumber(r2, c2)
        while (game.fillHint()) Unit
        assertTrue(game.isCompleted)
        assertFalse(game.fillHint())
    }

    @Test
    fun aNewGameStartedWhilePausedRunsItsOwnClock() {
        val game = easyGame()
        game.pauseGame()
        game.startNewGame(Difficulty.EASY)
        // The new game must run its own clock rather than inherit the pause, so 20 ms of sleep
        // shows up as at least 20 ms elapsed.
        Thread.sleep(20)
        assertTrue(game.getCurrentElapsedTime() >= 20)
    }

    @Test
    fun statisticsAverageBestAndOverallTotals() {
        val statistics = SudokuStatistics(RuntimeEnvironment.getApplication())
        statistics.addGameRecord(SudokuStatistics.GameRecord(Difficulty.EASY, 100, 2, 1))
        statistics.addGameRecord(SudokuStatistics.GameRecord(Difficulty.EASY, 201, 0, 0))
        statistics.addGameRecord(SudokuStatistics.GameRecord(Difficulty.HARD, 700, 1, 3))
        val easy = statistics.getDifficultyStats(Difficulty.EASY)
        assertEquals(2, easy.completedGames)
        assertEquals(100, easy.bestTime)
        // Times are whole seconds: (100 + 201) / 2 truncates 150.5 to 150, which formatTime shows
        // as 2:30.
        assertEquals(150, easy.averageTime)
        val overall = statistics.getOverallStats()
        assertEquals(3, overall.totalGames)
        assertEquals(100, overall.bestTime)
        // The expected overall mean weights each difficulty's mean by its game count: (150 * 2 +
        // 700) / 3 = 333.
        assertEquals((150 * 2 + 700) / 3L, overall.averageTime)
        // The third field of each record is summed here: 2 + 0 + 1 = 3.
        assertEquals(3, overall.totalErrors)
        assertEquals("2:30", statistics.formatTime(easy.averageTime))
        assertEquals(listOf("新手", "闪电", "快速", "完美"), statistics.getAchievements().map { it.title })
    }
}
