// Stand-in for the adjoe SDK (not served by any registry here): only the members this app calls.
package io.adjoe.sdk;

public class Adjoe {
    private Adjoe() {
    }

    /**
     * The SDK runs no process of its own here, so the app's process is never adjoe's.
     */
    public static boolean isAdjoeProcess() {
        return false;
    }
}
