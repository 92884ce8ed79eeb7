/*
 * Declares the main server endpoints and builds the one Retrofit stack that every API interface
 * shares. Each request passes an OkHttp interceptor that adds the saved token as a header and
 * watches for a 401 code. Bodies are parsed by Gson into BaseData envelopes. The client and the
 * ApiService proxy are built lazily on first use and then reused.
 */
package com.lib.common.http

import com.lib.common.http.api.BaseData
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.http.api.main.MainConfigBean
import com.lib.common.http.api.sign.SignData
import com.lib.common.utils.BusUtils
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.json.JSONObject
import prefs.PreferenceUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {
    @POST("/main/config")
    suspend fun config(): BaseData<MainConfigBean>

    @POST("/user/uuid_register")
    suspend fun userUuidRegister(@Body body: RequestBody): BaseData<LoginUserBean>

    @POST("/user/account_login")
    suspend fun accountLogin(@Body body: RequestBody): BaseData<LoginUserBean>

    @POST("/user/delete_account")
    suspend fun deleteAccount(@Body body: RequestBody): BaseData<Any?>

    @POST("/user/report")
    suspend fun userReport(@Body body: RequestBody): BaseData<Any?>

    @POST("/sign/sign_in")
    suspend fun signIn(@Body body: RequestBody): BaseData<SignData>

    @POST("/sign/info")
    suspend fun signInfo(@Body body: RequestBody): BaseData<SignData>

    @POST("/user/update_push_token")
    suspend fun updatePushToken(@Body body: RequestBody): BaseData<Any?>

    /**
     * The endpoint is given per call; Retrofit resolves a relative path against the base URL and
     * uses an absolute URL as it is.
     */
    @POST
    suspend fun abTest(@Url path: String, @Body body: RequestBody): BaseData<com.lib.common.viewmodel.AbTestRcg>

    @POST("/report/event")
    suspend fun reportEvent(@Body body: RequestBody): BaseData<Any?>

    @POST("/anchor/nearby")
    suspend fun anchorNearby(@Body body: RequestBody): BaseData<List<com.lib.common.http.api.login.UserInfo>>

    @POST("/gift/send")
    suspend fun sendGift(@Body body: RequestBody): BaseData<com.lib.common.http.api.login.UserInfo>

    @POST("/anchor/info_list")
    suspend fun anchorInfoList(@Body body: RequestBody): BaseData<List<com.lib.common.http.api.live.AnchorBean>>

    companion object {
        private val retrofit: Retrofit by lazy {
            // Reads the token again for every request, so a token saved after login applies at
            // once without rebuilding the client.
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val token = PreferenceUtils.getString("key_token", "")
                val response = chain.proceed(chain.request().newBuilder().header("token", token).build())
                // A token the server no longer knows (401) sends the user back to the splash, once:
                // that drops the saved token, so answers to requests still under way post nothing.
                val code = runCatching { JSONObject(response.peekBody(65536).string()).optInt("code") }.getOrNull()
                // The fresh read ties the event to the token that is still saved; a request sent
                // without a token never posts it.
                if (code == 401 && token.isNotEmpty() && token == PreferenceUtils.getString("key_token", "")) {
                    BusUtils.get("event_token_fail").post(null)
                }
                response
            }.build()
            // Throws when the app.baseUrl system property is unset, at the first getAPI or create
            // call rather than at startup.
            Retrofit.Builder().baseUrl(System.getProperty("app.baseUrl")!!).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
        private val api: ApiService by lazy { create(ApiService::class.java) }

        @JvmStatic
        fun getAPI(): ApiService = api

        // Every interface built here, such as LiveApi, shares the same client, token header and
        // 401 check.
        @JvmStatic
        fun <T> create(c: Class<T>): T = retrofit.create(c)
    }
}
