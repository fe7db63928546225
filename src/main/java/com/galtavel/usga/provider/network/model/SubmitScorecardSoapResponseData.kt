/*
 * Holds the outcome of a round submission: a success flag, an error code and an optional
 * description.
 */
package com.galtavel.usga.provider.network.model

import com.galtavel.usga.core.GolfModel

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * IsSuccess and ErrorCode must be present, or reading fails.
 */
@Root(strict = false)
data class SubmitScorecardSoapResponseData (
    @field:Element(name ="IsSuccess")
    var isSuccess:Boolean =false,
    @field:Element(name ="ErrorCode")
    var errorCode:Int=100,
    @field:Element(name ="Description",required = false)
    var description:String? = ""
):GolfModel
