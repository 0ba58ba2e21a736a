package com.privania.scanner.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

public class StringUtil {

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and then 3 to 9.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        // matches tests the whole string, so a leading "+86", spaces or a twelfth digit all fail.
        return phoneNumber != null && phoneNumber.matches("1[3-9]\\d{9}");
    }

    /**
     * Reads a text file from assets as UTF-8; a missing or unreadable file gives "".
     */
    public static String initAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoded only once all bytes are in, so a multi-byte character split across two reads
            // stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * URL-encodes the text as UTF-8.
     */
    public static String encode(String str) throws UnsupportedEncodingException {
        // Form encoding: a space becomes "+", not "%20".
        return URLEncoder.encode(str, "UTF-8");
    }

    /**
     * Letters and digits chosen at random.
     */
    public static String getRandomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // A length of 0 or less gives "".
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
