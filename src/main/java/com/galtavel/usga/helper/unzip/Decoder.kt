/*
 * Declares the decoding contract and the two value types that decoders post to a DecodeItem:
 * decrypted file contents and the job state.
 */
package com.galtavel.usga.helper.unzip

interface Decoder {
  fun decode(fileName: String, destination: String): DecodeItem
  fun decodeZippedFile(fileName: String, key: ByteArray, iv: ByteArray): DecodeItem
  
  data class DecodeProgress(
    val bytes: ByteArray,
    val fleName: String,
  ) {
    /**
     * Compares the byte arrays by content, because the generated data class equality would compare
     * array references.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      
      other as DecodeProgress
      
      return if (!bytes.contentEquals(other.bytes)) false
      else fleName == other.fleName
    }
    
    /**
     * Hashes the array content so that values which are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
      var result = bytes.contentHashCode()
      result = 31 * result + fleName.hashCode()
      return result
    }
    
  }
  
  /**
   * FileDecoder posts STARTED first, then either FINISHED or FAILED.
   */
  enum class Progress {
    STARTED, PROGRESS, FINISHED, FAILED
  }
  
}
