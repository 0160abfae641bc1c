/*
 * Builds Sudoku puzzles and checks 9x9 grids, where 0 marks an empty cell and 1 to 9 are digits,
 * stored as row arrays indexed [row][col]. generatePuzzle fills an empty grid with the
 * backtracking solver solveSudoku. It then blanks cells in shuffled order, keeping each blank only
 * while hasUniqueSolution accepts the grid. isValidMove is the shared row, column and box test
 * behind the solver, the solution counter and getValidCandidates, while isValidSudoku and its
 * helpers look for repeated digits across a whole grid.
 */
package com.jc.fun_6

import kotlin.random.Random

class SudokuGenerator {
    
    companion object {
        const val GRID_SIZE = 9
        /**
         * Side length of each box; an index divided by it and multiplied back gives the box's
         * first row or column, so 7 gives 6.
         */
        const val BOX_SIZE = 3
        /**
         * These constants count the clues left in place, not the cells removed: EASY keeps 40, so
         * 81 - 40 = 41 cells are blanked.
         */
        const val EASY_CELLS = 40
        const val MEDIUM_CELLS = 32
        const val HARD_CELLS = 26
        const val EXPERT_CELLS = 22
    }
    
    fun generatePuzzle(difficulty: Difficulty, random: Random = Random.Default): Array<Array<Int>> {
        // The digits are tried 1 to 9 in order, so the filled grid is the same each time; only the
        // later removal is random, and a seeded random repeats it.
        val puzzle = generateCompleteSolution().map { it.clone() }.toTypedArray()
        // The result is an upper bound: removal stops after all 81 positions have been tried, even
        // if fewer blanks were kept.
        val cellsToRemove = when (difficulty) {
            Difficulty.EASY -> GRID_SIZE * GRID_SIZE - EASY_CELLS
            Difficulty.MEDIUM -> GRID_SIZE * GRID_SIZE - MEDIUM_CELLS
            Difficulty.HARD -> GRID_SIZE * GRID_SIZE - HARD_CELLS
            Difficulty.EXPERT -> GRID_SIZE * GRID_SIZE - EXPERT_CELLS
        }
        
        removeCellsWithUniqueSolution(puzzle, cellsToRemove, random)
        return puzzle
    }
    
    private fun generateCompleteSolution(): Array<Array<Int>> {
        val grid = Array(GRID_SIZE) { Array(GRID_SIZE) { 0 } }
        
        // Solve the empty grid using backtracking
        if (solveSudoku(grid)) {
            return grid
        }
        
        // If failed, try again
        return generateCompleteSolution()
    }
    
    /**
     * Works on grid in place, and each blank is kept or undone before the next is tried, so every
     * remaining digit still matches the full solution.
     */
    private fun removeCellsWithUniqueSolution(grid: Array<Array<Int>>, cellsToRemove: Int, random: Random) {
        var removedCells = 0
        val positions = mutableListOf<Pair<Int, Int>>()
        
        // Create list of all positions
        for (i in 0 until GRID_SIZE) {
            for (j in 0 until GRID_SIZE) {
                positions.add(i to j)
            }
        }
        // Shuffling makes the removal order, and so the final puzzle, differ between runs unless
        // the same seed is given.
        positions.shuffle(random)
        
        for ((row, col) in positions) {
            // Once the target is met, positions left in the list keep their digits.
            if (removedCells >= cellsToRemove) break
            
            val originalValue = grid[row][col]
            grid[row][col] = 0
            
            // Check if puzzle still has unique solution
            if (hasUniqueSolution(grid)) {
                removedCells++
            } else {
                // Restore the value if multiple solutions exist
                grid[row][col] = originalValue
            }
        }
    }
    
    private fun hasUniqueSolution(grid: Array<Array<Int>>): Boolean {
        var solutionCount = 0
        // The count fills and clears cells, so it runs on a copy and the caller's grid keeps its
        // blanks.
        val gridCopy = grid.map { it.clone() }.toTypedArray()
        
        // Backtracking that stops once more than one solution is found
        fun countSolutions(): Boolean {
            for (i in 0 until GRID_SIZE) {
                for (j in 0 until GRID_SIZE) {
                    // Like solveSudoku, this branches only on the first empty cell in row-major
                    // order; after trying every digit there the call returns false, and later
                    // cells are reached by the recursion.
                    if (gridCopy[i][j] == 0) {
                        for (num in 1..GRID_SIZE) {
                            if (isValidMove(gridCopy, i, j, num)) {
                                gridCopy[i][j] = num
                                if (countSolutions()) {
                                    solutionCount++
                                    if (solutionCount > 1) return true
                                }
                                gridCopy[i][j] = 0
                            }
                        }
                        return false
                    }
                }
            }
            // No empty cell was found, so the copy is a complete grid built only from valid moves
            // and counts as one solution.
            solutionCount++
            return false
        }
        
        countSolutions()
        // Zero solutions and two or more both give false.
        return solutionCount == 1
    }
    
    /**
     * Zeros are skipped, so a partly filled grid passes as long as no row, column or box repeats a
     * digit.
     */
    fun isValidSudoku(grid: Array<Array<Int>>): Boolean {
        // Check rows
        for (i in 0 until GRID_SIZE) {
            if (!isValidRow(grid, i)) return false
        }
        
        // Check columns
        for (j in 0 until GRID_SIZE) {
            if (!isValidColumn(grid, j)) return false
        }
        
        // Check boxes
        for (i in 0 until GRID_SIZE) {
            if (!isValidBox(grid, i)) return false
        }
        
        return true
    }
    
    private fun isValidRow(grid: Array<Array<Int>>, row: Int): Boolean {
        val seen = mutableSetOf<Int>()
        for (j in 0 until GRID_SIZE) {
            val value = grid[row][j]
            if (value != 0) {
                if (value in seen) return false
                seen.add(value)
            }
        }
        return true
    }
    
    private fun isValidColumn(grid: Array<Array<Int>>, col: Int): Boolean {
        val seen = mutableSetOf<Int>()
        for (i in 0 until GRID_SIZE) {
            val value = grid[i][col]
            if (value != 0) {
                if (value in seen) return false
                seen.add(value)
            }
        }
        return true
    }
    
    private fun isValidBox(grid: Array<Array<Int>>, box: Int): Boolean {
        val seen = mutableSetOf<Int>()
        // Boxes are numbered 0 to 8 row by row: box 5 gives startRow 5 / 3 * 3 = 3 and startCol 5
        // % 3 * 3 = 6.
        val startRow = (box / BOX_SIZE) * BOX_SIZE
        val startCol = (box % BOX_SIZE) * BOX_SIZE
        
        for (i in 0 until BOX_SIZE) {
            for (j in 0 until BOX_SIZE) {
                val value = grid[startRow + i][startCol + j]
                if (value != 0) {
                    if (value in seen) return false
                    seen.add(value)
                }
            }
        }
        return true
    }
    
    /**
     * Fills the grid in place, and each failed guess is reset to 0. The result is true with every
     * cell set, or false with the grid back as it was given.
     */
    fun solveSudoku(grid: Array<Array<Int>>): Boolean {
        for (i in 0 until GRID_SIZE) {
            for (j in 0 until GRID_SIZE) {
                if (grid[i][j] == 0) {
                    for (num in 1..GRID_SIZE) {
                        if (isValidMove(grid, i, j, num)) {
                            grid[i][j] = num
                            if (solveSudoku(grid)) {
                                return true
                            }
                            grid[i][j] = 0
                        }
                    }
                    return false
                }
            }
        }
        return true
    }
    
    /**
     * The tested cell itself is included in the scan, so this is meant for empty cells; a cell
     * already holding num would reject it.
     */
    private fun isValidMove(grid: Array<Array<Int>>, row: Int, col: Int, num: Int): Boolean {
        // Check row
        for (j in 0 until GRID_SIZE) {
            if (grid[row][j] == num) return false
        }
        
        // Check column
        for (i in 0 until GRID_SIZE) {
            if (grid[i][col] == num) return false
        }
        
        // Check box
        val startRow = (row / BOX_SIZE) * BOX_SIZE
        val startCol = (col / BOX_SIZE) * BOX_SIZE
        
        for (i in 0 until BOX_SIZE) {
            for (j in 0 until BOX_SIZE) {
                if (grid[startRow + i][startCol + j] == num) return false
            }
        }
        
        return true
    }
    
    fun getValidCandidates(grid: Array<Array<Int>>, row: Int, col: Int): List<Int> {
        if (grid[row][col] != 0) return emptyList()
        
        val candidates = mutableListOf<Int>()
        for (num in 1..GRID_SIZE) {
            if (isValidMove(grid, row, col, num)) {
                candidates.add(num)
            }
        }
        return candidates
    }
    
    fun isCompleted(grid: Array<Array<Int>>): Boolean {
        // Check if all cells are filled
        for (i in 0 until GRID_SIZE) {
            for (j in 0 until GRID_SIZE) {
                if (grid[i][j] == 0) return false
            }
        }
        
        // Check if solution is valid
        return isValidSudoku(grid)
    }
    
    /**
     * Solves a copy so the puzzle passed in keeps its blanks; throws IllegalStateException when no
     * filling exists.
     */
    fun solve(puzzle: Array<Array<Int>>): Array<Array<Int>> {
        val solution = puzzle.map { it.clone() }.toTypedArray()
        if (solveSudoku(solution)) {
            return solution
        }
        throw IllegalStateException("无法求解此数独谜题")
    }
}
