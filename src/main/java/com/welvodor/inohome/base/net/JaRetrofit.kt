/*
 * Builds a Retrofit instance once, at construction, through RetrofitCreateHelper for the given
 * base URL and client.
 */
package com.welvodor.inohome.base.net

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class JaRetrofit constructor(
    baseURL: String,
    val okHttpClient: OkHttpClient
) {
    val retrofit: Retrofit = okHttpClient.let {
        RetrofitCreateHelper.getInstance().initRetrofit(baseURL, okHttpClient)
    }
}
