/*
 * Pairs a Bitmap logo with a text label through two public fields and no accessors.
 */
package com.ralrivo.zl.base.model;

import android.graphics.Bitmap;

public class ReportDialogBean {
    public Bitmap logo;
    public String label;
}
