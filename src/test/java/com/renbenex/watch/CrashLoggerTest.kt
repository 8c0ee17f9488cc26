/*
 * Checks that the application's default uncaught-exception handler writes an exception to a crash
 * log file. The test calls that handler directly and reads back the single file whose name
 * matches.
 */
package com.renbenex.watch

import com.blankj.utilcode.util.PathUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** WatchApplication installs the crash logger: an uncaught exception leaves CRASH/crashLog_<time>.txt. */
@RunWith(RobolectricTestRunner::class)
class CrashLoggerTest {

    /**
     * Clears the process-wide handler so that later tests in the same JVM are not handled by it.
     */
    @After
    fun uninstall() = Thread.setDefaultUncaughtExceptionHandler(null)

    @Test
    fun anUncaughtExceptionIsWrittenToACrashLog() {
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val log = File(PathUtils.getFilesPathExternalFirst(), "CRASH").listFiles()!!.single { it.name.startsWith("crashLog_") }
        assertTrue(log.readText().contains("IllegalStateException: boom"))
    }
}
