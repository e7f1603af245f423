/*
 * Checks dependency injection by reflection once an admin is logged in. First it collects every
 * activity the manifest declares that the test class loader cannot find. Then it walks the
 * one-argument inject methods of the activity, fragment and dialog components, builds an instance
 * of each parameter type, injects it, and gathers the @Inject fields left null. Fragments and
 * dialogs get their subcomponents from the component of a single MainActivity host. Each check
 * compares a list of names with an empty list, so one failure message names every offender.
 */
package com.melvizo.fieldworkhq.core.di;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.core.BaseDialog;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.core.di.dialog.DialogComponent;
import com.melvizo.fieldworkhq.core.di.dialog.DialogModule;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentComponent;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentModule;
import com.melvizo.fieldworkhq.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static org.junit.Assert.assertEquals;

/**
 * With a user logged in, the Application that the manifest names builds the one component, and each screen, fragment and dialog
 * that the component can inject gets every @Inject member through it; each screen the manifest declares is in the build.
 */
public class InjectionTest extends FieldworkTestCase {

    @Test
    public void everyScreenGetsItsMembersInjected() throws Exception {
        login(ADMIN);
        List<String> missing = new ArrayList<>();
        for (ActivityInfo declared : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Turns a class name such as a.b.C into the resource path a/b/C.class; a null resource
            // means the class is not on the test classpath.
            if (getClass().getClassLoader().getResource(declared.name.replace('.', '/') + ".class") == null) {
                missing.add(declared.name);
            }
        }
        assertEquals("screens the manifest declares but the build leaves out", new ArrayList<String>(), missing);
        // missing is empty here, because the assertion above passed, so from now on it collects
        // only null fields.
        for (Method inject : ActivityComponent.class.getMethods()) {
            // getMethods also returns Object's methods and the component's other members, so only
            // one-argument methods named inject count; their parameter type names the class to
            // build.
            if (inject.getParameterCount() == 1 && inject.getName().equals("inject")) {
                // buildActivity(...).get() creates the activity without running onCreate, so any
                // field found filled can only have come from the inject call below.
                AbstractBaseActivity activity = (AbstractBaseActivity) Robolectric
                        .buildActivity(inject.getParameterTypes()[0].asSubclass(Activity.class)).get();
                inject.invoke(app.getActivityInjector(activity), activity);
                missing.addAll(nullMembers(activity));
            }
        }
        MainActivity host = Robolectric.buildActivity(MainActivity.class).get();
        // This one host component is the parent of every fragment and dialog subcomponent built
        // below.
        ActivityComponent activityComponent = app.getActivityInjector(host);
        for (Method inject : FragmentComponent.class.getMethods()) {
            if (inject.getParameterCount() == 1 && inject.getName().equals("inject")) {
                // getConstructor needs a public no-argument constructor; without one it throws and
                // the test fails.
                Fragment fragment = (Fragment) inject.getParameterTypes()[0].getConstructor().newInstance();
                // A new subcomponent is built for each fragment, with a module that holds that
                // fragment.
                inject.invoke(activityComponent.fragmentBuilder().withFragmentModule(new FragmentModule(fragment)).build(), fragment);
                missing.addAll(nullMembers(fragment));
            }
        }
        for (Method inject : DialogComponent.class.getMethods()) {
            if (inject.getParameterCount() == 1 && inject.getName().equals("inject")) {
                BaseDialog dialog = (BaseDialog) inject.getParameterTypes()[0].getConstructor().newInstance();
                // Dialogs follow the fragment pattern, with one subcomponent per dialog built from
                // the host component.
                inject.invoke(activityComponent.dialogBuilder().withFragmentModule(new DialogModule(dialog)).build(), dialog);
                missing.addAll(nullMembers(dialog));
            }
        }
        assertEquals("@Inject members left null", new ArrayList<String>(), missing);
    }

    /**
     * Walks from the object's class up through its superclasses while each name starts with the
     * app's package prefix, so framework bases such as Fragment are not scanned. Inherited fields
     * are reported under the concrete class's simple name, e.g. MyFragment.presenter.
     */
    private static List<String> nullMembers(Object target) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        for (Class<?> type = target.getClass(); type.getName().startsWith("com.melvizo"); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    // setAccessible lets private and package-private fields be read.
                    field.setAccessible(true);
                    if (field.get(target) == null) {
                        missing.add(target.getClass().getSimpleName() + "." + field.getName());
                    }
                }
            }
        }
        return missing;
    }
}
