package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenLinkClickListener implements View.OnClickListener {
    final BackgroundAdapter adapter;

    private final int position;

    OpenLinkClickListener(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The "default" entry opens nothing; every other position opens imageUrls at the same
        // index with a VIEW intent.
        if (!this.adapter.activity.imageNames[this.position].equals("default")) {
            this.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.activity.imageUrls[this.position])));
        }
    }
}
