package com.rz.lib_user.entity

/**
 * The two agreements, each with its title and its document in the app's assets.
 */
enum class PrivacyUrlType(val title: String, val document: String) {
    /**
     * The constant's name travels in the intent, so renaming one breaks valueOf.
     */
    USER_SERVICE("用户服务协议", "file:///android_asset/user_service.html"),
    USER_PRIVACY("用户隐私协议", "file:///android_asset/user_privacy.html")
}
