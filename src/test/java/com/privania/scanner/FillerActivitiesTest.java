/*
 * Builds each of four activities through its full start-up and checks that each shows a tv_text
 * view reading "Text". The class's simple name is the assertion message, so a failure names the
 * activity.
 */
package com.privania.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.privania.scanner.demo.DemoActivity;
import com.privania.scanner.demo2.ClockActivity;
import com.privania.scanner.diagnostics.DiagnosticsActivity;
import com.privania.scanner.tmarpn13.SampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {
    @Test
    public void eachFillerActivityOpensOnItsLayout() {
        Class<?>[] activities = {DemoActivity.class, ClockActivity.class, SampleActivity.class, DiagnosticsActivity.class};
        for (Class<?> c : activities) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) c).setup().get();
            // This is null when the layout has no tv_text view; assertNotNull reports that before
            // getText would throw.
            TextView text = a.findViewById(R.id.tv_text);
            assertNotNull(c.getSimpleName(), text);
            assertEquals(c.getSimpleName(), "Text", text.getText().toString());
        }
    }
}
