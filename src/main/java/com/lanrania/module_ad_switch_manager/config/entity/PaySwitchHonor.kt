/*
 * Wraps one integer code; data-class equality and copy compare only it.
 */
package com.lanrania.module_ad_switch_manager.config.entity

data class PaySwitchHonor(
    val code: Int
)
