/*
 * Exception types for requests; NetworkError keeps the server's code and message.
 */
package com.lib.common.http

open class Errors(msg: String) : Exception(msg) {
    class NetworkError(val code: Int, val errorMessage: String) : Errors(errorMessage)
}
