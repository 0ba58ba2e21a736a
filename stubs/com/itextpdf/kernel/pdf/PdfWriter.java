/*
 * Stand-in for com.itextpdf.kernel.pdf.PdfWriter (iText 7 is not used for its licence): the file
 * the PDF is written to, opened at once as iText does.
 */
package com.itextpdf.kernel.pdf;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PdfWriter {
    final OutputStream out;

    public PdfWriter(String filename) throws FileNotFoundException {
        out = new FileOutputStream(filename);
    }
}
