package lib.logger.core;

import android.app.ActivityThread;
import android.util.Log;
import android.widget.Toast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the maker's logging library (not served; the app calls it under several package
 * names): each message goes to android.util.Log through every registered adapter that accepts it.
 */
public final class LogUtils {
    private static final List<LogAdapter> adapters = new CopyOnWriteArrayList<>();

    private LogUtils() {
    }

    public static void addAdapter(LogAdapter adapter) {
        adapters.add(adapter);
    }

    public static void log(String msg) {
        println(Log.DEBUG, msg);
    }

    public static void d(String msg) {
        println(Log.DEBUG, msg);
    }

    public static void info(String msg) {
        println(Log.INFO, msg);
    }

    /** Shows the message as a short Toast through the application context; call it on the main thread. */
    public static void toast(String msg) {
        Toast.makeText(ActivityThread.currentApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    private static void println(int level, String msg) {
        for (LogAdapter adapter : adapters) {
            if (adapter.isLoggable(level, msg)) {
                Log.println(level, adapter.config.tag, msg);
            }
        }
    }
}
