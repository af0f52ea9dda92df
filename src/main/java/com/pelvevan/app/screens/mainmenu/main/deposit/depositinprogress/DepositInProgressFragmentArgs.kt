/*
 * Wraps the single required data argument for DepositInProgressFragment and rebuilds it from a
 * navigation Bundle. fromBundle throws IllegalArgumentException when the key is missing, and
 * requireNotNull rejects a stored null.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class DepositInProgressFragmentArgs(
  val `data`: DepositInProgressFragment.Data
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DepositInProgressFragmentArgs {
      // The class loader is set before reading so that the Parcelable Data can be unmarshalled
      // from the bundle.
      bundle.setClassLoader(DepositInProgressFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("data")) {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      // Data implements Parcelable, so this condition is false and the branch does not throw.
      if (!Parcelable::class.java.isAssignableFrom(DepositInProgressFragment.Data::class.java) &&
          !Serializable::class.java.isAssignableFrom(DepositInProgressFragment.Data::class.java)) {
        throw UnsupportedOperationException(DepositInProgressFragment.Data::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val `data` = bundle.get("data") as DepositInProgressFragment.Data?
      requireNotNull(`data`) {
        "Argument \"data\" is marked as non-null but was passed a null value."
      }
      return DepositInProgressFragmentArgs(`data`)
    }
  }
}
