/*
 * Wraps a single integer code; equality, hashing and copy use only it.
 */
package com.lanrania.module_ad_switch_manager.config.entity

data class PaySwitchOppo(
    val code: Int
)
