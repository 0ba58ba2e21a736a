/*
 * Stand-in for com.itextpdf.layout.element.Image (iText 7 is not used for its licence): a picture
 * and the page and point where its lower left corner goes.
 */
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

public class Image {
    private final ImageData imageData;
    /**
     * Page 1 at 0,0 unless placed, where iText lays it out in flow.
     */
    private int pageNumber = 1;
    private float left;
    private float bottom;

    public Image(ImageData imageData) {
        this.imageData = imageData;
    }

    public Image setFixedPosition(int pageNumber, float left, float bottom) {
        this.pageNumber = pageNumber;
        this.left = left;
        this.bottom = bottom;
        return this;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public float getLeft() {
        return left;
    }

    public float getBottom() {
        return bottom;
    }
}
