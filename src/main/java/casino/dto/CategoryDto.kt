/*
 * Carries one game category as Gson parses it: required text fields and numeric ids default to
 * empty or zero, while optional ones default to null. equals and hashCode cover all eleven fields
 * in the same order, so a category used as a map key or set member matches another only when every
 * field agrees, including the section list.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class CategoryDto {

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("name")
    val name: String = ""

    @SerializedName("translated_name")
    val translatedName: String = ""

    @SerializedName("slug_en")
    val slug: String = ""

    @SerializedName("mobile_banner")
    val mobileBanner: String? = null

    @SerializedName("order_id")
    val orderId: Long = 0

    @SerializedName("image")
    val imageUrl: String? = null

    @SerializedName("mobile_image")
    val mobileImageUrl: String? = null

    /**
     * isLive and enabled are nullable Booleans, so a missing key stays null and can be told apart
     * from an explicit false.
     */
    @SerializedName("live_casino_category")
    val isLive: Boolean? = null

    @SerializedName("display_sections")
    val displaySections: List<String>? = null

    @SerializedName("enabled")
    val enabled: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryDto) return false

        if (this.id != other.id) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.translatedName != other.translatedName) {
            return false
        }
        if (this.slug != other.slug) {
            return false
        }
        if (this.mobileBanner != other.mobileBanner) {
            return false
        }
        if (this.orderId != other.orderId) {
            return false
        }
        if (this.imageUrl != other.imageUrl) {
            return false
        }
        if (this.mobileImageUrl != other.mobileImageUrl) {
            return false
        }
        if (this.isLive != other.isLive) {
            return false
        }
        // List equality compares elements in order, so the same sections listed in a different
        // order make the categories unequal.
        if (this.displaySections != other.displaySections) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits, so an id of 5 gives 5. Each later field is
        // added after multiplying the running result by 31, so the next step is 5*31 plus the
        // name's hash.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + translatedName.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + (mobileBanner?.hashCode() ?: 0)
        result = 31 * result + orderId.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (mobileImageUrl?.hashCode() ?: 0)
        result = 31 * result + (isLive?.hashCode() ?: 0)
        result = 31 * result + (displaySections?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CategoryDto(" +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "translatedName=" + translatedName + ", " +
                "slug=" + slug + ", " +
                "mobileBanner=" + mobileBanner + ", " +
                "orderId=" + orderId + ", " +
                "imageUrl=" + imageUrl + ", " +
                "mobileImageUrl=" + mobileImageUrl + ", " +
                "isLive=" + isLive + ", " +
                "displaySections=" + displaySections + ", " +
                "enabled=" + enabled + ")"
    }
}
