/*
 * Shows the player's Sudoku records on one screen: overall totals in fixed text views, one row per
 * difficulty, and a list of achievements. onCreate binds the views first and then fills them from
 * a SudokuStatistics object built over this activity. That same object also formats times for both
 * adapters. Clearing goes through a confirmation dialog, wipes the stored data and reruns the same
 * load, which replaces both adapters with new ones. The adapters are inner classes so they can
 * reach the activity's inflater, resources and statistics.
 */
package com.jc.fun_6

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SudokuStatisticsActivity : AppCompatActivity() {

    /**
     * Created in onCreate before any view is filled; the difficulty adapter also uses it to format
     * times, so it must exist before any row is bound.
     */
    private lateinit var statistics: SudokuStatistics
    private lateinit var tvTotalGames: TextView
    private lateinit var tvCompletedGames: TextView
    private lateinit var tvBestTime: TextView
    private lateinit var tvAverageTime: TextView
    private lateinit var tvTotalErrors: TextView
    private lateinit var tvTotalHints: TextView
    private lateinit var rvDifficultyStats: RecyclerView
    private lateinit var rvAchievements: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sudoku_statistics)

        statistics = SudokuStatistics(this)

        // initViews must run first, because loadStatistics writes to the lateinit views it
        // assigns, and touching them earlier throws.
        initViews()
        loadStatistics()
    }

    private fun initViews() {
        tvTotalGames = findViewById(R.id.tv_total_games)
        tvCompletedGames = findViewById(R.id.tv_completed_games)
        tvBestTime = findViewById(R.id.tv_best_time)
        tvAverageTime = findViewById(R.id.tv_average_time)
        tvTotalErrors = findViewById(R.id.tv_total_errors)
        tvTotalHints = findViewById(R.id.tv_total_hints)
        rvDifficultyStats = findViewById(R.id.rv_difficulty_stats)
        rvAchievements = findViewById(R.id.rv_achievements)

        findViewById<Button>(R.id.btn_back).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btn_clear_stats).setOnClickListener {
            showClearStatsDialog()
        }

        // 设置RecyclerView
        rvDifficultyStats.layoutManager = LinearLayoutManager(this)
        // Each list gets a vertical linear layout; a RecyclerView without a layout manager shows
        // no rows.
        rvAchievements.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Can be called again after data changes: each call rereads every figure and installs new
     * adapters rather than updating the old ones.
     */
    private fun loadStatistics() {
        val overallStats = statistics.getOverallStats()

        tvTotalGames.text = "总游戏数: ${overallStats.totalGames}"
        tvCompletedGames.text = "完成游戏: ${overallStats.completedGames}"
        // getOverallStats gives 0 as the best time when no game is finished, shown as no record
        // like the per-difficulty rows.
        tvBestTime.text = "最佳时间: ${if (overallStats.completedGames > 0) statistics.formatTime(overallStats.bestTime) else "无记录"}"
        // The average is formatted with no completed-games check, whatever value getOverallStats
        // returns.
        tvAverageTime.text = "平均时间: ${statistics.formatTime(overallStats.averageTime)}"
        tvTotalErrors.text = "总错误数: ${overallStats.totalErrors}"
        tvTotalHints.text = "总提示数: ${overallStats.totalHints}"

        // 加载难度统计
        val difficultyStatsList = Difficulty.values().map { difficulty ->
            DifficultyStatsItem(
                difficulty = difficulty,
                stats = statistics.getDifficultyStats(difficulty)
            )
        }
        // One row per Difficulty constant, in declaration order, because getDifficultyStats is
        // called for every value.
        rvDifficultyStats.adapter = DifficultyStatsAdapter(difficultyStatsList)

        // 加载成就
        val achievementsList = statistics.getAchievements()
        rvAchievements.adapter = AchievementsAdapter(achievementsList)
    }

    private fun showClearStatsDialog() {
        AlertDialog.Builder(this)
            .setTitle("清除统计数据")
            .setMessage("确定要清除所有游戏统计数据吗？此操作不可撤销。")
            .setPositiveButton("清除") { _, _ ->
                statistics.clearAllStats()
                // Reloading runs only after clearing, so the screen shows the emptied figures.
                // Cancel passes no listener and just closes the dialog.
                loadStatistics()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Pairs a level with its figures so a row can be labelled without a second lookup.
     */
    data class DifficultyStatsItem(
        val difficulty: Difficulty,
        val stats: SudokuStatistics.DifficultyStats
    )

    /**
     * Inner so it can use the activity's layoutInflater and statistics directly.
     */
    inner class DifficultyStatsAdapter(
        private val items: List<DifficultyStatsItem>
    ) : RecyclerView.Adapter<DifficultyStatsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_difficulty_stats, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            val stats = item.stats

            // A when used as a value must cover every Difficulty constant, so adding a level stops
            // compiling until it gets a label here.
            holder.tvDifficulty.text = when (item.difficulty) {
                Difficulty.EASY -> "初级"
                Difficulty.MEDIUM -> "中级"
                Difficulty.HARD -> "高级"
                Difficulty.EXPERT -> "专家"
            }

            // Completed over started. For example, 3 finished of 5 played shows 3/5.
            holder.tvGames.text = "${stats.completedGames}/${stats.totalGames}"
            // Per-level stats mark a missing best time with Long.MAX_VALUE. The overall figure is
            // instead checked through its completed count.
            holder.tvBestTime.text = if (stats.bestTime != Long.MAX_VALUE) {
                statistics.formatTime(stats.bestTime)
            } else {
                "无记录"
            }
            holder.tvAverageTime.text = statistics.formatTime(stats.averageTime)
        }

        override fun getItemCount() = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvDifficulty: TextView = itemView.findViewById(R.id.tv_difficulty)
            val tvGames: TextView = itemView.findViewById(R.id.tv_games)
            val tvBestTime: TextView = itemView.findViewById(R.id.tv_best_time)
            val tvAverageTime: TextView = itemView.findViewById(R.id.tv_average_time)
        }
    }

    inner class AchievementsAdapter(
        private val achievements: List<SudokuStatistics.Achievement>
    ) : RecyclerView.Adapter<AchievementsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_achievement, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val achievement = achievements[position]

            holder.tvTitle.text = achievement.title
            holder.tvDescription.text = achievement.description

            // Both branches set the icon and the title colour because holders are recycled.
            // Setting only one state would leave a reused row showing the previous achievement's
            // look.
            if (achievement.unlocked) {
                holder.ivIcon.setImageResource(R.drawable.ic_achievement_unlocked)
                holder.tvTitle.setTextColor(resources.getColor(R.color.primary_blue, null))
            } else {
                holder.ivIcon.setImageResource(R.drawable.ic_achievement_locked)
                holder.tvTitle.setTextColor(resources.getColor(R.color.secondary_gray, null))
            }
        }

        override fun getItemCount() = achievements.size

        /**
         * Views are looked up once when the holder is made, not on every bind.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
            val tvDescription: TextView = itemView.findViewById(R.id.tv_description)
            val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        }
    }
}
