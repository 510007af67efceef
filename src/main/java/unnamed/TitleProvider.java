package unnamed;

/**
 * Supplies a title.
 */
public interface TitleProvider {

    /**
     * Returns the title
     */
    CharSequence getTitle();
}
