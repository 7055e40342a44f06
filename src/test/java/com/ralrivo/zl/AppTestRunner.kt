package com.ralrivo.zl

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric runner for the app's tests. ObjectBox's Java classes and its native library must be
 * loaded by one class loader, so io.objectbox is left to the system class loader instead of
 * Robolectric's sandbox; otherwise a BoxStore does not open on the JVM.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("io.objectbox")
            .build()
}
