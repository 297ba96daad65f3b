// Stand-in for the Google Play services base library (not served by any registry here): only the members this app calls.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(int statusCode) {
        super("Status code " + statusCode);
    }
}
