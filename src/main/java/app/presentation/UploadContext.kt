/*
 * Bundles the content resolver and cache directory that document copying reads from.
 */
package app.presentation

import android.content.ContentResolver
import java.io.File

class UploadContext(val contentResolver: ContentResolver, val cacheDir: File)
