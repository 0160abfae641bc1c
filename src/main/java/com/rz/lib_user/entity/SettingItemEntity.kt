package com.rz.lib_user.entity

/**
 * A row of the settings list on the Mine page.
 */
data class SettingItemEntity(val name: String) {
    companion object {
        /**
         * Builds a new list on each call, in this fixed order.
         */
        fun getData(): List<SettingItemEntity> = listOf(
            SettingItemEntity("用户服务协议"),
            SettingItemEntity("用户隐私协议"),
            SettingItemEntity("关于我们"),
            SettingItemEntity("联系我们")
        )
    }
}
