package com.google.firebase.messaging

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Keeps [token] in Firebase Messaging's token store, as Firebase keeps the token that its service issues before it
 * hands it to the app's messaging service (onNewToken); getToken then answers with it. Under the test host Firebase's
 * service can't be reached, so no token is issued otherwise.
 */
internal fun keepIssuedToken(context: Context, token: String) =
    Store(context).saveToken("", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), token, Metadata(context).appVersionCode)
