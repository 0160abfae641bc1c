/*
 * Declares the ad-switch backend's two GET endpoints and builds one shared Retrofit client for
 * them, with the manifest's base URL and Gson parsing the JSON answers.
 */
package com.lanrania.module_ad_switch_manager.config

import com.lanrania.lib_base.utils.ApiBaseUrl
import com.lanrania.module_ad_switch_manager.config.entity.AdConfigResponse
import com.lanrania.module_ad_switch_manager.config.entity.SwitchListEntity
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface AdSwitchApiServer {
    @GET("api/switch/list")
    suspend fun switchList(@Query("package_name") packageName: String): SwitchListEntity

    /**
     * Sends package_name and channel as query values; AdSwitchRequestTask accepts the data only
     * when code is 10000.
     */
    @GET("api/ad/space")
    suspend fun adSpaceConfig(
        @Query("package_name") packageName: String,
        @Query("channel") channel: String
    ): AdConfigResponse
}

/**
 * The ad-switch backend, at the base URL the manifest names.
 */
class AdSwitchRequestUtils private constructor() {
    /**
     * Built when instance is first read; ApiBaseUrl.get() throws if the manifest has no
     * API_BASE_URL meta-data.
     */
    val adSwitchApiServer: AdSwitchApiServer = Retrofit.Builder()
        .baseUrl(ApiBaseUrl.get())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AdSwitchApiServer::class.java)

    companion object {
        val instance by lazy { AdSwitchRequestUtils() }
    }
}
