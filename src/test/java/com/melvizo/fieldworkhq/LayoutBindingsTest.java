/*
 * Inflates each file in the app's layout resources and then runs every compiled ButterKnife
 * binding class against those inflated views. A binding counts as satisfied when at least one
 * layout lets its constructor finish. The names of unsatisfied bindings are collected and reported
 * together in one assertion.
 */
package com.melvizo.fieldworkhq;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;

/**
 * Inflates every layout of the app and runs each checked-in ButterKnife binding against them: a binding
 * that no layout satisfies (an id missing, or a view of another type than the one it casts to) fails.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyBindingFindsItsViewsInALayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Map<String, View> layouts = new LinkedHashMap<>();
        // Each file name without ".xml" is looked up as an R.layout field by reflection, so a file
        // with no matching field fails the test.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            // The parent supplies layout params, but the view is not attached to it.
            layouts.put(name, LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), false));
        }
        // Unsafe creates a target object without running its constructor, since the binding only
        // needs an instance of the right type to assign views into.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);

        List<String> unbound = new ArrayList<>();
        Path classes = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(classes.resolve("com/melvizo/fieldworkhq"))) {
            // Only the generated classes whose names end in _ViewBinding under the app package are
            // checked.
            for (Path path : (Iterable<Path>) files.filter(p -> p.toString().endsWith("_ViewBinding.class"))::iterator) {
                // Turns a path under target/classes into a class name, for example
                // com/melvizo/fieldworkhq/X_ViewBinding.class becomes
                // com.melvizo.fieldworkhq.X_ViewBinding.
                String className = classes.relativize(path).toString().replace(".class", "").replace('/', '.');
                Class<?> binding = Class.forName(className);
                Constructor<?> constructor = null;
                // The constructor taking a target and a source view is used, and if there are
                // several two-argument constructors, the last one found is kept.
                for (Constructor<?> c : binding.getConstructors()) {
                    if (c.getParameterCount() == 2) {
                        constructor = c;
                    }
                }
                Object target = unsafe.allocateInstance(constructor.getParameterTypes()[0]);
                boolean bound = false;
                for (View root : layouts.values()) {
                    try {
                        // A missing id or a wrong view type throws inside the constructor, which
                        // reaches here wrapped in InvocationTargetException, and the first layout
                        // that binds stops the search.
                        constructor.newInstance(target, root);
                        bound = true;
                        break;
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // this layout lacks a view of the binding, or holds it as another type
                    }
                }
                if (!bound) {
                    unbound.add(className);
                }
            }
        }
        // Comparing with an empty list makes the failure message name every unbound class at once.
        assertEquals("bindings that no layout satisfies", new ArrayList<String>(), unbound);
    }
}
