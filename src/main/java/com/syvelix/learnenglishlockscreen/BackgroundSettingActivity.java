/*
 * Shows a list of wallpaper choices. onCreate inflates a list layout, attaches a BackgroundAdapter
 * built from this activity, and gives the action bar an up arrow and a title. The three public
 * arrays live on the instance, so code holding the activity can read them. The up arrow simply
 * performs a back press.
 */
package com.syvelix.learnenglishlockscreen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import unnamed.BackgroundAdapter;

public class BackgroundSettingActivity extends AppCompatActivity {
    ListView backgroundList;
    BackgroundAdapter backgroundAdapter;
    /**
     * This array runs parallel to imageCaptions and imageUrls. All three hold nine entries, and
     * one index describes one choice, with index 0 being the default wallpaper entry. Reordering
     * or resizing one array without the others would misalign names, captions and links.
     */
    public String[] imageNames = {
            "default",
            "img_anna_berg",
            "img_carl_moss",
            "img_erin_lake",
            "img_felix_stone",
            "img_hugo_reed",
            "img_ivy_hale",
            "img_liam_frost",
            "img_nora_vale"
    };
    /**
     * Captions contain inline underline tags rather than plain text, so each shown string carries
     * its own formatting markers.
     */
    public String[] imageCaptions = {
            "Use default Wallpaper",
            "Photo by <u>Anna Berg</u> on <u>Unsplash</u>",
            "Photo by <u>Carl Moss</u> on <u>Unsplash</u>",
            "Photo by <u>Erin Lake</u> on <u>Unsplash</u>",
            "Photo by <u>Felix Stone</u> on <u>Unsplash</u>",
            "Photo by <u>Hugo Reed</u> on <u>Unsplash</u>",
            "Photo by <u>Ivy Hale</u> on <u>Unsplash</u>",
            "Photo by <u>Liam Frost</u> on <u>Unsplash</u>",
            "Photo by <u>Nora Vale</u> on <u>Unsplash</u>"};
    public String[] imageUrls = {
            "",
            "https://unsplash.com/photos/ln5drpv_ImI",
            "https://unsplash.com/photos/Jztmx9yqjBw",
            "https://unsplash.com/photos/iTKUyQFvXE0",
            "https://unsplash.com/photos/bKhETeDV1WM",
            "https://unsplash.com/photos/MJv31qXqSOU",
            "https://unsplash.com/photos/iGrsa9rL11o",
            "https://unsplash.com/photos/vaPoJZB9Mzg",
            "https://unsplash.com/photos/E9b5kcgCR9Y"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_list);
        backgroundList = (ListView) findViewById(R.id.customList);
        // The adapter is handed the activity itself, which makes the public arrays above reachable
        // from it.
        backgroundAdapter = new BackgroundAdapter(this);
        backgroundList.setAdapter(backgroundAdapter);

        //set back button
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getDelegate().getSupportActionBar().setTitle(this.getString(R.string.background_setting_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow gets handled. Returning true for every item marks any selection as
        // consumed, so none falls through to default handling.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return true;
    }
}
