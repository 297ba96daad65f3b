/*
 * Turns text into Base64 and back with AES in CBC mode. encrypt and decrypt each build a fresh
 * Cipher from the same fixed key and IV, which is why decrypt reverses encrypt. Every failure
 * surfaces as a thrown exception.
 */
package reward.cashback.cashbackzone.earn.Other.Utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding, Base64 text) of the API's request and reply bodies; the server uses
 * the same key and mode.
 */
public class AESCipher {
    /**
     * The key is sixteen UTF-8 bytes, which selects AES-128. The IV must also be sixteen bytes,
     * the AES block size.
     */
    private static final byte[] KEY = "cashbackzone-api".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "zone-api-vector!".getBytes(StandardCharsets.UTF_8);

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    public static String encrypt(String text) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Throws on text that is not valid Base64, or whose padding does not check out after
     * decryption.
     */
    public static String decrypt(String text) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
