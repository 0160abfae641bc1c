/*
 * Unit tests for the flood-fill engine without Android. They check that a move repeating the
 * current colour is refused and not counted, that the EASY step limit ends the game, and how
 * hand-built 5x5 boards are won or walled in. The helper writes straight into the arrays that
 * getGrid and getFilled return, so the tests rely on those being the engine's live state.
 */
package com.jc.fun_4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FloodFillGameEngineTest {

    /** A 5x5 board where only (0,0) is filled, with colour 1, and every other cell is {@code rest}. */
    private static FloodFillGameEngine board(int rest) {
        // The engine starts from its own board, so every cell is overwritten below.
        FloodFillGameEngine engine = new FloodFillGameEngine(FloodFillGameEngine.Difficulty.EASY);
        int[][] grid = engine.getGrid();
        boolean[][] filled = engine.getFilled();
        for (int r = 0; r < 5; r++) {
            for (int c = 0; c < 5; c++) {
                grid[r][c] = rest;
                filled[r][c] = false;
            }
        }
        // The filled corner takes the current fill colour, so a move to a different colour is
        // accepted.
        grid[0][0] = engine.getCurrentFillColor();
        filled[0][0] = true;
        return engine;
    }

    @Test
    public void movesAreRefusedForTheCurrentColourAndAfterTheStepLimit() {
        FloodFillGameEngine engine = new FloodFillGameEngine(FloodFillGameEngine.Difficulty.EASY);
        assertFalse(engine.makeMove(engine.getCurrentFillColor()));
        assertEquals(0, engine.getCurrentStep());
        for (int i = 0; i < engine.getMaxSteps(); i++) {
            // Alternates colours 0 and 2, so each move differs from the colour just filled.
            assertTrue(engine.makeMove(i % 2 == 0 ? 0 : 2));
        }
        assertFalse(engine.makeMove(engine.getCurrentFillColor() == 0 ? 2 : 0));
        // The refused move leaves the count at the limit, which is 10 for EASY.
        assertEquals(10, engine.getCurrentStep());
        assertTrue(engine.isGameLost());
    }

    @Test
    public void floodingEveryCellWinsAndAWalledRegionLoses() {
        FloodFillGameEngine open = board(2);
        assertFalse(open.isGameWon());
        assertTrue(open.makeMove(2));
        assertTrue(open.isGameWon());
        assertEquals(100, open.getProgressPercentage());

        FloodFillGameEngine walled = board(2);
        // Obstacles on both neighbours of the corner cut it off, so no move can spread the fill
        // and the game counts as lost.
        walled.getGrid()[0][1] = FloodFillGameEngine.getObstacleColor();
        walled.getGrid()[1][0] = FloodFillGameEngine.getObstacleColor();
        assertFalse(walled.isGameWon());
        assertTrue(walled.isGameLost());
    }
}
