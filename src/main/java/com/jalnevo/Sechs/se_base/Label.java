/*
 * Holds one text label and whether it is currently selected, through plain getters and setters.
 */
package com.jalnevo.Sechs.se_base;

public class Label {
    private boolean isSelect;
    private String label;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
