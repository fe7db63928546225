/*
 * Repository base: TAG is the runtime subclass's simple name, and each subclass must implement
 * onCleared.
 */
package com.galtavel.usga.repository

/**
 * Base of the repositories; the owner calls onCleared when it goes away.
 */
abstract class BaseRepository {
    open val TAG: String = javaClass.simpleName

    abstract fun onCleared()
}
