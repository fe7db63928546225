/*
 * Gives Gson the generic type it needs to read a JSON array as a list of GreenTLBR.
 */
package com.galtavel.usga.ui.course.view

import com.galtavel.usga.ui.common.coursedata.GreenTLBR
import com.google.gson.reflect.TypeToken

class GreenListTypeToken: TypeToken<List<GreenTLBR>>()
