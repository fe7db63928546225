package com.galtavel.usga.service.rest

import com.galtavel.usga.core.GolfModel

/**
 * Base of the request bodies sent to the services.
 */
abstract class RequestBase : GolfModel
