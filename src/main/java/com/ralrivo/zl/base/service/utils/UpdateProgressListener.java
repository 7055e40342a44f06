/*
 * Callbacks for a file download's start, progress, success and error.
 */
package com.ralrivo.zl.base.service.utils;

/**
 * 文件的下载进度接口
 */
public interface UpdateProgressListener {

    void start();

    void update(int progress);

    void success();

    void error();
}
