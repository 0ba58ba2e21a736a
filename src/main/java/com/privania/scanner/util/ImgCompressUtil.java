package com.privania.scanner.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgCompressUtil {

    /**
     * Writes a JPEG copy into the cache directory, at most maxW by maxH pixels and, as far as the
     * quality can be lowered, at most maxSize KB. Returns its path, or "" when it fails.
     */
    public static String compressImg(Context context, String pathIn, int maxW, int maxH, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathIn, options);
        int sample = 1;
        // Doubles, as the decoder rounds inSampleSize down to a power of two. Example: 4000x3000
        // with a 2000 limit stops at 2, giving 2000x1500.
        while (options.outWidth / sample > maxW || options.outHeight / sample > maxH) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(pathIn, options);
        // An unreadable file leaves the bounds at -1, so the loop ends at once and this decode
        // returns null.
        if (bitmap == null) return "";

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps from 100 down to 10 in tens. The 10 result is kept even if it is still
        // over maxSize.
        while (out.size() / 1024 > maxSize && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Freed once the bytes are in out; only those are written to the file.
        bitmap.recycle();

        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }

    /**
     * Compresses on a worker thread and calls the listener back on the main thread; a failed
     * compression finishes with "".
     */
    public static void compressImgLuban(Context context, String pathIn, CompressListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // At most 2000 by 2000 pixels and 1024 KB.
                String pathOut = compressImg(context, pathIn, 2000, 2000, 1024);
                handler.post(() -> listener.finish(pathOut));
            } catch (RuntimeException | OutOfMemoryError e) {
                handler.post(() -> listener.error(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    public interface CompressListener {
        void finish(String path);

        void error(String msg);
    }
}
