/*
 * Converts dp to rounded pixels: 300dp at density 2.75 gives 825px.
 */
package com.lanrania.lib_base.utils

import android.content.Context

object DensityUtil {

    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
