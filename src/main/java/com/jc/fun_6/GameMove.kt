/*
 * One cell edit: its position plus the value before and after, used for undo and redo.
 */
package com.jc.fun_6

data class GameMove(
    val row: Int,
    val col: Int,
    val oldValue: Int,
    val newValue: Int
)
