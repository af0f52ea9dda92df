/*
 * Subclasses the AndroidX FileProvider without overriding anything, so every behavior comes from
 * FileProvider itself.
 */
package com.pelvevan.app.fileprovider

import androidx.core.content.FileProvider

class CustomFileProvider : FileProvider()
