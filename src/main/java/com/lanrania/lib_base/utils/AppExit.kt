package com.lanrania.lib_base.utils

import android.app.Activity

/**
 * Back twice to leave: the first press runs firstPress (a hint), a second one within
 * [EXIT_INTERVAL] ms finishes the activity.
 */
object AppExit {
    private const val EXIT_INTERVAL = 2000L

    /**
     * Shared by every activity that calls this. A value of 0 means no first press is pending.
     */
    private var lastPress = 0L

    fun onBackPressed(activity: Activity, firstPress: () -> Unit) {
        val now = System.currentTimeMillis()
        // Example: presses at 1000 and 2500 ms are 1500 ms apart, which is under 2000, so the
        // activity finishes. Presses at 1000 and 3500 ms show the hint again.
        if (now - lastPress < EXIT_INTERVAL) {
            // Reset so that the next press after leaving counts as a first press.
            lastPress = 0L
            activity.finish()
        } else {
            lastPress = now
            firstPress()
        }
    }
}
