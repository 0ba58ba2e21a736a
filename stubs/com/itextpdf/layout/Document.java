/*
 * Stand-in for com.itextpdf.layout.Document (iText 7 is not used for its licence): places pictures
 * at their fixed positions; closing it finishes the PDF file.
 */
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;

public class Document {
    private final PdfDocument pdfDocument;

    public Document(PdfDocument pdfDocument, PageSize pageSize) {
        // pageSize is ignored, and pages must already exist.
        this.pdfDocument = pdfDocument;
    }

    public Document add(Image image) {
        pdfDocument.drawImage(image.getPageNumber(), image.getImageData().getData(), image.getLeft(), image.getBottom());
        return this;
    }

    public void close() {
        pdfDocument.close();
    }
}
