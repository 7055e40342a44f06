// Stand-in for ShareSDK's entry point (cn.sharesdk.framework.ShareSDK): hands out the platforms
// the app shares to and signs in with. The list order is the one the app reads by index:
// 0 WechatMoments ("moment"), 1 Wechat, 2 SinaWeibo (no index use), 3 QQ, 4 QZone (the Chinese
// share grids take 3, 1, 4, 0; WebViewBridgeUtils maps "qq" to 3, "wechat" to 1, "qzone" to 4,
// "moment" to 0), then from 5 the international channels Facebook, Twitter (subList(5, size)).
// Third-party sign-in can't happen here; a run or test sets the account that sign-in answers with
// setSignInAccount.
package cn.sharesdk.framework;

import android.content.Context;

import java.lang.reflect.Method;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {
    private static Platform[] platforms;
    private static volatile SignInAccount signInAccount;

    private ShareSDK() {
    }

    /** The account that a third-party sign-in answers with. */
    static final class SignInAccount {
        final String userId;
        final String token;
        final String userName;
        final String userIcon;
        final String unionId;

        SignInAccount(String userId, String token, String userName, String userIcon, String unionId) {
            this.userId = userId;
            this.token = token;
            this.userName = userName;
            this.userIcon = userIcon;
            this.unionId = unionId;
        }
    }

    /** Sign-in answers this user id and token (name and icon empty, union id = user id). */
    public static void setSignInAccount(String userId, String token) {
        setSignInAccount(userId, token, "", "", userId);
    }

    public static void setSignInAccount(String userId, String token, String userName, String userIcon, String unionId) {
        signInAccount = new SignInAccount(userId, token, userName, userIcon, unionId);
    }

    /** From now on sign-in is answered with onCancel. */
    public static void clearSignInAccount() {
        signInAccount = null;
    }

    static SignInAccount signInAccount() {
        return signInAccount;
    }

    public static synchronized Platform[] getPlatformList() {
        if (platforms == null) {
            platforms = new Platform[]{
                    new Platform("WechatMoments", "com.tencent.mm"),
                    new Wechat(),
                    new SinaWeibo(),
                    new QQ(),
                    new Platform("QZone", "com.qzone"),
                    new Facebook(),
                    new Twitter(),
            };
        }
        return platforms.clone();
    }

    public static Platform getPlatform(String name) {
        for (Platform platform : getPlatformList()) {
            if (platform.getName().equals(name)) {
                return platform;
            }
        }
        return null;
    }

    /** The running application (no init call exists in the app), or null. */
    static Context context() {
        try {
            Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Context) current.invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
