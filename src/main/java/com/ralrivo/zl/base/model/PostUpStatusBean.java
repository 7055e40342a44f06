/*
 * Holds one public boolean, isUp, whose accessors are named isUp and setUp.
 */
package com.ralrivo.zl.base.model;

public class PostUpStatusBean {
    public boolean isUp;

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }
}
