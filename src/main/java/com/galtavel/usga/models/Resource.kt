/*
 * Wraps a result with a success, error or loading status, optional data, a message and a numeric
 * error code, and the companion factories build each of these three cases.
 */
package com.galtavel.usga.models

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String? = null,
    val errorCode: Int = 0
) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
    val isSuccess get() = status == Status.SUCCESS

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data)
        }

        fun <T> error(message: String, errorCode: Int?, data: T? = null): Resource<T> {
            // A null errorCode is stored as 0, the same as the constructor default.
            return Resource(Status.ERROR, data, message, errorCode = errorCode ?: 0)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data)
        }
    }
}
