/*
 * Bundles six non-null entries, each a separate data class wrapping one integer code.
 */
package com.lanrania.module_ad_switch_manager.config.entity

data class PaySwitchEntity(
    val honor: PaySwitchHonor,
    val huawei: PaySwitchHuawei,
    val oppo: PaySwitchOppo,
    val other: PaySwitchOther,
    val vivo: PaySwitchVivo,
    val xiaomi: PaySwitchXiaomi
)
