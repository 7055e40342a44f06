/*
 * Plain mutable holder for one item of a post being prepared for upload. It only stores values
 * through getters and setters and does no checking or computing of its own.
 */
package com.ralrivo.zl.base.model;

public class UploadPostBean {
    private String content;
    private String path;
    private int w;
    private int h;
    // -1 until the picture is scaled to the editor width
    private int scale;
    private boolean choosed;
    private boolean up;
    // picked image: a GIF is uploaded as is; its MIME type names the upload part; url once uploaded
    private boolean isGif;
    private String mimeType;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getScale() {
        return scale;
    }

    /**
     * Takes any int without checks. A new bean holds 0 here until this is called, so the -1 state
     * named in the field comment exists only once a caller sets it.
     */
    public void setScale(int scale) {
        this.scale = scale;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }

    public boolean isGif() {
        return isGif;
    }

    /**
     * The boolean field isGif is exposed as isGif() and setGif(), so bean-style property access
     * sees a property named gif, not isGif.
     */
    public void setGif(boolean gif) {
        isGif = gif;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stays null until set. Nothing here ties it to up or to path.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
