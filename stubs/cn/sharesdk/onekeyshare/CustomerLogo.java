// Stand-in for OneKeyShare's custom grid entry (cn.sharesdk.onekeyshare.CustomerLogo): a label and
// an icon that the app's share dialogs show beside the platforms.
package cn.sharesdk.onekeyshare;

import android.graphics.Bitmap;

public class CustomerLogo {
    public String label;
    public Bitmap logo;
}
