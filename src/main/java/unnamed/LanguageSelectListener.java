/*
 * Handles a tap in the language list by saving the tapped language's name and locale code to the
 * app preferences, then taking the user back to MainActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syvelix.learnenglishlockscreen.LanguageActivity;
import com.syvelix.learnenglishlockscreen.MainActivity;

public final class LanguageSelectListener implements AdapterView.OnItemClickListener {
    final LanguageActivity activity;

    public LanguageSelectListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // languageNames and localeCodes must line up by index; each value is committed in its
        // own edit.
        AppPreferences.getPreferences(this.activity.getApplicationContext()).edit().putString(PrefKeys.LANGUAGE_NAME_KEY, this.activity.languageNames[position]).commit();
        AppPreferences.getPreferences(this.activity.getApplicationContext()).edit().putString(PrefKeys.LANGUAGE_CODE_KEY, this.activity.localeCodes[position]).commit();

        // Both commits above write synchronously, so the new values are stored before MainActivity
        // starts. CLEAR_TOP closes any activities stacked above an existing MainActivity, such as
        // this language screen.
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);

    }
}
