/*
 * Stand-in for com.itextpdf.io.image.ImageData (iText 7 is not used for its licence): the bytes
 * of an encoded picture.
 */
package com.itextpdf.io.image;

public class ImageData {
    private final byte[] data;

    ImageData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
