/*
 * Builds threads that set a fixed Android priority before running their task.
 */
package com.ralrivo.zl.framwork.core

import android.os.Process

import java.util.concurrent.ThreadFactory

/**
 * 描述 自定义优先级线程工厂
 */
class PriorityThreadFactory(private val mThreadPriority: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        // The priority is set inside the wrapper so that it applies to the new thread rather than
        // to the thread calling newThread.
        val wrapperRunnable: Runnable = Runnable {
            try {
                Process.setThreadPriority(mThreadPriority)
            } catch (t: Throwable) {
                // 设置优先级失败时仍继续执行任务
            }
            runnable.run()
        }
        return Thread(wrapperRunnable)
    }
}
