/*
 * Builds a medium puzzle seeded from the date, so each day yields one fixed challenge, along with
 * the date text, title and description that go with it. All date values come from one Calendar
 * read at construction. The seed and the date text therefore always agree, but they stay on that
 * day for the life of the instance.
 */
package com.jc.fun_6

import java.util.Calendar
import kotlin.random.Random

class SudokuDailyChallenge {

    /**
     * Calendar.getInstance captures the moment of construction, and get() reads that fixed moment
     * rather than the current time.
     */
    private val calendar = Calendar.getInstance()
    private val generator = SudokuGenerator()

    fun getTodayChallenge(): Array<Array<Int>> {
        // Seeded with today's date, so every request on the same day gets the same puzzle.
        return generator.generatePuzzle(Difficulty.MEDIUM, Random(getTodaySeed()))
    }

    /**
     * Packs year, month and day into one decimal number, adding 1 because Calendar months are
     * zero-based. A year Y, third month, ninth day gives Y*10000 + 309.
     */
    private fun getTodaySeed(): Long {
        val date = calendar
        // 生成基于日期的种子
        return (date.get(Calendar.YEAR) * 10000 +
                (date.get(Calendar.MONTH) + 1) * 100 +
                date.get(Calendar.DAY_OF_MONTH)).toLong()
    }

    fun getChallengeDate(): String {
        val date = calendar
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)
        return String.format("%d年%d月%d日", year, month, day)
    }

    /**
     * Matches only the exact text produced by getChallengeDate, which has no zero padding on month
     * or day.
     */
    fun isTodayChallenge(date: String): Boolean {
        return date == getChallengeDate()
    }

    fun getChallengeTitle(): String {
        return "每日挑战 - ${getChallengeDate()}"
    }

    fun getChallengeDescription(): String {
        return "今天的数独挑战，难度：中级"
    }
}
