/*
 * Shows the selectable languages in a list and passes item clicks to a LanguageSelectListener
 * built from this activity. Three public arrays describe the same languages by position: a native
 * name, an English name and a locale code. Unlike the other settings screens, this one configures
 * no up arrow.
 */
package com.syvelix.learnenglishlockscreen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import unnamed.LanguageSelectListener;
import unnamed.LanguageAdapter;

public class LanguageActivity extends AppCompatActivity {

    ListView languageList;
    LanguageAdapter languageAdapter;
    /**
     * Each of the three arrays has eighteen entries, and index i in one matches index i in the
     * others. Adding a language means inserting it at the same position in all three.
     */
    public String[] languageNames = {
            "한국어",
            "日本語",
            "中文(繁体)",
            "中文(简体)",
            "Tiếng Việt",
            "ไทย",
            "ខ្មែរ",
            "ລາວ",
            "Melayu",
            "Bahasa Indonesia",
            "Français",
            "Español",
            "Portuguese",
            "Polski",
            "P\u0443\u0441\u0441\u043a\u0438\u0439",
            "Deutsche",
            "বাঙালি",
            "عربى",
    };
    public String[] englishNames = {
            "Korean",
            "Japan",
            "Chinese (Traditional)",
            "Chinese (Simplified)",
            "Vietnamese",
            "Thai",
            "Khmer",
            "Lao",
            "Melay",
            "Indonesian",
            "French",
            "Spanish",
            "Português",
            "Polish",
            "Russian",
            "German",
            "Bengali",
            "Arabic"
    };
    /**
     * Some codes carry an underscore region suffix, as in the two Chinese entries, which keeps the
     * traditional and simplified variants apart.
     */
    public String[] localeCodes = {
            "ko",
            "ja",
            "zh_TW",
            "zh_CN",
            "vi",
            "th",
            "kh",
            "lo",
            "ms",
            "id",
            "fr",
            "es",
            "pt",
            "pl",
            "ru",
            "de",
            "bn",
            "ar"

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        languageList = (ListView) this.findViewById(R.id.customList);
        languageAdapter = new LanguageAdapter(this);
        languageList.setAdapter(languageAdapter);
        // The click listener receives the activity, and with it the public arrays that map a
        // clicked position to a language.
        languageList.setOnItemClickListener(new LanguageSelectListener(this));
    }
}
