// Stand-in for the AdMob ad request builder; nothing is fetched, so test devices change nothing.
package unnamed;

public final class BannerRequestBuilder {
    public BannerRequestBuilder addTestDevice(String deviceId) {
        return this;
    }

    public BannerRequest build() {
        return new BannerRequest();
    }
}
