/*
 * Robolectric tests for the secondary screens: ChangePassActivity, LanguageActivity and
 * BackgroundSettingActivity. Each screen is built fresh, driven through its views, and checked
 * through the default preferences it writes, the activity it starts and whether it finishes. The
 * language test also starts LockScreenService to show that the stored language choice reaches the
 * phrase shown in the notification. Fixtures resets the app's statics before each test, including
 * the database helper and the wallpaper shadow.
 */
package com.syvelix.learnenglishlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PasswordHasher;
import unnamed.PrefKeys;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends Fixtures {

    /**
     * Builds a fresh screen each time, so the visibility of the old-password field reflects the
     * password stored at that moment.
     */
    private ChangePassActivity submit(String oldPassword, String newPassword, String confirm) {
        ChangePassActivity activity = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        activity.oldPasswordInput.setText(oldPassword);
        activity.newPasswordInput.setText(newPassword);
        activity.confirmPasswordInput.setText(confirm);
        activity.findViewById(R.id.saveBtn).performClick();
        return activity;
    }

    /**
     * Returns "" when no password is stored, so a refused submit can be compared with the value
     * before it.
     */
    private String storedPassword() {
        return preferences.getString(PrefKeys.PASSWORD_KEY, "");
    }

    @Test
    public void firstPasswordIsSetWithoutTheOldFieldAndLaterChangedWithIt() {
        // With no stored password, the old-password field is hidden and its empty text is
        // accepted.
        ChangePassActivity first = submit("", "1234", "1234");
        assertEquals(View.GONE, first.oldPasswordInput.getVisibility());
        assertEquals("Change password", first.getActionBar().getTitle().toString());
        assertTrue((first.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Only the SHA-256 hex of "1234" is stored.
        assertEquals(PasswordHasher.hash("1234"), storedPassword());
        assertTrue(first.isFinishing());

        // Now that a password exists, the old field is shown and must match.
        ChangePassActivity second = submit("1234", "5678", "5678");
        assertEquals(View.VISIBLE, second.oldPasswordInput.getVisibility());
        assertEquals(PasswordHasher.hash("5678"), storedPassword());
        assertTrue(second.isFinishing());
    }

    /**
     * A refused submit puts its message in the hint, leaves the stored value unchanged and keeps
     * the screen open.
     */
    private void assertRefused(String oldPassword, String newPassword, String confirm, int message) {
        String before = storedPassword();
        ChangePassActivity activity = submit(oldPassword, newPassword, confirm);
        assertEquals(activity.getString(message), activity.hintText.getText().toString());
        assertEquals(before, storedPassword());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyMismatchedOrWrongOldPasswordShowsItsMessageAndStoresNothing() {
        // An empty new password gives the input error even though the confirmation is filled.
        assertRefused("", "", "1234", R.string.chang_pass_enter_valid_input_error);
        assertRefused("", "1234", "4321", R.string.chang_pass_new_pass_error);

        preferences.edit().putString(PrefKeys.PASSWORD_KEY, PasswordHasher.hash("1234")).commit();
        // Once a password is stored, leaving the old field empty is also an input error, not a
        // wrong-password error.
        assertRefused("", "5678", "5678", R.string.chang_pass_enter_valid_input_error);
        // A wrong old password is refused before the new pair is compared.
        assertRefused("9999", "5678", "5678", R.string.chang_pass_old_pass_error);
        assertRefused("1234", "5678", "8765", R.string.chang_pass_new_pass_error);
    }

    @Test
    public void languageListShowsEighteenAndATapStoresTheChoiceForThePhrases() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.customList);
        assertEquals(18, list.getAdapter().getCount());
        // Row 11 is the Spanish entry: its native name above its English name.
        View row = list.getAdapter().getView(11, null, list);
        assertEquals("Español", ((TextView) row.findViewById(R.id.LanguageName)).getText().toString());
        assertEquals("Spanish", ((TextView) row.findViewById(R.id.LanguageDescrition)).getText().toString());

        shadowOf(list).performItemClick(11);
        assertEquals("Español", preferences.getString(PrefKeys.LANGUAGE_NAME_KEY, ""));
        // The tap stores the name shown on MainActivity's button and the language code that the
        // phrase lookup uses.
        assertEquals("es", preferences.getString(PrefKeys.LANGUAGE_CODE_KEY, ""));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is reopened with CLEAR_TOP, so the existing instance is reused instead of
        // stacked.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Selects word id 1, so the notification built by the service shows that phrase.
        preferences.edit().putInt(PrefKeys.CURRENT_WORD_ID_KEY, 1).commit();
        LockScreenService service = Robolectric.buildService(LockScreenService.class).create().get();
        View notification = shadowOf(service).getLastForegroundNotification().contentView.apply(app, null);
        // The meaning is read in the stored language, Spanish here.
        assertEquals("¡Buenos días!", ((TextView) notification.findViewById(R.id.textMeaningNotify)).getText().toString());
    }

    private View backgroundRow(BackgroundSettingActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.customList);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void backgroundListShowsNineRowsAndSetStoresTheChoice() {
        BackgroundSettingActivity activity = Robolectric.buildActivity(BackgroundSettingActivity.class).setup().get();
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.customList)).getAdapter();
        // Nine rows: the default wallpaper row followed by the bundled photos.
        assertEquals(9, adapter.getCount());
        assertEquals("Background", activity.getActionBar().getTitle().toString());
        View row = backgroundRow(activity, 1);
        assertEquals(R.drawable.img_anna_berg,
                shadowOf(((ImageView) row.findViewById(R.id.BackgroundImage)).getDrawable()).getCreatedFromResId());
        TextView caption = (TextView) row.findViewById(R.id.ImageSource);
        assertEquals("Photo by Anna Berg on Unsplash", caption.getText().toString());
        // The caption of row 1 carries two underline spans.
        assertEquals(2, ((Spanned) caption.getText()).getSpans(0, caption.length(), UnderlineSpan.class).length);

        row.findViewById(R.id.Button).performClick();
        // The stored value is the drawable's resource name, and the screen finishes.
        assertEquals("img_anna_berg", preferences.getString(PrefKeys.BACKGROUND_KEY, ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void captionOpensItsPhotoPageExceptForDefaultAndHomeGoesBack() {
        BackgroundSettingActivity activity = Robolectric.buildActivity(BackgroundSettingActivity.class).setup().get();
        // Row 3's caption opens the matching entry of imageUrls in a viewer.
        backgroundRow(activity, 3).findViewById(R.id.ImageSource).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(activity.imageUrls[3], page.getDataString());

        backgroundRow(activity, 0).findViewById(R.id.ImageSource).performClick();
        // Row 0 is the default wallpaper row; it has no photo page, so nothing starts.
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void defaultShowsTheWallpaperOrAFallbackAndAsksForStoragePermissionWhenSet() {
        BackgroundSettingActivity activity = Robolectric.buildActivity(BackgroundSettingActivity.class).setup().get();
        ImageView unreadable = (ImageView) backgroundRow(activity, 0).findViewById(R.id.BackgroundImage);
        // WallpaperShadow.wallpaper is null after the reset, so row 0 falls back to the same
        // drawable as row 1.
        assertEquals(R.drawable.img_anna_berg, shadowOf(unreadable.getDrawable()).getCreatedFromResId());
        WallpaperShadow.wallpaper = new ColorDrawable(Color.MAGENTA);
        View row = backgroundRow(activity, 0);
        // Once a wallpaper is available, row 0 shows that exact drawable.
        assertSame(WallpaperShadow.wallpaper, ((ImageView) row.findViewById(R.id.BackgroundImage)).getDrawable());

        row.findViewById(R.id.Button).performClick();
        // Without storage permission, Set only requests READ_EXTERNAL_STORAGE. Nothing is stored
        // and the screen stays open.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("", preferences.getString(PrefKeys.BACKGROUND_KEY, ""));
        assertFalse(activity.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        row.findViewById(R.id.Button).performClick();
        // After the permission is granted, Set stores "default" and finishes.
        assertEquals("default", preferences.getString(PrefKeys.BACKGROUND_KEY, ""));
        assertTrue(activity.isFinishing());
    }
}
