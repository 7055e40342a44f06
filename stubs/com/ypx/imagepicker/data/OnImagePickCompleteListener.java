// Stand-in for YImagePicker's result callback (com.ypx.imagepicker.data.OnImagePickCompleteListener).
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
