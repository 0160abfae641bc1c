/*
 * Lists the four difficulty levels passed to the puzzle generator when a new game starts.
 */
package com.jc.fun_6

enum class Difficulty {
    EASY,
    MEDIUM,
    HARD,
    EXPERT
}
