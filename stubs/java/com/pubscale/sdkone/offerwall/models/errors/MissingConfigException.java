// Stand-in for the Pubscale offer wall SDK (not served by any registry here): only the members this app calls.
package com.pubscale.sdkone.offerwall.models.errors;

/**
 * Named in the app's throws clause only; the stand-in never throws it.
 */
public class MissingConfigException extends Exception {
}
