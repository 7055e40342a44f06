// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the title bar of the chat layout, with a
// back icon on the left, a middle title and a right title/icon.
package com.tencent.qcloud.tim.uikit.base;

import android.view.View;
import android.widget.ImageView;

public interface ITitleBarLayout {
    enum POSITION {
        MIDDLE,
        RIGHT
    }

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);

    /** Sets the text at a position and its colour (a colour resource). */
    void setTitleColor(String title, POSITION position, int colorRes);

    /** Background colour of the bar (a colour resource). */
    void setTitleBgColor(int colorRes);

    void setLeftIcon(int resId);

    ImageView getRightIcon();
}
