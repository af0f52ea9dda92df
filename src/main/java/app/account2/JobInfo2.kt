/*
 * Holds job and citizenship answers as nullable fields, with hand-written value equality, hashing
 * and text output.
 */
package app.account2

class JobInfo2(
    val isPolitician: Boolean?,
    val citizenship: String?,
    val jobCategory: String?,
    val jobDescription: String?,
    val jobDetailedDescription: String?
) {

    /**
     * Equal only when all five fields match. A null matches only null, so an unanswered
     * isPolitician differs from false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobInfo2) return false

        if (isPolitician != other.isPolitician) return false
        if (citizenship != other.citizenship) return false
        if (jobCategory != other.jobCategory) return false
        if (jobDescription != other.jobDescription) return false
        if (jobDetailedDescription != other.jobDetailedDescription) return false

        return true
    }

    /**
     * Folds the five field hashes with factor 31, using 0 for a null field, so it agrees with
     * equals.
     */
    override fun hashCode(): Int {
        var result = isPolitician?.hashCode() ?: 0
        result = 31 * result + (citizenship?.hashCode() ?: 0)
        result = 31 * result + (jobCategory?.hashCode() ?: 0)
        result = 31 * result + (jobDescription?.hashCode() ?: 0)
        result = 31 * result + (jobDetailedDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed prefix is JobInfo, without the 2, so log searches must use that name.
     */
    override fun toString(): String {
        return "JobInfo(isPolitician=$isPolitician, citizenship=$citizenship" +
                ", jobCategory=$jobCategory, jobDescription=$jobDescription" +
                ", jobDetailedDescription=$jobDetailedDescription)"
    }
}
