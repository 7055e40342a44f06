// Stand-in for the Tencent IM SDK (com.tencent.imsdk): offline push settings of the logged-in account;
// TIMManager keeps the last ones set.
package com.tencent.imsdk;

public class TIMOfflinePushSettings {
    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
