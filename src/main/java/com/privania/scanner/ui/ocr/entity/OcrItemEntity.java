package com.privania.scanner.ui.ocr.entity;

/**
 * One result row: a label (empty for plain text lines), its recognised text and whether it was
 * copied.
 */
public class OcrItemEntity {
    private String item;
    private String itemstring;
    private boolean copy;

    public OcrItemEntity(String item, String itemstring) {
        this.item = item;
        this.itemstring = itemstring;
    }

    public String getItem() {
        return item;
    }

    public String getItemstring() {
        return itemstring;
    }

    public boolean isCopy() {
        return copy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }
}
