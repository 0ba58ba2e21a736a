/*
 * Stand-in for com.baidu.ocr.ui.camera.CameraView (a source module of Baidu's OCR demo, never
 * published), a device: takePicture takes its picture from the file that the system property
 * scanner.camera names, or a plain white frame of the view's size (800x1000 before it is measured)
 * when none is set.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraView extends FrameLayout {

    public interface OnTakePictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * The stand-in has no preview to run, so starting and stopping change nothing.
     */
    public void start() {
    }

    public void stop() {
    }

    /**
     * The mask drawn over the preview; the stand-in has no preview, so nothing is drawn.
     */
    public void setMaskType(int maskType, Context context) {
    }

    /**
     * Writes the picture to outputFile as a JPEG and hands it to the callback.
     */
    public void takePicture(File outputFile, OnTakePictureCallback callback) {
        String source = System.getProperty("scanner.camera");
        Bitmap bitmap;
        if (source != null && !source.isEmpty()) {
            bitmap = BitmapFactory.decodeFile(source);
        } else {
            bitmap = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : 800, getHeight() > 0 ? getHeight() : 1000, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
        }
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        callback.onPictureTaken(bitmap);
    }
}
