package com.ralrivo.zl;

public final class Manifest {
    /**
     * Permission names; most embed the application id com.ralrivo.zl, so renaming the package
     * changes them too.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.ralrivo.zl.permission.C2D_MESSAGE";
        public static final String zl="getui.permission.GetuiService.com.ralrivo.zl";
        public static final String MESSAGE="com.ralrivo.zl.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="com.ralrivo.zl.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG="com.ralrivo.zl.permission.PROCESS_PUSH_MSG";
    }
}
