// Stand-in for YImagePicker's picked-media bean (com.ypx.imagepicker.bean.ImageItem): the file path
// and MIME type of one image from the device's MediaStore.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private String path;
    private String mimeType;

    public ImageItem() {
    }

    public ImageItem(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isGif() {
        return MimeType.GIF.getMimeTypeName().equalsIgnoreCase(mimeType)
                || (path != null && path.toLowerCase(java.util.Locale.ROOT).endsWith(".gif"));
    }
}
