/*
 * Keeps Sudoku play statistics in a private SharedPreferences store, as one JSON list of recent
 * game records and one JSON stats object per difficulty. addGameRecord appends a record, trims the
 * list, then folds the record into its difficulty's running totals through updateDifficultyStats
 * and calculateAverageTime. getOverallStats adds up the per-difficulty objects. getAchievements
 * builds its unlocked entries from those sums and from the stored record list.
 */
package com.jc.fun_6

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SudokuStatistics(private val context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("sudoku_stats", Context.MODE_PRIVATE)
    private val gson = Gson()

    data class GameRecord(
        val difficulty: Difficulty,
        val completionTime: Long, // 完成时间（秒）
        val errorCount: Int,
        val hintCount: Int,
        val date: Long = System.currentTimeMillis()
    )

    /**
     * averageTime is a whole number of seconds, and bestTime stays at Long.MAX_VALUE until a game
     * of that difficulty is recorded.
     */
    data class DifficultyStats(
        val totalGames: Int = 0,
        val completedGames: Int = 0,
        val bestTime: Long = Long.MAX_VALUE,
        val averageTime: Long = 0,
        val totalErrors: Int = 0,
        val totalHints: Int = 0
    )

    fun getAllGameRecords(): List<GameRecord> {
        val json = prefs.getString("game_records", "[]")
        val type = object : TypeToken<List<GameRecord>>() {}.type
        // The elvis fallback turns a null result from Gson into an empty list, so callers always
        // get a list.
        return gson.fromJson(json, type) ?: emptyList()
    }

    fun addGameRecord(record: GameRecord) {
        val records = getAllGameRecords().toMutableList()
        records.add(record)

        // 只保留最近100条记录
        if (records.size > 100) {
            // Records are appended at the end, so index 0 is the oldest one; a list of 101 after
            // the add drops back to 100.
            records.removeAt(0)
        }

        val json = gson.toJson(records)
        prefs.edit().putString("game_records", json).apply()

        // 更新统计数据
        updateDifficultyStats(record)
    }

    fun getDifficultyStats(difficulty: Difficulty): DifficultyStats {
        val key = "stats_${difficulty.name.lowercase()}"
        val json = prefs.getString(key, null)
        return if (json != null) {
            gson.fromJson(json, DifficultyStats::class.java)
        } else {
            DifficultyStats()
        }
    }

    private fun updateDifficultyStats(record: GameRecord) {
        val key = "stats_${record.difficulty.name.lowercase()}"
        val currentStats = getDifficultyStats(record.difficulty)

        // Every recorded game is treated as completed, so totalGames and completedGames grow
        // together.
        val newStats = DifficultyStats(
            totalGames = currentStats.totalGames + 1,
            completedGames = currentStats.completedGames + 1,
            bestTime = minOf(currentStats.bestTime, record.completionTime),
            averageTime = calculateAverageTime(currentStats, record),
            totalErrors = currentStats.totalErrors + record.errorCount,
            totalHints = currentStats.totalHints + record.hintCount
        )

        val json = gson.toJson(newStats)
        prefs.edit().putString(key, json).apply()
    }

    private fun calculateAverageTime(currentStats: DifficultyStats, newRecord: GameRecord): Long {
        // The stored average times the game count rebuilds an estimated total. Example: an average
        // of 100 over 2 games plus a new 105 gives (200 + 105) / 3 = 101, because the fraction is
        // cut off by integer division.
        val totalTime =
            (currentStats.averageTime * currentStats.completedGames) + newRecord.completionTime
        val count = currentStats.completedGames + 1
        return totalTime / count
    }

    fun getOverallStats(): DifficultyStats {
        var totalGames = 0
        var completedGames = 0
        var bestTime = Long.MAX_VALUE
        var totalTime = 0L
        var totalErrors = 0
        var totalHints = 0

        for (difficulty in Difficulty.values()) {
            val stats = getDifficultyStats(difficulty)
            totalGames += stats.totalGames
            completedGames += stats.completedGames
            // Difficulties with no games still hold the MAX_VALUE marker and are skipped, so they
            // can't set the overall best time.
            if (stats.bestTime != Long.MAX_VALUE) {
                bestTime = minOf(bestTime, stats.bestTime)
            }
            // Weighting each average by its game count gives a combined average over all games
            // rather than an average of the averages.
            totalTime += stats.averageTime * stats.completedGames
            totalErrors += stats.totalErrors
            totalHints += stats.totalHints
        }

        val averageTime = if (completedGames > 0) totalTime / completedGames else 0

        return DifficultyStats(
            totalGames = totalGames,
            completedGames = completedGames,
            bestTime = if (bestTime == Long.MAX_VALUE) 0 else bestTime,
            averageTime = averageTime,
            totalErrors = totalErrors,
            totalHints = totalHints
        )
    }

    fun clearAllStats() {
        // clear() removes both the record list and every per-difficulty stats key.
        prefs.edit().clear().apply()
    }

    /**
     * Example: 3725 gives "1:02:05", 125 gives "2:05", and 45 gives "45秒".
     */
    fun formatTime(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return when {
            hours > 0 -> "%d:%02d:%02d".format(hours, minutes, remainingSeconds)
            minutes > 0 -> "%d:%02d".format(minutes, remainingSeconds)
            else -> "%d秒".format(remainingSeconds)
        }
    }

    // 成就系统
    data class Achievement(
        val title: String,
        val description: String,
        val unlocked: Boolean
    )

    /**
     * Only unlocked achievements are added, so a locked one is missing from the list rather than
     * listed with unlocked false.
     */
    fun getAchievements(): List<Achievement> {
        val achievements = mutableListOf<Achievement>()
        val overallStats = getOverallStats()

        // 新手成就
        if (overallStats.completedGames >= 1) {
            achievements.add(Achievement("新手", "完成第一局数独游戏", true))
        }

        if (overallStats.completedGames >= 10) {
            achievements.add(Achievement("熟练", "完成10局数独游戏", true))
        }

        if (overallStats.completedGames >= 50) {
            achievements.add(Achievement("专家", "完成50局数独游戏", true))
        }

        if (overallStats.completedGames >= 100) {
            achievements.add(Achievement("大师", "完成100局数独游戏", true))
        }

        // 速度成就
        if (overallStats.completedGames > 0 && overallStats.bestTime <= 300) { // 5分钟
            achievements.add(Achievement("闪电", "在5分钟内完成一局游戏", true))
        }

        /**
         * The completedGames guard matters because getOverallStats reports a best time of 0 when
         * there are no games. A best time of 300 or less unlocks both speed achievements.
         */
        if (overallStats.completedGames > 0 && overallStats.bestTime <= 600) { // 10分钟
            achievements.add(Achievement("快速", "在10分钟内完成一局游戏", true))
        }

        // 完美成就
        val records = getAllGameRecords()
        /**
         * This count covers only the records still kept, at most the last 100, while the
         * completion achievements use the cumulative totals.
         */
        val perfectGames = records.count { it.errorCount == 0 }

        if (perfectGames >= 1) {
            achievements.add(Achievement("完美", "完成一局无错误的游戏", true))
        }

        if (perfectGames >= 5) {
            achievements.add(Achievement("无瑕", "完成5局无错误的游戏", true))
        }

        return achievements
    }
}
