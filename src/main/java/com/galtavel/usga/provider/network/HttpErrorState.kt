package com.galtavel.usga.provider.network

/**
 * HTTP status codes the SDK's REST answers are checked against.
 */
enum class HttpErrorState(val code: Int) {
    API_OR_SERVER_DOWN(503),
    SESSION_EXPIRED(419),
    INVALID_SESSION(440),
    UNAUTHORIZED(401),
    INTERNAL_SERVER_ERROR(500)
}
