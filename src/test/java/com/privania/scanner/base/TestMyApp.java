package com.privania.scanner.base;

import androidx.core.content.FileProvider;

import com.karumi.dexter.Dexter;
import com.privania.scanner.db.ImageUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app's own MyApp for the tests (robolectric.properties names it), with one hook: before each
 * test, the statics that outlive Robolectric's per-test application are set as a fresh process has
 * them. ButterKnife's click debounce waits for a message that Robolectric drops between tests;
 * ImageUtil keeps the DAO of the first test's database and FileProvider its directories; Dexter
 * keeps one open request; EventBus keeps activities of earlier tests registered.
 */
public class TestMyApp extends MyApp implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            // Each reset runs before the test builds any activity, so nothing in the test sees
            // state left by an earlier one.
            setStatic(DebouncingOnClickListener.class, "enabled", true);
            setStatic(ImageUtil.class, "instance", null);
            setStatic(Dexter.class, "instance", null);
            setStatic(EventBus.class, "defaultInstance", null);
            // The cached map is emptied in place rather than replaced, so the field keeps the same
            // map object.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed or removed library field fails every test at once instead of leaving stale
            // state behind.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Left empty; the interface requires these hooks.
     */
    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }

    /**
     * getDeclaredField sees only fields declared on the class itself, and setAccessible opens
     * private ones; a null receiver sets the static.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
