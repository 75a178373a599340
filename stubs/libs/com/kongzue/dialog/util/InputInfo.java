// Stand-in for Kongzue DialogV3 (not served): the input type and maximum length of an InputDialog's EditText.
package com.kongzue.dialog.util;

public class InputInfo {
    private int inputType;
    private int MAX_LENGTH = -1;

    public int getInputType() {
        return inputType;
    }

    public InputInfo setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public int getMAX_LENGTH() {
        return MAX_LENGTH;
    }

    /** A length of 0 or less means no limit. */
    public InputInfo setMAX_LENGTH(int maxLength) {
        this.MAX_LENGTH = maxLength;
        return this;
    }
}
