package com.lorvelin.sulink.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the serverInfo of the cloud record list: Base64 text of AES/ECB/PKCS5Padding with the
 * key the server shares with the app.
 */
public class AesUtils {

    private static final String KEY = "0123456789abcdef";

    /**
     * The plain UTF-8 text, or null when the input is not valid for this key.
     */
    public static String decryptAes(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
