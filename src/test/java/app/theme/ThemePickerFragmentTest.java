/*
 * Exercises the two ThemePickerFragment pages that Main_Activity adds, through real clicks. A
 * chosen theme is read back from the default preferences under keyboard_theme_key, and
 * assertOnlyMarker checks that only the chosen tile's marker shows. Other tests cover the cropper
 * launch with code 203 and the image Main_Activity keeps from its result, the purchase flag in
 * MY_PREF hiding both ad containers, and a pos that names neither page.
 */
package app.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.yoruba.keyboard.app.free.R;
import com.yoruba.keyboard.app.free.activities.Main_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The theme pages as Main_Activity hosts them. */
@RunWith(RobolectricTestRunner.class)
public class ThemePickerFragmentTest {
    /**
     * setup runs create, start and resume, so both pages are added and drawn as on a cold start.
     */
    private static Main_Activity start() {
        return Robolectric.buildActivity(Main_Activity.class).setup().get();
    }

    private static SharedPreferences themePrefs() {
        // Preferences outlive each activity within a test, so what one start() stored is restored
        // by the next.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Checks that of the markers t2–t28 only tN shows (none for N = 0). */
    private static void assertOnlyMarker(Activity activity, int n) {
        // N = 0 lies outside t2–t28, so every marker must be GONE.
        for (int i = 2; i <= 28; i++) {
            int id = activity.getResources().getIdentifier("t" + i, "id", activity.getPackageName());
            assertEquals("t" + i, i == n ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void baseTileStoresItsThemeAndMovesTheMarker() {
        Main_Activity activity = start();
        activity.findViewById(R.id.theme1).performClick();
        assertEquals(R.drawable.theme_1, themePrefs().getInt("keyboard_theme_key", -1));
        assertEquals(activity.getString(R.string.theme_applied), ShadowToast.getTextOfLatestToast());
        // Tile and marker numbers differ: theme1 shows t2.
        assertOnlyMarker(activity, 2);

        activity.findViewById(R.id.theme15).performClick();
        // The stored drawable doesn't follow the tile name: theme15 stores theme17 and shows t16.
        assertEquals(R.drawable.theme17, themePrefs().getInt("keyboard_theme_key", -1));
        assertOnlyMarker(activity, 16);
    }

    @Test
    public void extraTileStoresItsThemeAndMovesTheMarker() {
        Main_Activity activity = start();
        activity.findViewById(R.id.theme29).performClick();
        // On the second page, theme29 stores theme_37 and shows t28.
        assertEquals(R.drawable.theme_37, themePrefs().getInt("keyboard_theme_key", -1));
        assertEquals(activity.getString(R.string.theme_applied), ShadowToast.getTextOfLatestToast());
        assertOnlyMarker(activity, 28);
    }

    @Test
    public void chosenThemeIsRestoredOnEitherPage() {
        Main_Activity activity = start();
        assertOnlyMarker(activity, 0);
        activity.findViewById(R.id.theme4).performClick();
        // A new activity must rebuild the marker from preferences alone: t5 for theme4.
        activity = start();
        assertOnlyMarker(activity, 5);
        activity.findViewById(R.id.theme21).performClick();
        assertOnlyMarker(start(), 22);
    }

    @Test
    public void customImageIsSavedAndDeletedByABuiltInTheme() throws Exception {
        Main_Activity activity = start();
        activity.findViewById(R.id.btn).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // 203 is the only request code Main_Activity.onActivityResult accepts.
        assertEquals(203, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Bundle bundle = crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        // Without a source Uri, CropImageActivity asks the user to pick an image instead of
        // returning one at once.
        assertNull(bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        assertEquals(CropImageView.Guidelines.ON, ((CropImageOptions) bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS")).guidelines);

        File saved = new File(activity.getExternalFilesDir("FolderName2"), "YOUR_DIR.jpg");
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        // Any bytes serve; the check is that they arrive in the saved file unchanged.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        Files.write(picked.toPath(), image);
        // A cancelled result returns before any stream is opened, so no file is made.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, new Intent());
        assertFalse(saved.exists());
        // RESULT_OK copies the data Uri's content in 8192-byte chunks into
        // FolderName2/YOUR_DIR.jpg.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertArrayEquals(image, Files.readAllBytes(saved.toPath()));

        // Choosing a built-in theme removes the saved custom image.
        activity.findViewById(R.id.theme2).performClick();
        assertFalse(saved.exists());
    }

    @Test
    public void purchaseFlagHidesTheAdContainers() {
        Main_Activity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_container1).getVisibility());

        // commit writes synchronously, so the flag is in place before the next activity is built.
        activity.getSharedPreferences(activity.getString(R.string.MY_PREF), Context.MODE_PRIVATE).edit()
                .putBoolean(activity.getString(R.string.is_purchsed), true).commit();
        // The flag is read when the pages are created, so a fresh activity is needed to see it.
        Main_Activity purchased = start();
        assertEquals(View.GONE, purchased.findViewById(R.id.add_container).getVisibility());
        assertEquals(View.GONE, purchased.findViewById(R.id.add_container1).getVisibility());
    }

    @Test
    public void unknownPosGivesNoView() {
        Main_Activity activity = start();
        Bundle args = new Bundle();
        // Main_Activity only creates pos 1 and 2; commitNow runs view creation before the check.
        args.putInt("pos", 0);
        ThemePickerFragment fragment = new ThemePickerFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.pages, fragment).commitNow();
        assertNull(fragment.getView());
    }
}
