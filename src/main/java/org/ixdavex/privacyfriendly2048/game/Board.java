package org.ixdavex.privacyfriendly2048.game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The 2048 board rules, free of Android types: tiles slide towards one edge, equal neighbours
 * merge once per move, and a new tile appears after every move that changed the board.
 */
public class Board {
    /**
     * Slide direction; each direction is mapped onto the same towards-index-0 slide by row() and
     * col().
     */
    public enum Direction { UP, DOWN, LEFT, RIGHT }

    public static final int SIZE = 4;
    public static final int GOAL = 2048;

    private final Random random;
    private int[][] cells = new int[SIZE][SIZE];
    private int score;
    private int[][] previousCells;
    private int previousScore;

    public Board(Random random) {
        this.random = random;
        restart();
    }

    /** A board with the given tiles (row by row, 0 for empty) and score 0. */
    public Board(Random random, int[][] tiles) {
        this.random = random;
        // Copies each row so moves never write into the caller's arrays; no tile is spawned and
        // undo() returns false until the first move.
        for (int r = 0; r < SIZE; r++) cells[r] = tiles[r].clone();
    }

    public void restart() {
        cells = new int[SIZE][SIZE];
        score = 0;
        previousCells = null;
        spawn();
        spawn();
    }

    public int get(int row, int col) {
        return cells[row][col];
    }

    public int getScore() {
        return score;
    }

    /** Slides every line towards the edge of the direction; false (nothing changes) if no tile could move. */
    public boolean move(Direction direction) {
        // This snapshot both detects a move that changed nothing and becomes the undo state.
        int[][] before = copy(cells);
        int gained = 0;
        for (int line = 0; line < SIZE; line++) {
            int[] values = new int[SIZE];
            for (int i = 0; i < SIZE; i++) values[i] = cells[row(direction, line, i)][col(direction, line, i)];
            gained += slide(values);
            for (int i = 0; i < SIZE; i++) cells[row(direction, line, i)][col(direction, line, i)] = values[i];
        }
        // A move that changes nothing leaves score and undo state as they were and spawns no tile.
        if (Arrays.deepEquals(before, cells)) return false;
        // Only one step of undo is kept; each move replaces it.
        previousCells = before;
        previousScore = score;
        score += gained;
        spawn();
        return true;
    }

    /** Restores the board and score from before the last move; false when there is none. */
    public boolean undo() {
        if (previousCells == null) return false;
        cells = previousCells;
        score = previousScore;
        // A second undo in a row returns false.
        previousCells = null;
        return true;
    }

    public boolean isWon() {
        // Uses >= so the game stays won once a tile passes GOAL.
        for (int[] row : cells) for (int value : row) if (value >= GOAL) return true;
        return false;
    }

    public boolean isLost() {
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                if (cells[r][c] == 0) return false;
                // Checking only the right and lower neighbour still covers every adjacent pair
                // exactly once.
                if (c + 1 < SIZE && cells[r][c] == cells[r][c + 1]) return false;
                if (r + 1 < SIZE && cells[r][c] == cells[r + 1][c]) return false;
            }
        }
        return true;
    }

    /** Position i of a line counts from the edge the tiles move towards. */
    private static int row(Direction direction, int line, int i) {
        switch (direction) {
            case UP: return i;
            case DOWN: return SIZE - 1 - i;
            default: return line;
        }
    }

    private static int col(Direction direction, int line, int i) {
        switch (direction) {
            case LEFT: return i;
            case RIGHT: return SIZE - 1 - i;
            default: return line;
        }
    }

    /** Packs the line towards index 0, merging each pair of equal tiles once; returns the merged value. */
    private static int slide(int[] line) {
        int[] out = new int[SIZE];
        int gained = 0;
        int n = 0;
        boolean mergeable = false;
        for (int value : line) {
            if (value == 0) continue;
            // A tile made by a merge cannot merge again in the same move: [2,2,4,0] becomes
            // [4,4,0,0] with 4 gained, and [2,2,2,2] becomes [4,4,0,0] with 8 gained.
            if (mergeable && out[n - 1] == value) {
                out[n - 1] *= 2;
                gained += out[n - 1];
                mergeable = false;
            } else {
                out[n++] = value;
                mergeable = true;
            }
        }
        System.arraycopy(out, 0, line, 0, SIZE);
        return gained;
    }

    /** A 2, or one time in ten a 4, on a random empty cell. */
    private void spawn() {
        List<int[]> empty = new ArrayList<>();
        for (int r = 0; r < SIZE; r++) for (int c = 0; c < SIZE; c++) if (cells[r][c] == 0) empty.add(new int[]{r, c});
        // On a full board no tile is added.
        if (empty.isEmpty()) return;
        int[] cell = empty.get(random.nextInt(empty.size()));
        cells[cell[0]][cell[1]] = random.nextInt(10) == 0 ? 4 : 2;
    }

    private static int[][] copy(int[][] source) {
        int[][] out = new int[SIZE][];
        for (int r = 0; r < SIZE; r++) out[r] = source[r].clone();
        return out;
    }
}
