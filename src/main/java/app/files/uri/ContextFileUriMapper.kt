/*
 * Maps files to FileProvider content URIs; the authority is produced once, on first use, by a
 * provider given this mapper.
 */
package app.files.uri

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class ContextFileUriMapper(
    val context: Context
) : FileUriMapper {
    private val authority: String by lazy(FileProviderAuthorityProvider(this) as () -> String)

    override fun toUri(file: File): Uri {
        return FileProvider.getUriForFile(context, authority, file)
    }
}
