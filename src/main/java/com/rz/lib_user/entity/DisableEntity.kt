package com.rz.lib_user.entity

/**
 * Pay switches of this channel and version: the WeChat app id and whether WeChat Pay and Alipay
 * are offered (1 = yes).
 */
data class DisableEntity(
    val wechat_appid: String?,
    val wechat_switch: Int,
    val alipay_switch: Int
)
