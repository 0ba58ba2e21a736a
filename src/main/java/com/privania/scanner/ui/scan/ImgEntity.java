/*
 * Holds one page's file path and bitmap, both replaceable through setters, plus two independent
 * flags that start false.
 */
package com.privania.scanner.ui.scan;

import android.graphics.Bitmap;

/**
 * One scanned page: its file, its current picture, and whether it is selected or flagged for
 * cropping.
 */
public class ImgEntity {
    private String path;
    /**
     * Path and bitmap are set separately; nothing here keeps them in step.
     */
    private Bitmap bitmap;
    private boolean chose;
    /**
     * Independent of chose; both are plain flags with no logic attached.
     */
    private boolean crop;

    public ImgEntity(String path, Bitmap bitmap) {
        this.path = path;
        this.bitmap = bitmap;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }
}
