/*
 * Mutable row holder for IMAGE_INFO. The constructor fills every column at once, and the setters
 * let a caller change one column before the row is written back.
 */
package com.privania.scanner.db;

/**
 * One saved document row of IMAGE_INFO: type 1 is a PDF, 2 an ID-card picture, 3 an image.
 */
public class ImageInfo {
    /**
     * This is a Long rather than a long, so it can be null, unlike type.
     */
    private Long id;
    private Long time;
    private String path;
    private int type;

    public ImageInfo(Long id, Long time, String path, int type) {
        this.id = id;
        this.time = time;
        this.path = path;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
