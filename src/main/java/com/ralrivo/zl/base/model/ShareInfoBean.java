/*
 * Holds what one share needs: title, content, link and icon, a share type, and for picture shares
 * either encoded data with its image type or a file path. It also holds preview and onlyImage
 * flags, and its getters return stored values as they are.
 */
package com.ralrivo.zl.base.model;

public class ShareInfoBean {
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareIconUrl;
    // "image" shares a picture: shareData (base64 of shareImageType) or shareImagePath
    private String shareType;
    /**
     * shareData and shareImagePath are separate fields, and nothing here keeps only one of them
     * set.
     */
    private String shareData;
    private String shareImageType;
    private String shareImagePath;
    /**
     * preview is a primitive boolean, so an unset value reads false.
     */
    private boolean preview;
    /**
     * onlyImage is a boxed Boolean and may be null, which is not the same as false. Unboxing a
     * null, as in if (getOnlyImage()), throws NullPointerException, so test
     * Boolean.TRUE.equals(getOnlyImage()) instead.
     */
    private Boolean onlyImage;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareData() {
        return shareData;
    }

    public void setShareData(String shareData) {
        this.shareData = shareData;
    }

    public String getShareImageType() {
        return shareImageType;
    }

    public void setShareImageType(String shareImageType) {
        this.shareImageType = shareImageType;
    }

    public String getShareImagePath() {
        return shareImagePath;
    }

    public void setShareImagePath(String shareImagePath) {
        this.shareImagePath = shareImagePath;
    }

    public boolean getPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public Boolean getOnlyImage() {
        return onlyImage;
    }

    public void setOnlyImage(Boolean onlyImage) {
        this.onlyImage = onlyImage;
    }

}
