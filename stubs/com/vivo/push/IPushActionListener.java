// Stand-in for vivo push's action callback (com.vivo.push.IPushActionListener): state 0 means
// success, anything else a failure code.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
