/*
 * The key is matched by identity, so reads and writes must share this instance.
 */
package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

val StringKeyType: CreationExtras.Key<String> = object : CreationExtras.Key<String> {}
