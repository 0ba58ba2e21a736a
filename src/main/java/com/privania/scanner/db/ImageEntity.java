package com.privania.scanner.db;

import java.io.Serializable;

/**
 * Copy of an ImageInfo row handed to the screens; Serializable so it can travel as an Intent
 * extra.
 */
public class ImageEntity implements Serializable {
    /**
     * Boxed, so id and time may be null.
     */
    private Long id;
    private Long time;
    private String path;
    /**
     * Same codes as ImageInfo: 1 PDF, 2 ID-card picture, 3 image.
     */
    private int type;

    public ImageEntity(Long id, Long time, String path, int type) {
        this.id = id;
        this.time = time;
        this.path = path;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public Long getTime() {
        return time;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
