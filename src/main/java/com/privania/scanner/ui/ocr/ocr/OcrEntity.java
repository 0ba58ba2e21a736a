package com.privania.scanner.ui.ocr.ocr;

/**
 * Gson model of the text-OCR endpoint's reply; code 20000 means success. Its data array is read
 * by hand in OcrUtil.
 */
public class OcrEntity {
    /**
     * A missing code key reads as 0, which does not count as success.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
