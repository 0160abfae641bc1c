/*
 * Holds one integer code; generated equality and hashing depend only on it.
 */
package com.lanrania.module_ad_switch_manager.config.entity

data class PaySwitchOther(
    val code: Int
)
