/*
 * Interface for two callbacks: one to take a new photo and one to choose an existing photo.
 */
package com.galtavel.usga.interfaces

interface PhotoOptionListener {
    fun onTakePhotoSelected()
    fun onChoosePhotoSelected()
}
