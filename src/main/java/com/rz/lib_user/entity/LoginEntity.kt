package com.rz.lib_user.entity

/**
 * The logged-in user as the backend returns it.
 */
data class LoginEntity(
    val token: String,
    val user_info: UserInfo
)

data class UserInfo(
    val user_id: Long,
    val nickname: String,
    val vip_info: VipInfo
)

/**
 * is_vip 1 = VIP until overdue_date ("yyyy-MM-dd HH:mm:ss").
 */
data class VipInfo(
    val is_vip: Int,
    val vip_type_name: String,
    val overdue_date: String
)

/**
 * Returned when an order is placed; order_no is what the pay step receives.
 */
data class OrderEntity(
    val order_no: String
)
