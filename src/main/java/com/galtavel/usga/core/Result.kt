/*
 * Models an outcome: Success holds non-null data, and Error holds a Throwable.
 */
package com.galtavel.usga.core

sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
