/*
 * Describes one banner as Gson parses it, with its nested details kept as a BannerDetails.
 * Equality and hashing walk the same eight fields, and the details comparison goes through
 * BannerDetails.equals, so two banners match only when their details also match field by field.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class BannerDto {

    @SerializedName("id")
    val id: String = ""

    @SerializedName("image")
    val image: String? = null

    @SerializedName("app_image")
    val appImage: String? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * Validity bounds stay raw strings here; nothing in this class parses or checks them.
     */
    @SerializedName("valid_from")
    val validFrom: String? = null

    @SerializedName("valid_till")
    val validTill: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("details")
    val details: BannerDetails? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerDto) return false

        if (this.id != other.id) {
            return false
        }
        if (this.image != other.image) {
            return false
        }
        if (this.appImage != other.appImage) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.validFrom != other.validFrom) {
            return false
        }
        if (this.validTill != other.validTill) {
            return false
        }
        if (this.message != other.message) {
            return false
        }
        if (this.details != other.details) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The id needs no null fallback. The other fields add 0 when null, and details adds
        // BannerDetails.hashCode, which keeps the hash in step with equals.
        var result = id.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (appImage?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (validFrom?.hashCode() ?: 0)
        result = 31 * result + (validTill?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerDto(" +
                "id=" + id + ", " +
                "image=" + image + ", " +
                "appImage=" + appImage + ", " +
                "title=" + title + ", " +
                "validFrom=" + validFrom + ", " +
                "validTill=" + validTill + ", " +
                "message=" + message + ", " +
                "details=" + details + ")"
    }
}
