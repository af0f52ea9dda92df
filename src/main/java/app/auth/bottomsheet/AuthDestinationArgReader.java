/*
 * Reads "auth_destination" from a bundle with the class-typed getParcelable added in API 33.
 */
package app.auth.bottomsheet;

import android.os.Bundle;

import auth.AuthDestination;

public final class AuthDestinationArgReader {
    public static Object getAuthDestination(Bundle bundle) {
        return bundle.getParcelable("auth_destination", AuthDestination.class);
    }
}
