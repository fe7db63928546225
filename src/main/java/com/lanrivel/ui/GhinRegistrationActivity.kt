package com.lanrivel.ui

/**
 * Tag identifying this page to the service client.
 */
private const val SERVICE_CLIENT_TAG = "ghin_registration_page"
