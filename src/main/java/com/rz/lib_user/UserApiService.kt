/*
 * Describes the user backend for Retrofit: free-use counts and the disable flag by package,
 * channel and version, login by package name, and ordering and user info by token. Each call is a
 * suspend function that returns a BaseResponse wrapper.
 */
package com.rz.lib_user

import com.rz.lib_user.entity.BaseResponse
import com.rz.lib_user.entity.DisableEntity
import com.rz.lib_user.entity.FreeCountEntity
import com.rz.lib_user.entity.LoginEntity
import com.rz.lib_user.entity.OrderEntity
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApiService {
    @GET("api/user/free_count")
    suspend fun getFreeCount(
        @Query("package_name") packageName: String,
        @Query("channel") channel: String,
        @Query("version") version: String
    ): BaseResponse<List<FreeCountEntity>>

    @GET("api/user/disable")
    suspend fun getDisable(
        @Query("package_name") packageName: String,
        @Query("channel") channel: String,
        @Query("version") version: String
    ): BaseResponse<DisableEntity>

    /**
     * Login and order are POST requests that still send their values as URL query parameters, with
     * no body.
     */
    @POST("api/user/login")
    suspend fun login(@Query("package_name") packageName: String): BaseResponse<LoginEntity>

    @POST("api/user/order")
    suspend fun order(@Query("token") token: String, @Query("package_name") packageName: String): BaseResponse<OrderEntity>

    @GET("api/user/info")
    suspend fun userInfo(@Query("token") token: String): BaseResponse<LoginEntity>
}
