/*
 * Checks that every layout the data-binding mapper knows inflates under Robolectric into its
 * generated binding class, and that every public final view field of that binding is filled in.
 * The test walks the fields of R.layout and keeps only the layouts whose "layout/<name>_0" tag the
 * mapper maps back to the same id. It inflates each of them with a Material theme and collects
 * failures as it goes, so one run reports every broken layout. checkFields walks the fields of
 * each binding and recurses into included ones, and className derives the class name the binding
 * is expected to have.
 */
package com.ralvodor.android.kehu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout that the app's DataBinderMapperImpl maps inflates through DataBindingUtil into its
 * generated *BindingImpl, and every view field of the binding is set: a wrong root tag, slot, id
 * or view type in a layout fails here. Inflating needs no app state, so the plain Application
 * stands in for the manifest's AppContext.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // The mapper that DataBindingUtil itself loads by name.
        Constructor<?> ctor = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
        // Makes the reflective construction work whatever access the constructor declares.
        ctor.setAccessible(true);
        DataBinderMapper mapper = (DataBinderMapper) ctor.newInstance();
        // The Material theme lets Material widgets inflate, since those widgets throw when their
        // context lacks a MaterialComponents theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            int layoutId = f.getInt(null);
            // A layout without data binding has no tag the mapper resolves to this id, so it is
            // skipped; for example, "activity_main" is looked up as "layout/activity_main_0".
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                assertNotNull("no binding", binding);
                assertEquals(className(name) + "Impl", binding.getClass().getSimpleName());
                checkFields(binding, name);
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        // Pins the number of mapped layouts, so a layout that drops out of the mapper fails the
        // test instead of going unchecked.
        assertEquals(102, mapped);
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static void checkFields(ViewDataBinding binding, String where) throws Exception {
        // The generated *Impl extends the binding class named after the layout, and the view
        // fields are declared on that parent class.
        Class<?> c = binding.getClass().getSuperclass();
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            // Only public, final instance fields are checked as view or nested-binding references.
            if (!Modifier.isPublic(m) || !Modifier.isFinal(m) || Modifier.isStatic(m)) {
                continue;
            }
            Object v = f.get(binding);
            assertNotNull(where + "." + f.getName() + " is null", v);
            // An included layout shows up as a nested binding; its fields are checked under a path
            // such as "activity_main.include_bar".
            if (v instanceof ViewDataBinding) {
                checkFields((ViewDataBinding) v, where + "." + f.getName());
            } else {
                assertTrue(where + "." + f.getName(), v instanceof View);
            }
        }
    }

    /**
     * For example, "activity_chat_report" splits into three parts and yields
     * "ActivityChatReportBinding".
     */
    private static String className(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}
