/*
 * Declares a marker interface with no members for models.
 */
package com.galtavel.usga.core

interface GolfModel
