/*
 * The envelope every endpoint returns: status code, message and an optional payload.
 */
package com.lib.common.http.api

data class BaseData<T>(val code: Int, val message: String, val data: T?)
