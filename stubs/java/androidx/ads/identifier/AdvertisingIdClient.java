// Stand-in for the AndroidX ads-identifier library (not served by any registry here): only the members this app calls.
package androidx.ads.identifier;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Acts as if an advertising id provider is present. The id is a random UUID made once per process
 * and kept in memory only.
 */
public class AdvertisingIdClient {
    private static final AdvertisingIdInfo INFO = new AdvertisingIdInfo(UUID.randomUUID().toString());

    private AdvertisingIdClient() {
    }

    /**
     * Returns a future that is already complete.
     */
    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        return new CompletedFuture<>(INFO);
    }

    private static final class CompletedFuture<V> implements ListenableFuture<V> {
        private final V value;

        CompletedFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
