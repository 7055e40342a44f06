// Stand-in for Fragmentation's activity contract (me.yokeyword.fragmentation.ISupportActivity):
// an activity that holds a fragment stack.
package me.yokeyword.fragmentation;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    void onBackPressedSupport();
}
