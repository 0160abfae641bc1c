/*
 * Tests Board's rules without Android: sliding and merging in each direction, the score, the tile
 * added after a move, undo, and winning and losing. Each board starts from a given grid.
 */
package org.ixdavex.privacyfriendly2048.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Random;

public class BoardTest {

    private static Board board(int[][] tiles) {
        // The fixed seed adds the same new tile after each move on every run.
        return new Board(new Random(7), tiles);
    }

    private static int[] row(Board board, int r) {
        int[] out = new int[Board.SIZE];
        for (int c = 0; c < Board.SIZE; c++) out[c] = board.get(r, c);
        return out;
    }

    private static int tiles(Board board) {
        int n = 0;
        for (int r = 0; r < Board.SIZE; r++) for (int c = 0; c < Board.SIZE; c++) if (board.get(r, c) != 0) n++;
        return n;
    }

    @Test
    public void slidesMergeEachPairOnceAndScoreTheMergedValues() {
        // Row 0 [2,2,2,2] becomes 4,4 rather than 8, because each tile merges once. In row 1
        // [2,2,4,0], the new 4 does not merge again with the 4 beside it. The three merges score 4
        // + 4 + 4 = 12.
        Board board = board(new int[][]{{2, 2, 2, 2}, {2, 2, 4, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}});
        assertTrue(board.move(Board.Direction.LEFT));
        assertEquals(4, row(board, 0)[0]);
        assertEquals(4, row(board, 0)[1]);
        assertEquals(4, row(board, 1)[0]);
        assertEquals(4, row(board, 1)[1]);
        assertEquals(12, board.getScore());
        assertEquals(5, tiles(board)); // four merged tiles and one new

        // Moving down, the two 2s (with a gap between them) merge into a 4 at row 2, and that 4
        // does not join the 8 below it.
        Board column = board(new int[][]{{2, 0, 0, 0}, {0, 0, 0, 0}, {2, 0, 0, 0}, {8, 0, 0, 0}});
        assertTrue(column.move(Board.Direction.DOWN));
        assertEquals(4, column.get(2, 0));
        assertEquals(8, column.get(3, 0));
        Board right = board(new int[][]{{4, 0, 4, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}});
        assertTrue(right.move(Board.Direction.RIGHT));
        assertEquals(8, right.get(0, 3));
        Board up = board(new int[][]{{0, 0, 0, 0}, {0, 0, 0, 16}, {0, 0, 0, 0}, {0, 0, 0, 16}});
        assertTrue(up.move(Board.Direction.UP));
        assertEquals(32, up.get(0, 3));
    }

    @Test
    public void aMoveThatChangesNothingAddsNoTile() {
        // Both rows are already packed left with no equal neighbours, so left returns false, adds
        // no tile and records no undo step.
        int[][] tiles = {{2, 4, 0, 0}, {8, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}};
        Board board = board(tiles);
        assertFalse(board.move(Board.Direction.LEFT));
        assertArrayEquals(new int[]{2, 4, 0, 0}, row(board, 0));
        assertEquals(3, tiles(board));
        assertFalse(board.undo());
    }

    @Test
    public void winLoseAndUndo() {
        // Merging the pair of 1024s gives 2048, which wins and scores 2048.
        Board board = board(new int[][]{{1024, 1024, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}});
        assertFalse(board.isWon());
        board.move(Board.Direction.LEFT);
        assertTrue(board.isWon());
        assertEquals(2048, board.getScore());
        // Undo restores the tiles and the score; only one step was recorded, so a second undo
        // fails.
        assertTrue(board.undo());
        assertArrayEquals(new int[]{1024, 1024, 0, 0}, row(board, 0));
        assertEquals(0, board.getScore());
        assertEquals(2, tiles(board));
        assertFalse(board.undo());

        // A full checkerboard of 2s and 4s has no equal neighbours and so is lost; setting [3][3]
        // to 4 matches the 4 above it at [2][3], and 0 leaves an empty cell, and either one opens
        // a move.
        int[][] stuck = {{2, 4, 2, 4}, {4, 2, 4, 2}, {2, 4, 2, 4}, {4, 2, 4, 2}};
        assertTrue(board(stuck).isLost());
        stuck[3][3] = 4;
        assertFalse(board(stuck).isLost());
        stuck[3][3] = 0;
        assertFalse(board(stuck).isLost());
    }
}
