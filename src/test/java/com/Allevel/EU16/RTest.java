/*
 * Robolectric tests check that the app's generated R class matches its packaged resources: the
 * manifest's label, icon, banner and theme refer to it, and every R field resolves to a named,
 * loadable resource.
 */
package com.Allevel.EU16;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.*;
import android.widget.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  Application app = RuntimeEnvironment.getApplication();

  @Test
  public void appUsesItsOwnResources() {
    var info = app.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.drawable.app_icon, info.icon);
    assertEquals(R.drawable.app_banner, info.banner);
    assertEquals(R.style.UnityThemeSelector, info.theme);
  }

  @Test
  public void everyFieldResolves() throws Exception {
    var res = app.getResources();
    // Each layout is inflated into this one GridLayout, so any id field can be looked up in a
    // single view tree.
    var all = new GridLayout(app);
    for (var f : R.layout.class.getFields())
      LayoutInflater.from(app).inflate(f.getInt(null), all);
    // The count-down view is fetched once, so ids named with TimeLeft can be checked as its
    // descendants.
    View countDown = all.findViewById(R.id.unityAdsVideoCountDown);
    for (var type : R.class.getClasses())
      for (var f : type.getFields()) {
        int id = f.getInt(null);
        String kind = type.getSimpleName(), name = f.getName();
        // For example, R.string.app_name must resolve to "com.Allevel.EU16:string/app_name".
        assertEquals("com.Allevel.EU16:" + kind + "/" + name, res.getResourceName(id));
        if (kind.equals("string")) assertFalse(res.getString(id).isEmpty());
        if (kind.equals("drawable")) assertNotNull(res.getDrawable(id, null));
        // The field name is the failure message, naming the missing id.
        if (kind.equals("id")) assertNotNull(name, all.findViewById(id));
        if (name.contains("TimeLeft")) assertNotNull(countDown.findViewById(id));
      }
    assertTrue(all.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
    assertTrue(all.findViewById(R.id.unityAdsMuteButtonSpeakerWaves) instanceof ImageView);
    assertTrue(all.findViewById(R.id.unityAdsPauseButton) instanceof Button);
  }
}
