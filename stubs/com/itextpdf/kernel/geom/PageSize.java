/*
 * Stand-in for com.itextpdf.kernel.geom.PageSize (iText 7 is not used for its licence): a page
 * size in points.
 */
package com.itextpdf.kernel.geom;

public class PageSize {
    public static final PageSize A2 = new PageSize(1191, 1684);

    private final float width;
    private final float height;

    private PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public PageSize(PageSize pageSize) {
        this(pageSize.width, pageSize.height);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
