package unnamed;

/**
 * One row of the phrase table, filled by PhraseDatabaseHelper.toPhrase. language is the
 * translation in the chosen language and audio the path of its sound in assets.
 */
public final class Phrase {
    public int id;
    public String english;
    public String language;
    public String audio;
    public String categoryId;
}
