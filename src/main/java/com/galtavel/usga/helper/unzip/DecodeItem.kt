/*
 * Holds a decode job's file name and size, plus two LiveData streams that receive decrypted file
 * contents and job states.
 */
package com.galtavel.usga.helper.unzip

import androidx.lifecycle.MutableLiveData
import com.galtavel.usga.core.GolfModel

data class DecodeItem(
  val fileName: String,
  var fileSize: Long = 0,
) : GolfModel {
  val liveDataProgress =
    MutableLiveData<Decoder.DecodeProgress>()
  
  
  val liveDataJobStates =
    MutableLiveData<Decoder.Progress>()
  
}
