/*
 * Holds a single integer code; data-class equality and hashing use only it.
 */
package com.lanrania.module_ad_switch_manager.config.entity

data class PaySwitchXiaomi(
    val code: Int
)
