/*
 * Robolectric tests that check this app's resources and manifest as built, through the shared
 * application context. The first test reads resources by generated ID, the second launches the
 * launcher activity, and the third queries the package manager for the push permission.
 */
package com.prilelio.mindfulnesscounting;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.WindowManager;
import com.unity3d.player.UnityPlayerActivity;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfBothRClassesNamesItsResource() throws Exception {
        Resources res = context.getResources();
        // The library's R class must resolve to this app's package too, so its IDs have to match
        // the app's own.
        for (Class<?> r : new Class<?>[] {R.class, com.DorbeVik.I2Localization.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // For example, field app_name in nested class string must resolve to
                    // "com.prilelio.mindfulnesscounting:string/app_name".
                    assertEquals("com.prilelio.mindfulnesscounting:" + type.getSimpleName() + "/" + field.getName(),
                            res.getResourceName(field.getInt(null)));
                }
            }
        }
        assertEquals("Program", res.getString(R.string.app_name));
        assertTrue(res.getBoolean(R.bool.ga_autoActivityTracking));
        assertEquals(0, res.getInteger(R.integer.google_play_services_version));
        XmlResourceParser xml = res.getXml(R.xml.file_paths);
        // Skip the document-start event so that getName returns the root element's tag.
        while (xml.next() != XmlResourceParser.START_TAG) { }
        assertEquals("paths", xml.getName());
        assertNotNull(res.getDrawable(R.drawable.app_icon, null));
    }

    @Test
    public void launcherStartsTheThemedTitledActivity() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.prilelio.mindfulnesscounting");
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and makes the activity visible, so the title, theme
        // and window flags reflect the manifest.
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
        assertEquals("Program", activity.getTitle());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        // Only the fullscreen bit is tested, so other window flags may be set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, context.getApplicationInfo().banner);
    }

    @Test
    public void appDeclaresAndRequestsThePushPermission() throws Exception {
        PackageManager pm = context.getPackageManager();
        // The app's Manifest and the library's Manifest constants are each checked against the
        // installed package.
        for (String name : new String[] {Manifest.permission.C2D_MESSAGE, com.DorbeVik.I2Localization.Manifest.permission.C2D_MESSAGE}) {
            // Signature protection means only apps signed with the same certificate are granted
            // this permission.
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).getProtection());
            // Without GET_PERMISSIONS, requestedPermissions is left unfilled.
            assertTrue(Arrays.asList(pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(name));
        }
    }
}
