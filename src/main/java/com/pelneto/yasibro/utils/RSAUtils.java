/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 bytes, using PKCS#1 v1.5
 * padding, and returns the ciphertext as unwrapped Base64.
 */
package com.pelneto.yasibro.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 说明:RSA 公钥加密(登录、注册、修改密码时加密手机号、用户名和密码后再提交)
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 用公钥加密
     *
     * @param data      明文
     * @param publicKey Base64 编码的 X.509 公钥
     * @return Base64 编码的密文;公钥无效或加密失败时为 null
     */
    public static String encryptByPublicKey2(String data, String publicKey) {
        // Any failure returns null, including a null data or key, a bad key, or a plaintext too
        // long for the key (a 2048-bit key takes at most 245 bytes).
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));
            // NO_WRAP keeps the ciphertext on one line with no newlines.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
