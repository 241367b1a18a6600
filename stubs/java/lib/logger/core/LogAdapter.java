package lib.logger.core;

import androidx.annotation.Nullable;

/**
 * Stand-in for the maker's logging library (not served): decides which messages reach
 * android.util.Log, under its config's tag.
 */
public abstract class LogAdapter {
    final InitConfig config;

    public LogAdapter(InitConfig config) {
        this.config = config;
    }

    /** Level is an android.util.Log priority; by default what reaches the config's level is logged. */
    public boolean isLoggable(int level, @Nullable String msg) {
        return level >= config.logLevel;
    }
}
