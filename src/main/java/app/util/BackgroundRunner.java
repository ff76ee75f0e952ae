package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a shared background pool and hands results back to the main thread.
 */
public abstract class BackgroundRunner {
    /**
     * A cached pool makes threads as needed and reuses idle ones, with no upper limit.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static Handler handler;

    /**
     * Delivers a result: on the main thread, like every callback of the discovery and channel code.
     */
    public static void run(Runnable runnable) {
        // Goes to the main thread, not the background pool.
        runOnUiThread(runnable);
    }

    public static synchronized void runOnUiThread(Runnable runnable) {
        // Created lazily under the class lock, so only one main-thread Handler exists.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // post returns at once; the runnable runs later even when called from the main thread.
        handler.post(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }
}
