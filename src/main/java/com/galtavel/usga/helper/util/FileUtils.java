package com.galtavel.usga.helper.util;

import android.content.Context;

import java.io.File;

/**
 * Where a course's files live: files/&lt;courseId&gt;/ for the downloads and its unZipped folder
 * for the unpacked archives.
 */
public class FileUtils {
  private final String basePath;

  public FileUtils(Context context, String courseId) {
    File base = new File(context.getFilesDir(), courseId);
    base.mkdirs();
    basePath = base.getPath();
  }

  public String getBasePath() {
    return basePath;
  }

  public String getUnZippedPath() {
    return basePath + File.separator + "unZipped";
  }

  public File getFile(String fileName) {
    return new File(basePath, fileName);
  }
}
