/*
 * Reads a scorecard reply's status fields, its course-rounds lists and the CHOutput timestamp
 * string into one model.
 */
package com.galtavel.usga.provider.network.model

import com.galtavel.usga.core.GolfModel

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every element is optional: a missing IsSuccess reads as false, a missing ErrorCode keeps 100 and
 * a missing CourseRounds gives empty lists.
 */
@Root(strict = false)
data class ScorecardSoapResponseData(
    @field:Element(name ="IsSuccess" ,required = false)
    var isSuccess:Boolean =false,
    @field:Element(name ="ErrorCode" ,required = false)
    var errorCode:Int=100,
    @field:Element(name ="Description" ,required = false)
    var description:String? = "",
    @field:Element(name ="CourseRounds" ,required = false)
    var data:ScorecardSoapResponse = ScorecardSoapResponse(),
    @field:Element(name ="CHOutput" ,required = false)
    var lastUpdatedServerTimeStamp:String? = null
):GolfModel
