// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView),
// which is not served here. Written from the app's callers: a title whose colour blends from
// normalColor to selectedColor and whose size grows from 1 to maxScale as its page comes in.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private float mMaxScale = 1f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMaxScale() {
        return mMaxScale;
    }

    public void setMaxScale(float maxScale) {
        mMaxScale = maxScale;
    }

    private void show(float selectedPercent) {
        setTextColor(ArgbEvaluatorHolder.eval(selectedPercent, mNormalColor, mSelectedColor));
        float scale = 1f + (mMaxScale - 1f) * selectedPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        show(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        show(0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        show(1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        show(enterPercent);
    }
}
