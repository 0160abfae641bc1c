/*
 * Holds one integer code, which alone decides data-class equality and hashing.
 */
package com.lanrania.module_ad_switch_manager.config.entity

data class PaySwitchHuawei(
    val code: Int
)
