/*
 * Mutable pair of a name and a yuanyin string, set in the constructor and changeable later.
 * PrivateAdapter reads both to fill one list row.
 */
package com.privania.scanner.ui.setting;

public class PrivateEntity {
    private String name;
    private String yuanyin;

    public PrivateEntity(String name, String yuanyin) {
        this.name = name;
        this.yuanyin = yuanyin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYuanyin() {
        return yuanyin;
    }

    public void setYuanyin(String yuanyin) {
        this.yuanyin = yuanyin;
    }
}
