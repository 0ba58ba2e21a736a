/*
 * Stand-in for com.itextpdf.io.image.ImageDataFactory (iText 7 is not used for its licence).
 */
package com.itextpdf.io.image;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(byte[] bytes) {
        // Bytes go unchecked, where iText parses them and throws.
        return new ImageData(bytes);
    }
}
