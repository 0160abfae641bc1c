/*
 * Keeps the logged-in user in memory and as JSON in MMKV, and lazily builds the user backend
 * client. Until init runs, the in-memory login is null even when one is saved; saveLogin and
 * logout update both copies.
 */
package com.rz.lib_user

import com.blankj.utilcode.util.GsonUtils
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.lib_base.utils.ApiBaseUrl
import com.rz.lib_user.entity.LoginEntity
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The logged-in user, kept in MMKV, and the user backend.
 */
object UserInfoManger {
    private const val LOGIN_INFO = "LOGIN_INFO"

    private var loginInfo: LoginEntity? = null

    val apiService: UserApiService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiBaseUrl.get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserApiService::class.java)
    }

    /** Loads the saved login. */
    fun init() {
        val json = MMKVUtils.get(LOGIN_INFO, "")
        // logout writes an empty string, so an empty value means no login.
        loginInfo = if (json.isEmpty()) null else GsonUtils.fromJson(json, LoginEntity::class.java)
    }

    fun saveLogin(entity: LoginEntity) {
        loginInfo = entity
        MMKVUtils.save(LOGIN_INFO, GsonUtils.toJson(entity))
    }

    fun logout() {
        loginInfo = null
        MMKVUtils.save(LOGIN_INFO, "")
    }

    fun checkLogin(): Boolean = loginInfo != null

    fun getLoginInfo(): LoginEntity? = loginInfo

    /** VIP while the VIP flag is set and its overdue date has not passed. */
    fun checkVip(): Boolean {
        val vipInfo = loginInfo?.user_info?.vip_info ?: return false
        if (vipInfo.is_vip != 1) return false
        // A date that fails to parse, or is absent, counts as not VIP; the expected format is
        // yyyy-MM-dd HH:mm:ss.
        val overdue = runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(vipInfo.overdue_date)
        }.getOrNull() ?: return false
        // Strictly later than now: an overdue time equal to the current millisecond is not VIP.
        return overdue.time > System.currentTimeMillis()
    }

    /**
     * Empty when not logged in or when there is no VIP info.
     */
    fun getVipType(): String = loginInfo?.user_info?.vip_info?.vip_type_name ?: ""
}
