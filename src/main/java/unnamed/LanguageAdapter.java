/*
 * Builds each row of the language list from LanguageActivity's arrays: one text view shows the
 * name from languageNames at the row's position and the other shows the entry from englishNames at
 * that same position. A row passed back by the list is reused; a new one is inflated only when
 * none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syvelix.learnenglishlockscreen.LanguageActivity;
import com.syvelix.learnenglishlockscreen.R;

public final class LanguageAdapter extends ArrayAdapter<String> {

	final LanguageActivity activity;

	public LanguageAdapter(LanguageActivity activity) {
		// englishNames is read by the same position as languageNames, so it needs at least
		// as many entries.
		super(activity, R.layout.language_item, activity.languageNames);

		this.activity = activity;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {

		View rowView = convertView;

		// reuse views
		if (rowView == null) {
			LayoutInflater inflater = this.activity.getLayoutInflater();
			rowView = inflater.inflate(R.layout.language_item, null);
		}

		// Both views are looked up on every call, because a reused row carries no stored
		// references to its children.
		TextView languageName = (TextView) rowView.findViewById(R.id.LanguageName);
		TextView languageDescription = (TextView) rowView.findViewById(R.id.LanguageDescrition);

		languageName.setText(this.activity.languageNames[position]);
		languageDescription.setText(this.activity.englishNames[position]);

		return rowView;
	}
}
