// Stand-in for YImagePicker's failure reasons (com.ypx.imagepicker.bean.PickerError).
package com.ypx.imagepicker.bean;

public enum PickerError {
    /** The user closed the picker without choosing. */
    CANCEL,
    /** The device's images could not be read (e.g. storage permission missing). */
    MEDIA_NOT_FOUND
}
