package com.privania.scanner.ui.ocr.entity;

/**
 * One result row: a label (empty for plain text lines), its recognised text and whether it was
 * copied.
 */
public class OcrItemEntity {
    private String label;
    private String text;
    /**
     * Starts false and changes only through setCopy.
     */
    private boolean copy;

    /**
     * Both values are stored as given, so null is kept rather than replaced.
     */
    public OcrItemEntity(String label, String text) {
        this.label = label;
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public boolean isCopy() {
        return copy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }
}
