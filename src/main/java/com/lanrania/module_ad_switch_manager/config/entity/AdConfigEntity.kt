package com.lanrania.module_ad_switch_manager.config.entity

/**
 * The ad spaces of this app: each space's switch (1 = on) and the least seconds between two ads.
 */
data class AdConfigEntity(
    val ad_space: List<AdSpace>
)

/**
 * Gson maps fields by name, so these names must match the JSON keys. time_interval is in seconds.
 */
data class AdSpace(
    val space_name: String,
    val space_switch: Int,
    val time_interval: Int
)
