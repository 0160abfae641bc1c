package com.lanrania.lib_base.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 状态栏颜色
 */
object StatusBarUtils {

    /**
     * Colours the status bar with color ("#RRGGBB"); a light colour gets dark icons.
     */
    fun setStatusBar(activity: Activity, color: String) {
        // parseColor throws IllegalArgumentException on a malformed colour. A luminance above 0.5
        // counts as light.
        ImmersionBar.with(activity)
            .statusBarColor(color)
            .statusBarDarkFont(ColorUtils.calculateLuminance(Color.parseColor(color)) > 0.5)
            .init()
    }
}
