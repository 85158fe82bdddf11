/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, turns a passphrase into
 * the key on every call, and carries the ciphertext as Base64 text. Both public methods call
 * initKey first. initKey writes the static keyBytes and secretKey fields, which the cipher then
 * reads. Because encrypt and decrypt are static synchronized, they lock the class, so one of them
 * cannot swap the key while another is using it. Any failure prints a message and returns null.
 */
package com.torritra.helper;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherHelper {
    private static byte[] keyBytes;
    private static SecretKeySpec secretKey;

    public static synchronized String decrypt(String data, String key) {
        try {
            initKey(key);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey);
            // java.util.Base64 only exists from API 26, so older devices take the
            // android.util.Base64 branch below.
            if (Build.VERSION.SDK_INT >= 26) {
                return new String(cipher.doFinal(Base64.getDecoder().decode(data)));
            }
            // Below API 26 the platform Base64 decoder is used before decrypting
            return new String(cipher.doFinal(android.util.Base64.decode(data,android.util.Base64.DEFAULT)));
        } catch (Exception e) {
            System.out.println("Error while decrypting: " + e.toString());
            return null;
        }
    }

    public static synchronized String encrypt(String data, String key) {
        try {
            initKey(key);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey);
            if (Build.VERSION.SDK_INT >= 26) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
            }
            else{
                // Below API 26 the platform Base64 encoder is used after encrypting
                return android.util.Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)),android.util.Base64.NO_WRAP);            }
        } catch (Exception e) {
            System.out.println("Error while encrypting: " + e.toString());
            return null;
        }
    }

    public static void initKey(String myKey) {
        try {
            // AES key: first 16 bytes of the SHA-1 digest of the passphrase
            keyBytes = myKey.getBytes(StandardCharsets.UTF_8);
            keyBytes = MessageDigest.getInstance("SHA-1").digest(keyBytes);
            // SHA-1 gives 20 bytes, and keeping the first 16 makes an AES-128 key.
            keyBytes = Arrays.copyOf(keyBytes, 16);
            secretKey = new SecretKeySpec(keyBytes, "AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
