// Stand-in for the Pubscale offer wall SDK (not served by any registry here): only the members this app calls.
package com.pubscale.sdkone.offerwall.models.errors;

/**
 * Named in the init listener's failure callback only; the stand-in never builds one.
 */
public class InitError {
}
