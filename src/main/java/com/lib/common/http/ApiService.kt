package com.lib.common.http

import com.lib.common.http.api.BaseData
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.http.api.main.MainConfigBean
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import prefs.PreferenceUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("/main/config")
    suspend fun config(): BaseData<MainConfigBean>

    @POST("/user/uuid_register")
    suspend fun userUuidRegister(@Body body: RequestBody): BaseData<LoginUserBean>

    @POST("/user/account_login")
    suspend fun accountLogin(@Body body: RequestBody): BaseData<LoginUserBean>

    @POST("/user/delete_account")
    suspend fun deleteAccount(@Body body: RequestBody): BaseData<Any?>

    companion object {
        private val retrofit: Retrofit by lazy {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", PreferenceUtils.getString("key_token", "")).build())
            }.build()
            Retrofit.Builder().baseUrl(System.getProperty("app.baseUrl")!!).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
        private val api: ApiService by lazy { create(ApiService::class.java) }

        @JvmStatic
        fun getAPI(): ApiService = api

        @JvmStatic
        fun <T> create(c: Class<T>): T = retrofit.create(c)
    }
}
