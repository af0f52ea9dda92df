/*
 * Registers a JCA provider under the keystore's name, so that KeyStore and KeyGenerator lookups
 * that name it get the Store and Generator classes below. Both classes share one process-wide map
 * from alias to key. The Generator puts each key it makes under the alias read from its init spec.
 * The Store reads, lists, counts and deletes entries in that map. Nothing is written out, so
 * loading and storing the key store do nothing.
 */
package com.pelvevan.app

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test stand-in for the device's Android keystore, which Robolectric does not have: a JCA provider
 * named "AndroidKeyStore" that keeps AES keys in memory under their aliases, so that the app's
 * encrypted preferences can create and use their master key under Robolectric.
 */
object AndroidKeyStoreStandIn {
    private const val NAME = "AndroidKeyStore"
    /**
     * A concurrent map, because key stores and generators may be used from any thread the app's
     * calls run on.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    fun install() {
        // Adding happens once: a second call finds the provider by name and leaves the provider
        // list as it is.
        if (Security.getProvider(NAME) == null) Security.addProvider(KeystoreProvider())
    }

    class KeystoreProvider : Provider(NAME, "1.0", "In-memory Android keystore for tests") {
        init {
            // JCA builds these engine classes by class name through reflection, so they must stay
            // public nested classes with no-argument constructors.
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so any known alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys can be set; any other Key fails this cast with ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("encoded keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("certificates")
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy of the aliases taken now, so later changes to the map don't reach a
         * caller's enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Generates an AES key and keeps it under the alias of the KeyGenParameterSpec it was given. */
    class Generator : KeyGeneratorSpi() {
        /**
         * Stays null until a spec gives an alias; a key generated without one is returned but not
         * kept.
         */
        private var alias: String? = null
        private var size = 256

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Read by name: the spec's class may come from another class loader than this one.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            val specSize = params.javaClass.getMethod("getKeySize").invoke(params) as Int
            // A spec size of zero or below keeps the current size, so a spec reporting -1 still
            // yields a 256-bit key.
            if (specSize > 0) size = specSize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineGenerateKey(): SecretKey {
            // The key material comes from SunJCE's ordinary AES generator.
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            generator.init(size)
            // A second key generated for the same alias replaces the first in the map.
            return generator.generateKey().also { key -> alias?.let { keys[it] = key } }
        }
    }
}
