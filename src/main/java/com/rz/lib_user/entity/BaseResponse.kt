package com.rz.lib_user.entity

/**
 * The backend's answer: code 10000 on success, with its data.
 */
data class BaseResponse<T>(
    val code: Int,
    val data: T?
)
