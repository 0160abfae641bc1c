package com.lanrania.lib_base_ad

/**
 * Told when the splash ad is over (shown, skipped or not allowed), so the app can move on.
 */
fun interface SplashAdListener {
    /**
     * Declared as a fun interface, so Kotlin callers can pass a lambda.
     */
    fun jumpToMain()
}
