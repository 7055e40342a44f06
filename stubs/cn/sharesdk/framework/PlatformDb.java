// Stand-in for ShareSDK's per-platform account store (cn.sharesdk.framework.PlatformDb): the
// signed-in user's id, token, name, icon and any other fields, kept in memory.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    public String getUserId() {
        return values.get("userID");
    }

    public String getToken() {
        return values.get("token");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void removeAccount() {
        values.clear();
    }
}
