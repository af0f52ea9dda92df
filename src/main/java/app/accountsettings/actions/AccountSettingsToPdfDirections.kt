/*
 * Navigation directions from account settings to the PDF view, carrying an optional PDF type and
 * name. The arguments getter builds a fresh Bundle on each read, and equals, hashCode and toString
 * cover only the two carried values.
 */
package app.accountsettings.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.pdf.PdfType
import java.io.Serializable

public class AccountSettingsToPdfDirections(
    public val pdfType: PdfType? = null,
    public val name: String? = null,
) : NavDirections {
    public override val actionId: Int = R.id.action_accountSettingsFragment_to_pdfViewFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. If PdfType is neither, the "pdfType" key is
            // left out of the bundle instead of throwing, unlike the other directions classes.
            if (Parcelable::class.java.isAssignableFrom(PdfType::class.java)) {
                result.putParcelable("pdfType", this.pdfType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PdfType::class.java)) {
                result.putSerializable("pdfType", this.pdfType as Serializable?)
            }
            result.putString("name", this.name)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccountSettingsToPdfDirections

        if (pdfType != other.pdfType) return false
        if (name != other.name) return false

        return true
    }

    public override fun hashCode(): Int {
        // With both values null the hash is 0. A null name adds 0 after the multiply by 31, so
        // only pdfType contributes.
        var result = pdfType?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "ActionAccountSettingsFragmentToPdfViewFragment(pdfType=$pdfType, name=$name)"
    }
}
