/*
 * Holds a signature's segments together with its width and height, both of which stay 0 until set.
 * getSignaturePoints returns the held list itself, so adding to that returned list changes this
 * object.
 */
package com.melvizo.fieldworkhq.utils;

import java.util.ArrayList;

/**
 * A parsed signature: its line segments and the width and height they span.
 */
public class SignatureInfo {

    private final ArrayList<SignaturePoints> signaturePoints = new ArrayList<>();
    private float maxWidth;
    private float maxHeight;

    public ArrayList<SignaturePoints> getSignaturePoints() {
        return signaturePoints;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }
}
