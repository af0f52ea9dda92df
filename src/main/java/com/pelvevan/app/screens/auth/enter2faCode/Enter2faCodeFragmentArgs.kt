/*
 * Turns the Bundle passed to the two-factor code screen into a typed, immutable set of arguments.
 * fromBundle hands the work to ArgsFactory.parseArgs, which sets the bundle's class loader first
 * and then reads each key in the order of the constructor parameters. A missing key or a wrong
 * value stops parsing with an exception. flowType and successAction must be present and non-null,
 * login and password must be present but may be null, showClose must be present, and
 * registrationId is optional.
 */
package com.pelvevan.app.screens.auth.enter2faCode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class Enter2faCodeFragmentArgs(
  val flowType: FlowType,
  val successAction: SuccessAction,
  val login: String?,
  val password: String?,
  val showClose: Boolean,
  val registrationId: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): Enter2faCodeFragmentArgs {
      return ArgsFactory.parseArgs(bundle)
    }
  }

  object ArgsFactory {
    @JvmStatic
    fun parseArgs(bundle: Bundle): Enter2faCodeFragmentArgs {
      // This must run before any get call, so that Parcelable or Serializable values are rebuilt
      // with this app's classes rather than the framework's default loader.
      bundle.setClassLoader(Enter2faCodeFragmentArgs::class.java.classLoader)
      val _flowType : FlowType?
      if (bundle.containsKey("flowType")) {
        // The check is made on the declared class, not on the stored value, so a FlowType that is
        // neither Parcelable nor Serializable fails every time the key is present.
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) ||
          Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
          _flowType = bundle.get("flowType") as FlowType?
        } else {
          throw UnsupportedOperationException(FlowType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A key that is present but holds null is rejected in the same way as a missing key,
        // because the flowType property is non-null.
        if (_flowType == null) {
          throw IllegalArgumentException(
            "Argument \"flowType\" is marked as non-null but was passed a null value."
          )
        }

      } else {
        throw IllegalArgumentException("Required argument \"flowType\" is missing and does not " +
          "have an android:defaultValue")
      }

      val _successAction : SuccessAction?
      if (bundle.containsKey("successAction")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessAction::class.java) ||
          Serializable::class.java.isAssignableFrom(SuccessAction::class.java)) {
          _successAction = bundle.get("successAction") as SuccessAction?
        } else {
          throw UnsupportedOperationException(SuccessAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (_successAction == null) {
          throw IllegalArgumentException(
            "Argument \"successAction\" is marked as non-null but was passed a null value."
          )
        }

      } else {
        throw IllegalArgumentException("Required argument \"successAction\" is missing and does not have an android:defaultValue")
      }

      val _login : String?
      if (bundle.containsKey("login")) {
        // The key must exist, but its value may be null, which the String? property accepts. A
        // bundle with login set to null parses, while a bundle without a login key throws.
        _login = bundle.getString("login")
      } else {
        throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
      }

      val _password : String?
      if (bundle.containsKey("password")) {
        _password = bundle.getString("password")
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }

      val _showClose: Boolean?
      if (bundle.containsKey("showClose")) {
        // Presence is checked first because getBoolean quietly returns false for a missing key,
        // which would hide a missing showClose.
        _showClose = bundle.getBoolean("showClose")
      } else {
        throw IllegalArgumentException("Required argument \"showClose\" is missing and does not have an android:defaultValue")
      }

      val _registrationId: Int?
      if (bundle.containsKey("registrationId")) {
        _registrationId = bundle.getInt("registrationId")
      } else {
        // This fallback matches the constructor default, so a bundle without registrationId yields
        // 0.
        _registrationId = 0
      }

      return Enter2faCodeFragmentArgs(_flowType, _successAction, _login, _password, _showClose, _registrationId)
    }
  }
}
