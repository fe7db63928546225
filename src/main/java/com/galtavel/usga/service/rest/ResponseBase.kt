/*
 * Base of the Gson-parsed service answers, holding their status message and a check on it.
 */
package com.galtavel.usga.service.rest

import com.galtavel.usga.core.GolfModel
import com.google.gson.annotations.SerializedName

/**
 * Every service answer carries a status message, "success" when the call went through.
 */
open class ResponseBase : GolfModel {
    /**
     * Empty by default, so an answer whose JSON lacks this field fails isValid.
     */
    @SerializedName("message")
    var message: String = ""

    /**
     * False when the answer came without a status message, i.e. it is not a service answer. Gson
     * leaves the field null when it builds a subclass without its constructor.
     */
    @Suppress("SENSELESS_COMPARISON")
    fun isValid(): Boolean = message != null && message.isNotEmpty()
}
