/*
 * Pairs encrypted bytes with the initialization vector needed to decrypt them. Equality, hashing
 * and toString work on the array contents, because plain ByteArray equality compares only
 * references.
 */
package auth

class CiphertextWrapper(
    val ciphertext: ByteArray,
    val initializationVector: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check makes null and instances of any other class unequal before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as CiphertextWrapper

        if (!ciphertext.contentEquals(other.ciphertext)) return false
        if (!initializationVector.contentEquals(other.initializationVector)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ciphertext.contentHashCode()
        result = 31 * result + initializationVector.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "CiphertextWrapper(ciphertext=${ciphertext.contentToString()}, initializationVector=${initializationVector.contentToString()})"
    }

}
