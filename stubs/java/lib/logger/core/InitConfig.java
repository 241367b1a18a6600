/*
 * Settings LogAdapter reads, made only through Builder; an unset tag is "LogUtils", other unset
 * fields are false or 0.
 */
package lib.logger.core;

/**
 * Stand-in for the maker's logging library (not served): the settings a LogAdapter logs by.
 */
public class InitConfig {
    final boolean debug;
    final int mode;
    final int logLevel;
    final String tag;

    private InitConfig(Builder builder) {
        debug = builder.debug;
        mode = builder.mode;
        logLevel = builder.logLevel;
        tag = builder.tag;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean debug;
        private int mode;
        private int logLevel;
        private String tag = "LogUtils";

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public InitConfig build() {
            return new InitConfig(this);
        }
    }
}
