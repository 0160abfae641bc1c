/*
 * Settings screen that shows and edits three on/off options stored in the "sudoku_settings"
 * preferences file. loadSettings sets each switch from its stored value, defaulting to true, and
 * then attaches a listener that writes each change back with apply. The reset dialog clears the
 * file, writes default values, and calls loadSettings again so the switches show those defaults.
 * prefs is assigned in onCreate before initViews and loadSettings run.
 */
package com.jc.fun_6

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Button
import android.widget.Switch

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * 数独设置界面
 */
class SudokuSettingsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other method reads it.
     */
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sudoku_settings)

        prefs = getSharedPreferences("sudoku_settings", MODE_PRIVATE)

        initViews()
        loadSettings()
    }

    private fun initViews() {
        findViewById<Button>(R.id.btn_back).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btn_reset_settings).setOnClickListener {
            showResetSettingsDialog()
        }
    }

    private fun loadSettings() {
        // 错误检查设置
        findViewById<Switch>(R.id.switch_auto_check_errors).apply {
            // The stored value is set before the listener is attached, so the first load does not
            // write it back. On a reload after reset, the listener from the earlier load is still
            // attached, so setting isChecked writes the same value once more.
            isChecked = prefs.getBoolean("auto_check_errors", true)
            setOnCheckedChangeListener { _, isChecked ->
                prefs.edit().putBoolean("auto_check_errors", isChecked).apply()
            }
        }

        // 同数字高亮设置
        findViewById<Switch>(R.id.switch_highlight_same_numbers).apply {
            isChecked = prefs.getBoolean("highlight_same_numbers", true)
            setOnCheckedChangeListener { _, isChecked ->
                prefs.edit().putBoolean("highlight_same_numbers", isChecked).apply()
            }
        }

        // 笔记模式设置
        findViewById<Switch>(R.id.switch_show_notes).apply {
            isChecked = prefs.getBoolean("show_notes", true)
            setOnCheckedChangeListener { _, isChecked ->
                prefs.edit().putBoolean("show_notes", isChecked).apply()
            }
        }
    }

    private fun showResetSettingsDialog() {
        AlertDialog.Builder(this)
            .setTitle("重置设置")
            .setMessage("确定要将所有设置恢复为默认值吗？")
            .setPositiveButton("重置") { _, _ ->
                resetSettings()
                // Reloading after reset makes the switches match the freshly written defaults.
                loadSettings()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun resetSettings() {
        // The clear and the default writes are two separate asynchronous edits, applied in order.
        // The defaults also cover sound_effects, vibration and theme, which this screen does not
        // display.
        prefs.edit().clear().apply()

        // 设置默认值
        prefs.edit()
            .putBoolean("auto_check_errors", true)
            .putBoolean("highlight_same_numbers", true)
            .putBoolean("show_notes", true)
            .putBoolean("sound_effects", true)
            .putBoolean("vibration", true)
            .putString("theme", "light")
            .apply()
    }
}
