/*
 * Puts the content view in the middle of three children of a FrameLayout, with a fixed 300 px
 * height. Index, count and layout checks can then show where each status view is placed. The
 * listener writes each click into a list as a string, so tests can read which callback ran and in
 * what order. Each test works on one manager built in setUp from that content view.
 */
package com.ralrivo.zl.component.statuslayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrivo.zl.component.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The status layout a list screen drives from its load results: loading while it waits, the
 * empty view (with the screen's empty text) for an empty answer, the error view (retry on tap)
 * for a failed one, and the list back on success — always in the list's place, the list staying
 * in the view tree (hidden) so the screen's lookups still find it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatusLayoutManagerTest {

    private FrameLayout parent;
    private View content;
    /**
     * Entries are "empty" or "error", or "custom:" followed by the tapped view's id.
     */
    private final List<String> clicks = new ArrayList<>();
    private StatusLayoutManager manager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        // The siblings before and after the content show that a status view lands right after the
        // content, at index 2, rather than at either end of the parent.
        parent.addView(new View(activity));
        content = new View(activity);
        // The unusual 300 px height lets a test confirm that a status view takes over the
        // content's layout params.
        parent.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        parent.addView(new View(activity));
        activity.setContentView(parent);
        // The builder is given the content view itself. The default empty text set here is what
        // the empty view shows until setEmptyText changes it.
        manager = new StatusLayoutManager.Builder(content)
                .setDefaultEmptyText("暂无好友")
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        clicks.add("empty");
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        clicks.add("error");
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                        clicks.add("custom:" + view.getId());
                    }
                })
                .build();
    }

    @Test
    public void emptyAnswerShowsEmptyTextInTheListsPlace() {
        manager.showLoadingLayout();
        // Loading goes to index 2, just after the content at index 1.
        assertSame(manager.getLoadingLayout(), parent.getChildAt(2));

        manager.showEmptyLayout();
        View shown = parent.getChildAt(2);
        assertSame(manager.getEmptyLayout(), shown);
        // Three original children plus one status view make 4. Going from loading to empty
        // therefore replaced the loading view instead of adding a second one beside it.
        assertEquals(4, parent.getChildCount());
        assertEquals(300, shown.getLayoutParams().height);
        assertSame(content, parent.getChildAt(1));
        assertEquals(View.GONE, content.getVisibility());
        TextView text = shown.findViewById(R.id.tv_status_empty_content);
        assertEquals("暂无好友", text.getText().toString());

        // Changing the text while the empty view is shown updates the same TextView on screen.
        manager.setEmptyText("黑名单暂无成员");
        assertEquals("黑名单暂无成员", text.getText().toString());

        // A tap on the whole empty view, not on a child, reaches onEmptyChildClick.
        shown.performClick();
        assertEquals("empty", clicks.get(0));
    }

    @Test
    public void failedLoadShowsErrorViewThatRetriesThenSuccessBringsTheListBack() {
        // The error text is set before the error view is shown, and it appears in the error view's
        // content text.
        manager.setErrorText("很遗憾，帖子已经被删除");
        manager.showErrorLayout();
        View shown = parent.getChildAt(2);
        assertSame(manager.getErrorLayout(), shown);
        TextView message = shown.findViewById(R.id.tv_status_error_content);
        assertEquals("很遗憾，帖子已经被删除", message.getText().toString());
        // The error view also has a second text view, which is separate from the message.
        assertNotNull(shown.findViewById(R.id.tv_status_error_text));

        shown.performClick();
        assertEquals("error", clicks.get(0));

        // Success makes the content visible again at index 1 and removes the status view, so the
        // count goes from 4 back to 3.
        manager.showSuccessLayout();
        assertSame(content, parent.getChildAt(1));
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(3, parent.getChildCount());
    }

    @Test
    public void customLayoutReportsItsClickViews() {
        // showCustomLayout inflates the given layout and takes the ids of its clickable views. It
        // returns the inflated view, which sits at index 2 like the other status views.
        View custom = manager.showCustomLayout(R.layout.vdialog_default, R.id.mainButton);
        assertSame(custom, parent.getChildAt(2));
        // A tap on a listed view reports that view to onCustomerChildClick, so the recorded id is
        // mainButton's.
        custom.findViewById(R.id.mainButton).performClick();
        assertEquals("custom:" + R.id.mainButton, clicks.get(0));
    }
}
