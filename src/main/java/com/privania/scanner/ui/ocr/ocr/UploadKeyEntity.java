package com.privania.scanner.ui.ocr.ocr;

/**
 * Gson model of the server's reply with a Qiniu upload token.
 */
public class UploadKeyEntity {
    /**
     * Null when the reply has no token key.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
