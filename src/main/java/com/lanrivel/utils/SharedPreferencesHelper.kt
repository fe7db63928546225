/*
 * Presents a SharedPreferences whose values are encrypted before they reach the backing file; key
 * names stay in plain text. getEncryptedSharedPreferences loads or creates the AES key and wraps
 * the named file. Editor turns each typed put into an encrypted Base64 string, and every getter
 * decrypts it and casts it back. A value must be read with the getter that matches how it was
 * written, because the casts fail otherwise.
 */
package com.lanrivel.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import org.json.JSONArray
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Preferences whose values are stored AES-GCM encrypted in the named preference file. The AES key
 * is made once and kept in the app's private key file.
 */
class SharedPreferencesHelper private constructor(
    private val preferences: SharedPreferences,
    private val key: SecretKey
) : SharedPreferences {

    companion object {
        private const val KEY_FILE = "com.lanrivel.secured_preferences_key"
        private const val KEY_NAME = "aes_key"

        /**
         * The one key kept in KEY_FILE serves every file wrapped this way.
         */
        fun getEncryptedSharedPreferences(context: Context, name: String): SharedPreferences {
            val keyFile = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE)
            var encodedKey = keyFile.getString(KEY_NAME, null)
            if (encodedKey == null) {
                val generator = KeyGenerator.getInstance("AES")
                // This is a 256-bit AES key. If the key file is lost or replaced, every existing
                // value can no longer be decrypted.
                generator.init(256)
                encodedKey = Base64.encodeToString(generator.generateKey().encoded, Base64.NO_WRAP)
                // commit writes the key synchronously, so it is on disk before any value is
                // encrypted with it.
                keyFile.edit().putString(KEY_NAME, encodedKey).commit()
            }
            return SharedPreferencesHelper(
                context.getSharedPreferences(name, Context.MODE_PRIVATE),
                SecretKeySpec(Base64.decode(encodedKey, Base64.NO_WRAP), "AES")
            )
        }
    }

    /** Each value is stored as its type letter and text, encrypted with a fresh 12-byte IV. */
    private fun encrypt(value: Any): String {
        // The first letter records the type for decrypt. putInt with 5 encrypts "i5", and a set
        // encrypts "S" plus its JSON array, such as S["a","b"].
        val text = when (value) {
            is String -> "s$value"
            is Boolean -> "b$value"
            is Int -> "i$value"
            is Long -> "l$value"
            is Float -> "f$value"
            is Set<*> -> "S" + JSONArray(value).toString()
            else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
        }
        // A fresh random IV is made every time, since GCM must never reuse an IV with the same
        // key. The same value therefore encrypts to a different string each time.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        // The stored layout is Base64 of the 12-byte IV followed by the ciphertext with its
        // 16-byte tag.
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    private fun decrypt(stored: String?): Any? {
        if (stored == null) return null
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The first 12 bytes are the IV and the rest is decrypted. A changed key or altered data
        // makes doFinal throw AEADBadTagException.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        val text = String(cipher.doFinal(bytes, 12, bytes.size - 12))
        val value = text.substring(1)
        // Any letter other than s, b, i, l or f is read as a set, and its JSON items come back as
        // strings in a mutable set.
        return when (text[0]) {
            's' -> value
            'b' -> value.toBoolean()
            'i' -> value.toInt()
            'l' -> value.toLong()
            'f' -> value.toFloat()
            else -> JSONArray(value).let { array -> (0 until array.length()).map { array.getString(it) }.toMutableSet() }
        }
    }

    private fun read(key: String): Any? = decrypt(preferences.getString(key, null))

    /**
     * Decrypts every entry in the backing file, so every entry must have been written through this
     * class.
     */
    override fun getAll(): MutableMap<String, *> =
        preferences.all.keys.associateWith { read(it) }.toMutableMap()

    /**
     * A missing key gives defValue, but a stored value of another type makes the cast throw
     * ClassCastException instead.
     */
    override fun getString(key: String, defValue: String?): String? = read(key) as String? ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? =
        read(key) as MutableSet<String>? ?: defValues

    override fun getInt(key: String, defValue: Int): Int = read(key) as Int? ?: defValue

    override fun getLong(key: String, defValue: Long): Long = read(key) as Long? ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = read(key) as Float? ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key) as Boolean? ?: defValue

    /**
     * Checks the backing file without decrypting anything.
     */
    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun edit(): SharedPreferences.Editor = Editor(preferences.edit())

    /**
     * Listeners hear of key changes in the backing file; they must read the value back through
     * this wrapper to get it decrypted.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        private fun put(key: String, value: Any?): SharedPreferences.Editor {
            // A null value removes the key, as SharedPreferences does for putString and
            // putStringSet with null.
            if (value == null) editor.remove(key) else editor.putString(key, encrypt(value))
            return this
        }

        override fun putString(key: String, value: String?) = put(key, value)
        override fun putStringSet(key: String, values: MutableSet<String>?) = put(key, values)
        override fun putInt(key: String, value: Int) = put(key, value)
        override fun putLong(key: String, value: Long) = put(key, value)
        override fun putFloat(key: String, value: Float) = put(key, value)
        override fun putBoolean(key: String, value: Boolean) = put(key, value)
        override fun remove(key: String): SharedPreferences.Editor {
            editor.remove(key)
            return this
        }
        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }
        // Nothing reaches the file until commit or apply, which run on the wrapped editor.
        override fun commit(): Boolean = editor.commit()
        override fun apply() = editor.apply()
    }
}
