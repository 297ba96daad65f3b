// Stand-in for the AndroidX ads-identifier library (not served by any registry here): only the members this app calls.
package androidx.ads.identifier;

public class AdvertisingIdInfo {
    private final String id;

    AdvertisingIdInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
