/*
 * Unzips an encrypted bundle on a background coroutine, then decrypts each .shp file in natural
 * name order and posts its bytes to a DecodeItem. decodeZippedFile stores the key, IV and a new
 * item in fields, launches suspendedUnzip, and returns the item at once, so callers must observe
 * its LiveData to get results. Each new call replaces the fields that a running job reads.
 */
package com.galtavel.usga.helper.unzip

import com.galtavel.usga.helper.util.CryptoUtil
import com.galtavel.usga.helper.util.FileUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.math.BigInteger
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileDecoder(
  private val fileUtils: FileUtils,
  private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : Decoder {
  
  private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                                          CoroutineExceptionHandler {
    
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      println("handling error: ${exception.message}")
    }
    
  }
  /**
   * Set in decodeZippedFile before the launch; the worker reads it whenever it posts.
   */
  private lateinit var decodeItem: DecodeItem
  private lateinit var coroutineContext: CoroutineContext
  private lateinit var key: ByteArray
  private lateinit var iv: ByteArray
  
  
  override fun decode(fileName: String, destination: String): DecodeItem {
    TODO("Not yet implemented")
  }
  
  
  override fun decodeZippedFile(fileName: String, key: ByteArray, iv: ByteArray): DecodeItem {
    decodeItem = DecodeItem(fileName)
    this.key = key
    this.iv = iv
    try {
      coroutineContext = coroutineScope.launch {
        suspendedUnzip(fileName)
      }
        .plus(exceptionHandler)
    } catch (e: Exception) {
    }
    
    return decodeItem
  }
  
  
  
  private suspend fun suspendedUnzip(fileName: String) =
    withContext(Dispatchers.IO) {
      publishJobStates(Decoder.Progress.STARTED)
      val bundle = fileUtils.getFile(fileName)
      // When the named bundle is not a regular file, FAILED is posted after STARTED.
      if (!bundle.isFile) publishJobStates(Decoder.Progress.FAILED)
      if (bundle.isFile) {
        val unBundledFile =
          File(fileUtils.getUnZippedPath())
        // mkdir creates only the final directory level, so the parent of the unzip path must
        // already exist.
        if (!unBundledFile.isDirectory) unBundledFile.mkdir()
        // unzip swallows extraction errors, so listing goes on with whatever files were written.
        unzip(bundle.path, unBundledFile.path)
        try {
          
          // listFiles returns null when the path is not a readable directory; the safe calls then
          // skip straight to FINISHED.
          unBundledFile.listFiles(getShapeFileFilter())
           ?.sortedWith(FilenameComparator())
           ?.forEachIndexed { index, path ->
            decryptAndPublish(index, path)
            // Spaces the posts 25 ms apart. postValue keeps only the latest pending value until
            // the main thread dispatches it, so back-to-back posts could replace one another.
            Thread.sleep(25)
          }
          
          publishJobStates(Decoder.Progress.FINISHED)
        } catch (e: Exception) {
          publishJobStates(Decoder.Progress.FAILED)
          
        }
      }
    }
  
  
  private fun publishJobStates(progress: Decoder.Progress) {
    decodeItem.liveDataJobStates.postValue(progress)
  }
  
  private fun decrypt(file: File?) =
    CryptoUtil.readFile(file).let { bytes ->
      CryptoUtil.decrypt(this.key, this.iv, bytes)
    }
  
  /**
   * Reads the whole file into memory, decrypts it with the stored key and IV, and posts the
   * plaintext with the file name.
   */
  private fun decryptAndPublish(index: Int, file: File?) {
    val bytes = CryptoUtil.readFile(file)
    val decrypted = CryptoUtil.decrypt(this.key, this.iv, bytes)
    decodeItem.liveDataProgress.postValue(Decoder.DecodeProgress(decrypted, file!!.name))
  }
  
  private fun getShapeFileFilter() =
    FilenameFilter { _, name ->
      name?.lowercase(Locale.getDefault())
       ?.endsWith(".shp") ?: false
    }
  
  private fun getImageFileFilter() =
    FilenameFilter { _, name ->
      name?.lowercase(Locale.getDefault())
       ?.endsWith(".jpg") ?: false
    }
  
  // Natural ordering: runs of digits in file names are compared numerically.
  class FilenameComparator : Comparator<File> {
    /**
     * Splits at each boundary between a digit and a non-digit, so 'hole10.shp' becomes 'hole',
     * '10', '.shp'.
     */
    private val pattern = Pattern.compile("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)")
    override fun compare(o1: File, o2: File): Int {
      val fileOneParts = pattern.split(o1.name)
      val fileTwoParts = pattern.split(o2.name)
      
      for (i in 0 until min(fileOneParts.size, fileTwoParts.size)) {
        val o1Start = fileOneParts[i][0]
        val o2Start = fileTwoParts[i][0]
        
        var compare: Int
        // When both parts start with a digit they are compared as numbers, so 'hole2' sorts before
        // 'hole10' because 2 < 10, while text order would put '10' first.
        if (o1Start in '0'..'9' && o2Start in '0'..'9') {
          compare = BigInteger(fileOneParts[i]).compareTo(BigInteger(fileTwoParts[i]))
          if (compare != 0) return compare
        }
        
        // Numerically equal parts such as '02' and '2' fall through to text order, where '02'
        // sorts first.
        compare = fileOneParts[i].compareTo(fileTwoParts[i])
        if (compare != 0) return compare
      }
      // If every shared part matches, the name with fewer parts sorts first.
      return fileOneParts.size - fileTwoParts.size
    }
  }
  
  
  private fun dirChecker(
    location: String,
    dir: String,
  ) {
    val f = File("$location$dir")
    if (!f.isDirectory) {
      f.mkdirs()
    }
  }
  
  private fun unzip(
    zipFile: String,
    location: String,
  ) {
    val size = 1024
    try {
      var count: Int
      var ze: ZipEntry?
      val basePath = File(location).canonicalPath + File.separator
      val zin = ZipInputStream(FileInputStream(zipFile))
      while (zin.nextEntry.also { ze = it } != null) {
        val outFile = File(location, ze!!.name)
        // Entries whose resolved path leaves the target directory, such as '../x.shp', are skipped
        // without being written.
        if (!outFile.canonicalPath.startsWith(basePath)) {
          zin.closeEntry()
          continue
        }
        val fout = FileOutputStream(outFile)
        val bufOut = BufferedOutputStream(fout)
        val buffer = ByteArray(size)
        // read returns -1 at the end of the current entry, not at the end of the whole archive.
        while (zin.read(buffer).also { count = it } != -1) {
          bufOut.write(buffer, 0, count)
        }
        zin.closeEntry()
        bufOut.close()
        fout.close()
      }
      zin.close()
    } catch (ignored: Exception) {
    }
  }
  
}
