/*
 * Builds the FileProvider authority string on demand. It reads the package name from the wrapped
 * mapper's Context on each invoke.
 */
package app.files.uri;

import kotlin.jvm.functions.Function0;

public final class FileProviderAuthorityProvider implements Function0 {
    public final ContextFileUriMapper context;

    public FileProviderAuthorityProvider(ContextFileUriMapper contextFileUriMapper) {
        this.context = contextFileUriMapper;
    }

    @Override
    public final Object invoke() {
        // A package name of "com.example.app" yields "com.example.app.fileprovider".
        return this.context.getContext().getPackageName() + ".fileprovider";
    }
}
