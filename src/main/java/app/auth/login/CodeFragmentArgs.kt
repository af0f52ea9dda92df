/*
 * Rebuilds the code screen's five navigation arguments from a Bundle and gives them value equality
 * over all five fields. fromBundle checks the keys in the order mode, flow, data, code, token and
 * throws IllegalArgumentException at the first one that is absent. Mode, flow and code must also
 * be non-null, while data and token may hold null. Before each custom type is read, it must be
 * Parcelable or Serializable, which is what makes the plain casts usable.
 */
package app.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.enablebiometric.NavArgsHelper
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.domain.models.auth.DokobitReceivePin
import java.io.Serializable

class CodeFragmentArgs(
    val mode: CodeMode,
    val flow: FlowMode,
    val data: DokobitReceivePin?,
    val code: String,
    val token: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeFragmentArgs {
            // Only mode is checked through NavArgsHelper; the later keys use plain containsKey.
            if (!NavArgsHelper.hasArgument(bundle, "bundle", CodeFragmentArgs::class.java, "mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }

            // Throws before any read when CodeMode is neither Parcelable nor Serializable; enums
            // pass because every enum is Serializable on the JVM.
            if (!Parcelable::class.java.isAssignableFrom(CodeMode::class.java) &&
                !Serializable::class.java.isAssignableFrom(CodeMode::class.java)
            ) {
                throw UnsupportedOperationException(
                    CodeMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A key that is present but holds null fails here, so mode is never null in the
            // result.
            val mode = bundle["mode"] as CodeMode?
                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("flow")) {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(FlowMode::class.java) &&
                !Serializable::class.java.isAssignableFrom(FlowMode::class.java)
            ) {
                throw UnsupportedOperationException(
                    FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            val flow = bundle["flow"] as FlowMode?
                ?: throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(DokobitReceivePin::class.java) &&
                !Serializable::class.java.isAssignableFrom(DokobitReceivePin::class.java)
            ) {
                throw UnsupportedOperationException(
                    DokobitReceivePin::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // Unlike mode and flow, a null data is accepted and passed through; only an absent key
            // fails.
            val data = bundle["data"] as DokobitReceivePin?

            if (!bundle.containsKey("code")) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }

            // getString also returns null when the stored value is not a String, so that case is
            // rejected the same way as an explicit null.
            val code = bundle.getString("code")
                ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("token")) {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }

            // token may be null, but the key must still exist.
            val token = bundle.getString("token")

            return CodeFragmentArgs(mode, flow, data, code, token)
        }
    }

    /**
     * Two args are equal only when all five fields match, with a null matching only a null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CodeFragmentArgs) return false

        if (mode != other.mode) return false
        if (flow != other.flow) return false
        if (data != other.data) return false
        if (code != other.code) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Combines the fields with the usual 31-multiplier scheme; a null data or token hashes to 0
     * through Kotlin's nullable hashCode, so those steps add nothing.
     */
    override fun hashCode(): Int {
        var result = mode.hashCode()
        result = 31 * result + flow.hashCode()
        result = (31 * result) + data.hashCode()
        result = 31 * result + code.hashCode()
        return (31 * result) + token.hashCode()
    }

    override fun toString(): String {
        return "CodeFragmentArgs(mode=$mode, flow=$flow, data=$data, code=$code, token=${token})"
    }
}
