package com.lanrania.lib_base_ad

/**
 * Told when a full-screen video ad has been closed.
 */
interface IAdListener {
    /**
     * Only the close is reported here. This interface has no reward or error callback.
     */
    fun onAdClose()
}
