/*
 * Typed reply to an error report that adds nothing to ResponseBase.
 */
package com.galtavel.usga.provider.network.model

import com.galtavel.usga.service.rest.ResponseBase

class ReportErrorResponse : ResponseBase()
