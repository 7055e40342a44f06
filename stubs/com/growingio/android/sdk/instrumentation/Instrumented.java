// Stand-in for GrowingIO's marker annotation (com.growingio.android.sdk.instrumentation.Instrumented),
// which flags methods its build plugin has instrumented. It carries no behaviour.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
