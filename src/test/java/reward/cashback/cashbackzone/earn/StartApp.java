package reward.cashback.cashbackzone.earn;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the stand-in server and the app, and prints each screen the
 * app reaches on its own (the activity's class and the texts it shows).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + AppHost.server().baseUrl());
        Activity screen = AppHost.launchLauncher();
        while (screen != null) {
            System.out.println("Screen " + screen.getClass().getName() + ": " + AppHost.texts(screen.getWindow().getDecorView()));
            screen = AppHost.next();
        }
    }
}
