package unnamed;

import android.app.WallpaperManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvelix.learnenglishlockscreen.BackgroundSettingActivity;
import com.syvelix.learnenglishlockscreen.R;

public final class BackgroundAdapter extends ArrayAdapter<String> {

	final BackgroundSettingActivity activity;

	public BackgroundAdapter(BackgroundSettingActivity activity) {
		// Rows come from imageNames. imageCaptions and imageUrls are read by the same
		// position, so each needs at least as many entries.
		super(activity, R.layout.background_item, activity.imageNames);

		this.activity = activity;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {

		View rowView = convertView;

		// reuse views
		if (rowView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			// Inflated without a parent, so the row root's layout params from XML are not applied.
			rowView = inflater.inflate(R.layout.background_item, null);
		}

		ImageView bgImage = (ImageView) rowView.findViewById(R.id.BackgroundImage);

		// The "default" entry shows the current wallpaper. Any exception while reading it falls
		// back to the drawable named by imageNames[1].
		if (activity.imageNames[position].equals("default")) {

			try {
				WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
				bgImage.setImageDrawable(wallpaperManager.getDrawable());
			} catch (Exception e) {
				int resourceId;
				// Load from Resource
				resourceId = activity.getResources().getIdentifier(activity.imageNames[1], "drawable",
						activity.getPackageName());
				bgImage.setImageResource(resourceId);
			}
		} else {
			int resourceId;
			// Load from Resource
			resourceId = activity.getResources().getIdentifier(activity.imageNames[position], "drawable",
					activity.getPackageName());
			bgImage.setImageResource(resourceId);
		}

		// Source
		TextView imageSource = (TextView) rowView.findViewById(R.id.ImageSource);
		imageSource.setText(Html.fromHtml(activity.imageCaptions[position]));
		// New listeners are set on every bind so a reused row acts on its current position.
		imageSource.setOnClickListener(new OpenLinkClickListener(this, position));

		Button setButton = (Button) rowView.findViewById(R.id.Button);
		setButton.setOnClickListener(new SetWallpaperClickListener(this, position));

		return rowView;
	}
}
