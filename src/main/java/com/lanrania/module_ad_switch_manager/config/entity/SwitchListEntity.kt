package com.lanrania.module_ad_switch_manager.config.entity

/**
 * Answer of the switch list: code 10000 on success, each switch a key and its value.
 */
data class SwitchListEntity(
    val code: Int,
    val data: List<SwitchItem>?
)

/**
 * switch_val stays a string, and callers convert it. Field names must match the JSON keys for
 * Gson.
 */
data class SwitchItem(
    val switch_key: String,
    val switch_val: String
)

/**
 * Answer of the ad-space config request.
 */
data class AdConfigResponse(
    val code: Int,
    val data: AdConfigEntity?
)
