package com.rz.lib_user.entity

/**
 * How many times function [name] ("function1" …) may be used for free.
 */
data class FreeCountEntity(
    val name: String,
    val time: Int
)
