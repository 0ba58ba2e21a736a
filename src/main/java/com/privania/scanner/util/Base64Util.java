package com.privania.scanner.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Util {

    /**
     * The whole file in memory.
     */
    public static byte[] readFileByBytes(String path) throws IOException {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            int len;
            // read may return fewer bytes than asked, so it loops until the array is full. If the
            // file shrank since its length was taken, the tail stays zero.
            while (off < bytes.length && (len = in.read(bytes, off, bytes.length - off)) != -1) {
                off += len;
            }
        }
        return bytes;
    }

    /**
     * Standard Base64 on one line, as the image field of the OCR and upload requests.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
