/*
 * Lists the source files of the databinding package, loads each class by name and calls its static
 * inflate through reflection. Every failure is collected with its cause, so one run reports them
 * all. The test also pins the number of binding classes at 116.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its ViewBinding class, so no screen meets a missing view. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        // Inflating through a wrapper themed with AppTheme lets the layouts resolve theme
        // attributes.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("src/main/java/com/nordetix/colorbynumber/color/pixel/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            Class<?> binding = Class.forName("com.nordetix.colorbynumber.color.pixel.databinding."
                    + name.replace(".java", ""));
            try {
                try {
                    // Bindings without the one-argument inflate, as generated for merge-rooted
                    // layouts, are retried with a FrameLayout as parent.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                    assertTrue(inflate.invoke(null, inflater) != null);
                } catch (NoSuchMethodException merge) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class,
                            android.view.ViewGroup.class);
                    assertTrue(inflate.invoke(null, inflater,
                            new FrameLayout(inflater.getContext())) != null);
                }
            } catch (Exception e) {
                // invoke wraps inflation errors in InvocationTargetException, so the cause is
                // recorded when there is one.
                failed.add(binding.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
            count++;
        }
        // Adding or removing a binding source file changes this count.
        assertEquals(116, count);
        assertEquals(new ArrayList<String>(), failed);
    }
}
