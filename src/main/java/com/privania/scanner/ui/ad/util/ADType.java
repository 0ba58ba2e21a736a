/*
 * Integer type codes: 0 for data, 1 for GDT ads, 2 for CSJ ads.
 */
package com.privania.scanner.ui.ad.util;

public class ADType {
    public static final int TYPE_DATA = 0;
    public static final int TYPE_AD_GDT = 1;
    public static final int TYPE_AD_CSJ = 2;
}
