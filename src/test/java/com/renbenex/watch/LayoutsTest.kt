/*
 * Loads every generated view-binding class from the compiled classes folder. It calls each class's
 * static inflate(LayoutInflater) with a themed activity's inflater and records any failure as one
 * line. All failing bindings are reported together instead of stopping at the first.
 */
package com.renbenex.watch

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every layout that a binding class of the build names inflates, and bind() finds each view it requires. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // The path is relative to the directory the tests run in; list() returns null when the
        // folder is missing, and !! then fails.
        val bindings = File("target/classes/com/renbenex/watch/databinding").list()!!
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName("com.renbenex.watch.databinding." + it.removeSuffix(".class")) }
        // Guards against a wrong or empty folder, where the loop would find nothing and pass.
        assertTrue(bindings.size > 50)
        val failed = bindings.mapNotNull { cls ->
            try {
                val inflate = cls.getMethod("inflate", LayoutInflater::class.java)
                val binding = inflate.invoke(null, inflater) as androidx.viewbinding.ViewBinding
                assertTrue(binding.root.javaClass.name, binding.root != null)
                null
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by inflate in InvocationTargetException, so
                // its cause is reported when there is one.
                cls.simpleName + ": " + (e.cause ?: e)
            }
        }
        assertEquals(failed.joinToString("\n"), 0, failed.size)
    }

    /**
     * Sets the app theme before super.onCreate so that theme attributes referenced by layouts
     * resolve during inflation.
     */
    class ThemedActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }
}
