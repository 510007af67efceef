// Stand-in for the Facebook Audience Network SDK: nothing is fetched, so test devices change nothing.
package com.facebook.ads;

public final class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
