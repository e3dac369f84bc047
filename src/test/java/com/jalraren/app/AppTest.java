/*
 * Robolectric tests of the app's generated resources and its launcher activity. The first test
 * walks every nested class of R and checks that each field's id resolves back to that type and
 * entry name, then spot-checks a few values. The second builds MainActivity and compares the
 * manifest theme with the one active after creation.
 */
package com.jalraren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.Color;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyResourceOfRResolvesAtItsId() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        String name = field.getName();
        assertEquals(name, type.getSimpleName(), resources.getResourceTypeName(id));
        // Style entries with dots appear in R with underscores, so Theme_App_SplashScreen maps
        // back to Theme.App.SplashScreen.
        assertEquals(name, type == R.style.class ? name.replace('_', '.') : name,
            resources.getResourceEntryName(id));
      }
    }
    assertEquals("jalraren", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(Color.WHITE, resources.getColor(R.color.splashscreen_background, null));
    assertNotNull(resources.getDrawable(R.drawable.assets_jalraren_bg, null));
    resources.openRawResource(
        R.raw.node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial).close();
  }

  @Test
  public void mainActivityStartsUnderSplashThenAppTheme() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("jalraren", activity.getTitle().toString());
    // The manifest still names the splash theme, while getThemeResId reflects the setTheme call
    // made in onCreate.
    assertEquals(R.style.Theme_App_SplashScreen,
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
