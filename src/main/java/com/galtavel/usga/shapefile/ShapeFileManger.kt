/*
 * Keeps a shared, ordered list of parsed ShapeFile objects and answers shape queries against it.
 * Each createShapeFile call appends one file, and hole lookups use the hole number as a position
 * in that list, so files must be added in hole order before any lookup. The green test reads
 * GameManager's current green points and uses even-odd ray casting. The private helpers decrypt
 * AES-CBC data and read a stream fully into bytes.
 */
package com.galtavel.usga.shapefile

import com.galtavel.usga.core.GameManager

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object ShapeFileManger {

    /**
     * Index equals the hole argument of getFairwayHolePolyGon; an index with no file throws
     * IndexOutOfBoundsException.
     */
    lateinit var fairwayHoleShapeFiles: ArrayList<ShapeFile>

    init {
        fairwayHoleShapeFiles = ArrayList()
    }

    fun createShapeFile(byteArray: ByteArray) {
        val inputStream = ByteArrayInputStream(byteArray)
        fairwayHoleShapeFiles.add(ShapeFile(inputStream))
    }

    fun getFairwayHolePolyGon(hole:Int): Array<ShapeFileShape> {

        return getFairwayHoleShape(hole)
    }

    // check if lat long in green polygon
    fun isInsideGreenPolygon(lat:Double,lon:Double): Boolean {

        var result = false
        var shape = GameManager.currentHoleGreenPoints

         // j trails i and starts at the last vertex, so the first edge tested closes the ring; x
         // is compared with lon and y with lat.
         var j = shape.size -1
          for ( i in 0..shape.size - 1)
          {
              if (shape[ i].x <= lon && lon < shape[ j].x || shape[j ].x <= lon && lon < shape[ i].x)
                // Each edge that spans lon and lies above the point flips the result. For the
                // square (0,0),(2,0),(2,2),(0,2) at lon 1, lat 1, only the top edge passes, so the
                // result is true.
                if (lat< shape[ i].y +(lon-shape[ i].x) * (shape[ j].y- shape[ i].y) / (shape[ j].x- shape[ i].x))
                   result = ! result;
                // This runs on every pass, whatever the tests above decide; an empty point list
                // skips the loop and gives false.
                j = i;

           }


        return result
    }

    private fun getFairwayHoleShape(hole:Int):Array<ShapeFileShape>
    { return fairwayHoleShapeFiles[hole].shapes}

    private fun decryptShapeFileData(secret:ByteArray, iv:ByteArray, encrypted:ByteArray):ByteArray
    {
        val secretKey = SecretKeySpec(secret, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The IV must be 16 bytes, and the secret must be a valid AES key length.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
        val decrypted = cipher.doFinal(encrypted)
        return  decrypted
    }

    private fun readShapeFile(inputStream: InputStream): ByteArray
    {
        try {
            val bufferLength = inputStream.available()
            val buffer = ByteArray(bufferLength)
            val byteArrayOutputStream = ByteArrayOutputStream()
            while (true) {
                var bytesRead:Int
                bytesRead = inputStream.read(buffer)
                if (bytesRead != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }else{
                    break
                }
            }
            return byteArrayOutputStream.toByteArray()
        } catch (e: IOException) {
            // Failure gives an empty array, the same result as an empty stream.
            return ByteArray(0)
        }
    }
}
