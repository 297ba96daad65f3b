// Stand-in for the AppLovin MAX SDK (not served by any registry here): only the members this app calls.
package com.applovin.mediation;

/**
 * An ad handed out by the stand-in loaders. It carries no data: the app only keeps it to pass it
 * back to destroy(MaxAd).
 */
public class MaxAd {
}
