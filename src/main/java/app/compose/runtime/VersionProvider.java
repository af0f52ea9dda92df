/*
 * Supplies a library version by passing the Android context to FirebaseCommonRegistrar.a. It also
 * builds a failure message from an int and three strings and hands it to RuntimeFailure.raise.
 */
package app.compose.runtime;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class VersionProvider implements LibraryVersionComponent.VersionExtractor {
    public static void appendAndFail(final StringBuilder sb, final int i, final String s, final String s2, final String s3) {
        sb.append(i);
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        RuntimeFailure.raise(sb.toString());
        throw null;
    }

    @Override
    public String extract(Object obj) {
        // An argument that is not a Context throws ClassCastException.
        return FirebaseCommonRegistrar.a((Context) obj);
    }
}
