/*
 * Fixed JSON payload whose only key, w9_approved, is set to true.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class W9ApprovalDto {
    /**
     * Gson reads this private field through reflection, so it still appears in the output; with no
     * constructor parameter, Kotlin code cannot set it to false.
     */
    @SerializedName("w9_approved")
    private val w9Approved: Boolean = true
}
