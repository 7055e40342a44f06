// Stand-in for a ShareSDK platform (cn.sharesdk.framework.Platform). No social network can be
// reached here, so:
// - share(params) logs what would be shared and answers the listener with onComplete;
// - showUser (sign-in) answers onComplete with the account a run or test set through
//   ShareSDK.setSignInAccount (stored in getDb()), or onCancel when none is set;
// - isClientValid tells whether the platform's app is installed on the device.
// Listener calls are posted to the main thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class Platform {
    private static final String TAG = "ShareSDK";

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final String clientPackage;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;
    private boolean ssoDisabled;

    protected Platform(String name, String clientPackage) {
        this.name = name;
        this.clientPackage = clientPackage;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    /** True when this platform's app is installed. */
    public boolean isClientValid() {
        Context context = ShareSDK.context();
        if (context == null || clientPackage == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True after a sign-in whose token is still stored. */
    public boolean isAuthValid() {
        String token = db.getToken();
        return token != null && !token.isEmpty();
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void SSOSetting(boolean disabled) {
        this.ssoDisabled = disabled;
    }

    /** Signs in and fetches the user's profile (account == null means the signed-in user). */
    public void showUser(String account) {
        final ShareSDK.SignInAccount signIn = ShareSDK.signInAccount();
        if (signIn == null) {
            Log.i(TAG, name + " sign-in asked: no account set, answering cancel");
            post(() -> {
                if (platformActionListener != null) platformActionListener.onCancel(this, ACTION_USER_INFOR);
            });
            return;
        }
        Log.i(TAG, name + " sign-in asked: answering user " + signIn.userId);
        db.put("userID", signIn.userId);
        db.put("token", signIn.token);
        db.put("nickname", signIn.userName);
        db.put("icon", signIn.userIcon);
        db.put("unionid", signIn.unionId);
        final HashMap<String, Object> profile = new HashMap<>();
        profile.put("id", signIn.userId);
        profile.put("nickname", signIn.userName);
        profile.put("icon", signIn.userIcon);
        post(() -> {
            if (platformActionListener != null) platformActionListener.onComplete(this, ACTION_USER_INFOR, profile);
        });
    }

    public void share(ShareParams params) {
        Log.i(TAG, name + " share asked: " + params);
        post(() -> {
            if (platformActionListener != null) {
                platformActionListener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public String toString() {
        return "Platform{" + name + "}";
    }

    /** What to share: type (SHARE_*), texts, link and image. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imageUrl;
        private String imagePath;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        public String toString() {
            return "ShareParams{type=" + shareType + ", title=" + title + ", text=" + text + ", url=" + url
                    + ", titleUrl=" + titleUrl + ", imageUrl=" + imageUrl + ", imagePath=" + imagePath + "}";
        }
    }
}
