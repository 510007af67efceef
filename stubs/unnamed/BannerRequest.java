// Stand-in for the AdMob ad request; nothing is fetched, so it carries nothing.
package unnamed;

public final class BannerRequest {
}
