/*
 * Rebuilds the search destination's tenant, live flag and provider id from a navigation bundle
 * into an immutable value. It throws when any of the three keys is absent or when tenant is null.
 */
package app.search.sheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper
import com.pelvevan.casino.domain.model.Tenant
import java.io.Serializable

data class SearchFragmentArgs(
  val tenant: Tenant,
  val isLive: Boolean,
  val providerId: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      if (!NavArgsHelper.hasArgument(bundle, "bundle", SearchFragmentArgs::class.java, "tenant")) {
        throw IllegalArgumentException("Required argument \"tenant\" is missing and does not have an android:defaultValue")
      }
      // This runtime check rejects a Tenant type that is neither Parcelable nor Serializable
      // before any value is read.
      if (!Parcelable::class.java.isAssignableFrom(Tenant::class.java) && !Serializable::class.java.isAssignableFrom(Tenant::class.java)) {
        throw UnsupportedOperationException(Tenant::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The untyped bundle get is cast to a nullable Tenant, and a stored null reaches the elvis
      // branch and throws.
      val tenant = bundle["tenant"] as Tenant? ?: throw IllegalArgumentException("Argument \"tenant\" is marked as non-null but was passed a null value.")
      // An explicit key check is needed because getBoolean silently returns false for a missing
      // key.
      if (!bundle.containsKey("isLive")) {
        throw IllegalArgumentException("Required argument \"isLive\" is missing and does not have an android:defaultValue")
      }
      val isLive = bundle.getBoolean("isLive")
      // getLong would likewise return 0 for a missing key, so absence is checked first.
      if (!bundle.containsKey("providerId")) {
        throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
      }
      val providerId = bundle.getLong("providerId")
      return SearchFragmentArgs(tenant, isLive, providerId)
    }
  }
}
