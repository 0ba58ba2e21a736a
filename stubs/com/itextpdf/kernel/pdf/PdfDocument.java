/*
 * Stand-in for com.itextpdf.kernel.pdf.PdfDocument (iText 7 is not used for its licence): hands
 * the pages and pictures on to a PDFBox document, saved to the writer's file on close.
 */
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.PageSize;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class PdfDocument {
    private final PdfWriter writer;
    private final PDDocument document = new PDDocument();

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public void addNewPage(PageSize pageSize) {
        // Returns nothing, where iText returns the new PdfPage.
        document.addPage(new PDPage(new PDRectangle(pageSize.getWidth(), pageSize.getHeight())));
    }

    /**
     * Stand-in hook for layout.Document: draws a picture (JPEG, PNG…) one point per pixel with its
     * lower left corner at left, bottom on the page (numbered from 1).
     */
    public void drawImage(int pageNumber, byte[] image, float left, float bottom) {
        try {
            PDImageXObject xObject = PDImageXObject.createFromByteArray(document, image, null);
            try (PDPageContentStream content = new PDPageContentStream(document, document.getPage(pageNumber - 1),
                    PDPageContentStream.AppendMode.APPEND, true)) {
                content.drawImage(xObject, left, bottom, xObject.getWidth(), xObject.getHeight());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            document.save(writer.out);
            document.close();
            writer.out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
