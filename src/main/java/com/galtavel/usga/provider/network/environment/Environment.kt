/*
 * Holds the base URL that ServiceFactory passes to Retrofit.
 */
package com.galtavel.usga.provider.network.environment

data class Environment(val baseUrl: String)
