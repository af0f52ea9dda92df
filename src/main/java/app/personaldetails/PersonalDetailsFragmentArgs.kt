/*
 * Reads the personal details fragment's navigation arguments from a Bundle into a typed value.
 * Each of the three keys is optional: a missing showNavigation or isBiometrics key becomes false
 * and a missing loginData key becomes null. loginData is read only if LoginData implements
 * Parcelable or Serializable; otherwise reading it throws UnsupportedOperationException.
 */
package app.personaldetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvevan.domain.models.auth.LoginData
import java.io.Serializable

data class PersonalDetailsFragmentArgs(
  val showNavigation: Boolean = false,
  val loginData: LoginData? = null,
  val isBiometrics: Boolean = false,
) : NavArgs {
  override fun toString() =
      """PersonalDetailsFragmentArgs(showNavigation=$showNavigation, loginData=$loginData, isBiometrics=$isBiometrics)"""

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalDetailsFragmentArgs {
      // The app's class loader is set first, so that a Parcelable LoginData can be unmarshalled
      // when the bundle is read.
      bundle.classLoader = PersonalDetailsFragmentArgs::class.java.classLoader
      val _showNavigation : Boolean
      if (bundle.containsKey("showNavigation")) {
        _showNavigation = bundle.getBoolean("showNavigation")
      } else {
        _showNavigation = false
      }
      val _loginData : LoginData?
      if (bundle.containsKey("loginData")) {
        // A runtime type check that chooses between reading the stored object and failing with a
        // clear message.
        if (Parcelable::class.java.isAssignableFrom(LoginData::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginData::class.java)) {
          // The nullable cast lets a key that is present but null give a null loginData.
          _loginData = bundle.get("loginData") as LoginData?
        } else {
          throw UnsupportedOperationException(LoginData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _loginData = null
      }
      val _isBiometrics : Boolean
      if (bundle.containsKey("isBiometrics")) {
        _isBiometrics = bundle.getBoolean("isBiometrics")
      } else {
        _isBiometrics = false
      }
      // The arguments are passed in declaration order: showNavigation, loginData, isBiometrics.
      return PersonalDetailsFragmentArgs(_showNavigation, _loginData, _isBiometrics)
    }
  }
}
