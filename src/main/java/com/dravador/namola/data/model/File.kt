/*
 * Turns a java.io.File into a display model holding its absolute path, directory flag, short
 * readable size formatted with the application context, byte length and title.
 */
package com.dravador.namola.data.model

import android.text.format.Formatter
import com.dravador.namola.NamolaApplication
import kotlin.jvm.JvmField

class File {

  @JvmField var path: String? = null
  @JvmField var isDirectory: Boolean = false
  @JvmField var size: String? = null
  @JvmField var title: String? = null
  @JvmField var length: Long = 0

  constructor()

  constructor(file: java.io.File) {
    path = file.absolutePath
    isDirectory = file.isDirectory
    size = Formatter.formatShortFileSize(NamolaApplication.context, file.length())
    length = file.length()
    title = file.name
    // Directories get a trailing slash, e.g. "docs" becomes "docs/".
    if (isDirectory) {
      title = "$title/"
    }
  }

  /**
   * Uses the given title as is, with no trailing slash added.
   */
  constructor(file: java.io.File, title: String?) {
    path = file.absolutePath
    isDirectory = file.isDirectory
    size = Formatter.formatShortFileSize(NamolaApplication.context, file.length())
    this.title = title
  }
}
