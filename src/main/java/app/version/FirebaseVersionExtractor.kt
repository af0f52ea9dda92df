/*
 * Supplies Firebase's LibraryVersionComponent with a version string by passing the context to
 * FirebaseCommonRegistrar.b. The companion adds a helper that null-checks a value before handing
 * back a builder.
 */
package app.version

import android.content.Context
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import kotlin.jvm.internal.Intrinsics

class FirebaseVersionExtractor : LibraryVersionComponent.VersionExtractor<Any> {
    companion object {
        @JvmStatic
        fun checkedBuilder(required: String?, message: String?): StringBuilder {
            // Throws a NullPointerException carrying message when required is null; otherwise an
            // empty StringBuilder is returned.
            Intrinsics.checkNotNullExpressionValue(required, message)
            return StringBuilder()
        }
    }

    override fun extract(context: Any): String {
        // The context must be an Android Context, or the cast throws ClassCastException.
        return FirebaseCommonRegistrar.b(context as Context)
    }
}
