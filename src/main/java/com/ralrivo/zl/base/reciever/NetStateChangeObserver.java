package com.ralrivo.zl.base.reciever;

/**
 * @Description: 网络类状态响应接口
 */
public interface NetStateChangeObserver {

    /**
     * 网络连接时调用
     */
    void onNetConnected(NetworkType networkType);

    /**
     * 网络断开时调用
     */
    void onNetDisconnected();
}
