/*
 * Checks under Robolectric that the generated resource class matches the packaged resources: the
 * manifest's icon and label use the expected ids, and every id maps back to its own type and name
 * and loads through the matching accessor. Every layout is then inflated to find each declared
 * view id.
 */
package com.lc.tanks.of.war;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
        assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
        for (var type : R.class.getClasses()) {
            String typeName = type.getSimpleName();
            for (var field : type.getFields()) {
                int id = field.getInt(null);
                // Style fields use underscores where the resource name has dots, so a field A_B is
                // compared as A.B.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.lc.tanks.of.war:" + typeName + "/" + name, context.getResources().getResourceName(id));
                switch (typeName) {
                    case "string" -> context.getString(id);
                    // Each bool resource must also be true, not just loadable.
                    case "bool" -> assertTrue(context.getResources().getBoolean(id));
                    case "integer" -> context.getResources().getInteger(id);
                    case "drawable" -> assertNotNull(context.getDrawable(id));
                    case "style" -> context.getTheme().applyStyle(id, true);
                    case "xml" -> context.getResources().getXml(id).close();
                }
            }
        }
    }

    @Test
    public void layoutsHoldTheNamedViews() throws Exception {
        FrameLayout root = new FrameLayout(context);
        for (var layout : R.layout.class.getFields()) {
            // All layouts inflate into one shared root, so an id passes if any layout declares it.
            LayoutInflater.from(context).inflate(layout.getInt(null), root);
        }
        for (var id : R.id.class.getFields()) {
            // The field name is the failure message, naming the missing id.
            assertNotNull(id.getName(), root.findViewById(id.getInt(null)));
        }
    }
}
