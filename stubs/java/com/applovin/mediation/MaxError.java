// Stand-in for the AppLovin MAX SDK (not served by any registry here): only the members this app calls.
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
