package com.galtavel.usga

/**
 * These codes are what ErrorEvent passes as errorCode; receivers match on the numbers, so they
 * must stay unchanged.
 */
enum class GLError(val code: Int) {

    /**
     * Config key is missing
     */
    CONFIG_KEY_MISSING(1001),

    /**
     * Error while making the network request
     */
    NETWORK_ERROR(1002),

    /**
     * Course not found for the given input parameters
     */
    COURSE_NOT_FOUND(1003),

    /**
     * File couldn't be parsed
     */
    FILE_PARSE_ERROR(1004),

    /**
     * Error from the server side
     */
    INTERNAL_SERVER_ERROR(1005)

}
