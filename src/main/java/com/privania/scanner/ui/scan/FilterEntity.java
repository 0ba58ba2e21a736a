/*
 * Pairs a display name with a GPUImage filter and a selection flag; only the flag can change after
 * construction.
 */
package com.privania.scanner.ui.scan;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One filter choice; a null filter is the original picture.
 */
public class FilterEntity {
    private String name;
    private GPUImageFilter filter;
    /**
     * Changed only through setChose; false until then.
     */
    private boolean chose;

    public FilterEntity(String name, GPUImageFilter filter) {
        this.name = name;
        this.filter = filter;
    }

    public String getName() {
        return name;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
