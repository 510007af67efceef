/*
 * Radio group listener for the lock screen style. It saves the chosen mode to preferences and
 * swaps the preview image to match.
 */
package unnamed;

import android.widget.RadioGroup;

import com.syvelix.learnenglishlockscreen.MainActivity;
import com.syvelix.learnenglishlockscreen.R;

public final class ThemeRadioListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    public ThemeRadioListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only modeRadio1 selects mode one. Any other id, including -1 when the group's selection
        // is cleared, saves mode two.
        switch (checkedId) {
            case R.id.modeRadio1:
                // commit stores the mode synchronously before the preview image changes.
                activity.preferences.edit().putInt(PrefKeys.SCREEN_STYLE_KEY, PrefKeys.MODE_ONE).commit();
                activity.previewImage.setImageResource(R.drawable.classic_one_mode);
                break;
            default:
                activity.preferences.edit().putInt(PrefKeys.SCREEN_STYLE_KEY, PrefKeys.MODE_TWO).commit();
                activity.previewImage.setImageResource(R.drawable.classic_two_mode);
                break;
        }
    }
}
