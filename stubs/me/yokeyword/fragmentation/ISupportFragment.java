// Stand-in for Fragmentation's fragment contract (me.yokeyword.fragmentation.ISupportFragment):
// launch modes for start(fragment, mode), result codes, and the callbacks the stack calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    /** Always push a new fragment. */
    int STANDARD = 0;
    /** Don't push when a fragment of the same class is on top. */
    int SINGLETOP = 1;
    /** When a fragment of the same class is in the stack, pop everything above it instead of pushing. */
    int SINGLETASK = 2;

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    SupportFragmentDelegate getSupportDelegate();

    /** True when the fragment handled back itself. */
    boolean onBackPressedSupport();

    /** Result of a fragment started with startForResult, delivered when that fragment leaves the stack. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** Called once, the first time the fragment becomes visible to the user. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();
}
