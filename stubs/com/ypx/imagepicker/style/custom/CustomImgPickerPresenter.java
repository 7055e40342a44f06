// Stand-in for YImagePicker's customisable presenter (com.ypx.imagepicker.style.custom.CustomImgPickerPresenter):
// how the picker draws an image, here a Glide load sized to the grid cell.
package com.ypx.imagepicker.style.custom;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;

public class CustomImgPickerPresenter {
    public void displayImage(ImageView view, ImageItem item, int size) {
        Glide.with(view.getContext()).load(item.getPath()).override(size, size).centerCrop().into(view);
    }
}
