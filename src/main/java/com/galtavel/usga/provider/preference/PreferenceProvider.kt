/*
 * Acts as a Kotlin property delegate bound to one SharedPreferences key, choosing the typed getter
 * or putter from the runtime type of the default or assigned value. Every delegate shares the
 * single SharedPreferences instance held in the companion, so init must run first. Before init,
 * reads return the default and writes are dropped, each posting a CONFIG_KEY_MISSING error event.
 * Companion helpers also store Booleans directly and DoubleArrays as Gson JSON.
 */
package com.galtavel.usga.provider.preference

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.galtavel.usga.ErrorEvent
import com.galtavel.usga.GLError
import com.galtavel.usga.GLEvent
import com.google.gson.Gson

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
open class PreferenceProvider<T:Any?>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!isPrefsInitialized()) {
            GLEvent.setEventData(ErrorEvent(GLError.CONFIG_KEY_MISSING.code))
            return defaultValue
        }
        // Dispatch follows the default's type, so a null default throws here. A key stored under
        // another type makes the SharedPreferences getter throw ClassCastException.
        val res: Any? = when (defaultValue) {
            is Int -> prefSharedPreferences.getInt(key, defaultValue)
            is String -> prefSharedPreferences.getString(key, defaultValue)
            is Boolean -> prefSharedPreferences.getBoolean(key, defaultValue)
            is Float -> prefSharedPreferences.getFloat(key, defaultValue)
            is Long -> prefSharedPreferences.getLong(key, defaultValue)
            // doubles are stored as strings
            is Double -> prefSharedPreferences.getString(key, "$defaultValue")?.toDouble()
            else -> {
                throw IllegalArgumentException("Data type not supported")
            }
        }
        // The cast matches because each branch returns the default's type; for example, a Double
        // default of 2.5 is read back from the string "2.5".
        return res as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (!isPrefsInitialized()) {
            GLEvent.setEventData(ErrorEvent(GLError.CONFIG_KEY_MISSING.code))
            return
        }
        prefSharedPreferences.edit {
            // A null value falls to the else branch and throws inside the edit block.
            when(value){
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Long -> putLong(key, value)
                is Double -> putString(key, "$value")
                else -> throw IllegalArgumentException("${property.name} variable type is not supported yet!!")
            }
        }
    }

    companion object {
        /**
         * The helpers below skip the isPrefsInitialized check, so calling them before init throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var prefSharedPreferences : SharedPreferences
        private var prefName: String? = null
        private var prefMode = Context.MODE_PRIVATE

        private var gson = Gson()

        fun putBoolean(key:String, value:Boolean) {
            prefSharedPreferences.edit(commit = false) {
                putBoolean(key, value)
            }
        }

        fun getBoolean(key: String, defaultValue: Boolean = false) = prefSharedPreferences.getBoolean(key, defaultValue)

        fun putDoubleArray(key: String, values: DoubleArray) {
            val data = gson.toJson(values)
            prefSharedPreferences.edit {
                putString(key, data)
            }
        }

        fun getDoubleArray(key: String): DoubleArray {
            // A missing key gives an empty array, and malformed JSON is caught, printed and also
            // gives an empty array.
            val value = prefSharedPreferences.getString(key, null) ?: return DoubleArray(0)
            try {
                return gson.fromJson(value, DoubleArray::class.java) ?: DoubleArray(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return DoubleArray(0)
        }

        /**
         * Calling this again replaces the instance for every existing delegate.
         */
        fun init(ctx: Context, name:String, mode:Int = Context.MODE_PRIVATE) {
            prefSharedPreferences = ctx.getSharedPreferences(name, prefMode)
            prefName = name
            prefMode = mode
        }
        fun isPrefsInitialized():Boolean{
            return ::prefSharedPreferences.isInitialized
        }
    }
}
