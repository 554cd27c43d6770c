package crypto

import com.blankj.utilcode.util.EncryptUtils

/** The app's RSA helper over utilcodex's EncryptUtils (log tag "HCPEncryptUtils" at the callers). */
object CryptoUtils {
    /** RSA-encrypts [data] with [key] when [isEncrypt] is true, else decrypts it; the key is X.509 (public) or PKCS#8 (private) bytes. */
    @JvmStatic
    fun rsaCrypt(data: ByteArray, key: ByteArray, keySize: Int, transformation: String, isEncrypt: Boolean): ByteArray =
        if (isEncrypt) {
            EncryptUtils.encryptRSA(data, key, keySize, transformation)
        } else {
            EncryptUtils.decryptRSA(data, key, keySize, transformation)
        }

    @JvmStatic
    fun rsaDecrypt(data: ByteArray, key: ByteArray, keySize: Int, transformation: String, isEncrypt: Boolean): ByteArray =
        rsaCrypt(data, key, keySize, transformation, isEncrypt)
}
