// Stand-in for Fragmentation's global settings (me.yokeyword.fragmentation.Fragmentation), set up
// once with Fragmentation.builder()...install(). The handler receives exceptions thrown by fragment
// transactions (without one they are rethrown); with debug on and a stack view mode set, the stack
// is logged after each change (in place of the library's on-screen stack view).
package me.yokeyword.fragmentation;

import android.util.Log;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class Fragmentation {
    private static final String TAG = "Fragmentation";
    private static final int NONE = 0;

    private static volatile Fragmentation instance = new Fragmentation(new FragmentationBuilder());

    private final boolean debug;
    private final int stackViewMode;
    private final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder builder) {
        this.debug = builder.debug;
        this.stackViewMode = builder.stackViewMode;
        this.handler = builder.handler;
    }

    public static Fragmentation getDefault() {
        return instance;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    /** Passes e to the installed handler, or rethrows it when there is none. */
    void handle(RuntimeException e) {
        if (handler == null) {
            throw e;
        }
        handler.onException(e);
    }

    void logStack(String what) {
        if (debug && stackViewMode != NONE) {
            Log.d(TAG, what);
        }
    }

    public static class FragmentationBuilder {
        private boolean debug;
        private int stackViewMode = NONE;
        private ExceptionHandler handler;

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder stackViewMode(int mode) {
            this.stackViewMode = mode;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            instance = new Fragmentation(this);
            return instance;
        }
    }
}
