/*
 * Builds a three-tab CommonTabLayout in a plain activity and clicks the tab views directly. The
 * listener switches only by calling setCurrentTab itself, and it refuses tab 2 while the flag is
 * false. The later part checks badge visibility through showMsg, hideMsg and isMsgShown.
 */
package com.ralrivo.zl.component.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrivo.zl.component.tab.entity.TabEntity;
import com.ralrivo.zl.component.tab.listener.CustomTabEntity;
import com.ralrivo.zl.component.tab.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The main screen's bottom tabs: a tap on another tab goes to the OnTabSelectListener, which
 * decides whether to switch (the message tab asks for a login first); badges show counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonTabLayoutTest {

    @Test
    public void listenerDecidesTheSwitchAndBadgesFollowCounts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonTabLayout tab = new CommonTabLayout(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(tab, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        activity.setContentView(root);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("首页"));
        tabs.add(new TabEntity("社区"));
        tabs.add(new TabEntity("消息"));
        tab.setTabData(tabs);
        // These are one-element arrays because the anonymous listener can only capture effectively
        // final locals but still needs to change them.
        final boolean[] loggedIn = {false};
        final int[] selects = {0};
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position, int prePosition) {
                selects[0]++;
                // Returning without setCurrentTab leaves the current tab as it was, so a click
                // alone does not switch tabs.
                if (position == 2 && !loggedIn[0]) {
                    return;
                }
                tab.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Child 0 of the layout is the strip, and its children are the tab views in tab order.
        ViewGroup strip = (ViewGroup) tab.getChildAt(0);
        strip.getChildAt(1).performClick();
        assertEquals(1, tab.getCurrentTab());
        strip.getChildAt(2).performClick();
        assertEquals(1, tab.getCurrentTab());
        loggedIn[0] = true;
        strip.getChildAt(2).performClick();
        assertEquals(2, tab.getCurrentTab());
        // Trace of the count: the clicks on 1, on 2 (refused) and on 2 (switched) each call
        // onTabSelect, which makes 3. This fourth click is on the current tab, so it goes to
        // onTabReselect and the count stays 3.
        strip.getChildAt(2).performClick();
        assertEquals(3, selects[0]);

        tab.showMsg(2, 5, false);
        assertTrue(tab.isMsgShown(2));
        tab.hideMsg(2);
        assertFalse(tab.isMsgShown(2));
        // A zero count leaves the badge hidden even with the flag set.
        tab.showMsg(1, 0, true);
        assertFalse(tab.isMsgShown(1));
    }
}
