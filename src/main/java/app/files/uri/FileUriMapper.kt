package app.files.uri

import android.net.Uri
import java.io.File

/**
 * Maps a [File] to a [Uri].
 */
interface FileUriMapper {
    fun toUri(file: File): Uri
}
