/*
 * Holds an employer's name, address, province and country ids, postal code and business phone.
 * Every field is nullable, and equals, hashCode and toString are written by hand so instances
 * compare by value.
 */
package app.account2

class EmployerInfo(
    val name: String?,
    val streetAddress: String?,
    val city: String?,
    val provinceId: Long?,
    val countryId: Int?,
    val postalCode: String?,
    val businessPhoneNumber: String?,
    val businessPhoneExtension: String?
) {

    /**
     * Two instances are equal only when all eight properties match pairwise, with null matching
     * only null. The method returns false at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployerInfo) return false

        if (name != other.name) return false
        if (streetAddress != other.streetAddress) return false
        if (city != other.city) return false
        if (provinceId != other.provinceId) return false
        if (countryId != other.countryId) return false
        if (postalCode != other.postalCode) return false
        if (businessPhoneNumber != other.businessPhoneNumber) return false
        if (businessPhoneExtension != other.businessPhoneExtension) return false

        return true
    }

    /**
     * Folds the eight property hashes in declaration order as result = 31 * result + next, using 0
     * for a null property. Equal objects therefore always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (streetAddress?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (provinceId?.hashCode() ?: 0)
        result = 31 * result + (countryId?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (businessPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (businessPhoneExtension?.hashCode() ?: 0)
        return result
    }

    /**
     * The text lists every property, and a null property prints as null.
     */
    override fun toString(): String {
        return "EmployerInfo(name=$name, streetAddress=$streetAddress" +
                ", city=$city, provinceId=$provinceId, countryId=$countryId" +
                ", postalCode=$postalCode, businessPhoneNumber=$businessPhoneNumber" +
                ", businessPhoneExtension=$businessPhoneExtension)"
    }
}
