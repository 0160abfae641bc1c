/*
 * Wraps one integer code, the only value in equality and copy.
 */
package com.lanrania.module_ad_switch_manager.config.entity

data class PaySwitchVivo(
    val code: Int
)
