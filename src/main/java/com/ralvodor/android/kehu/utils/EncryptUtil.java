/*
 * Encrypts and decrypts strings with AES-GCM under a key derived once from the package name and
 * the device's ANDROID_ID. One instance is shared; each encrypt call draws a fresh IV and stores
 * it in front of the cipher text, and decrypt reads it back from there. A value written on another
 * device or under another package gives null on decrypt because the key differs.
 */
package com.ralvodor.android.kehu.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the strings kept in SharedPreferences (AES-GCM, a key bound to this device and app;
 * the random IV is stored in front of the cipher text).
 */
public class EncryptUtil {

    private static EncryptUtil instance;
    /**
     * A 128-bit AES key derived in the constructor and reused for every call.
     */
    private final SecretKeySpec key;

    private EncryptUtil(Context context) {
        try {
            String seed = context.getPackageName()
                    + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // SHA-256 of the seed gives 32 bytes; only the first 16 are taken, giving an AES-128
            // key.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(hash, 0, 16, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized EncryptUtil getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the shared instance does not hold on to an
            // activity.
            instance = new EncryptUtil(context.getApplicationContext());
        }
        return instance;
    }

    public String encrypt(String text) {
        try {
            // A new random 12-byte IV for every call, so the same text encrypts to a different
            // result each time.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            // The output holds the cipher text followed by the 16-byte GCM tag (128 bits, as set
            // above).
            byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + data.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            // Layout is IV then cipher text and tag; "abc" gives 12 + 3 + 16 = 31 bytes and 44
            // Base64 characters.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The plain text, or null when the value was not written by encrypt.
     */
    public String decrypt(String text) {
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes of the decoded value are the IV written by encrypt.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, 12));
            // The rest is cipher text and tag; a changed value or a different key fails the tag
            // check and throws.
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as bad Base64, a value too short or a tag mismatch, ends here and
            // gives null.
            return null;
        }
    }
}
