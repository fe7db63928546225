/*
 * Accepts only file names ending in .shp, ignoring case; a null name is refused.
 */
package com.galtavel.usga.ui.course.view

import java.io.File
import java.io.FilenameFilter
import java.util.Locale

class ShapeFileFilter : FilenameFilter {
    override fun accept(dir: File?, fileName: String?): Boolean {
        return fileName?.lowercase(Locale.getDefault())?.endsWith(".shp") ?: false
    }

}
