// Stand-in for Google Analytics' Logger: keeps the log level it is given and logs nothing.
package com.google.android.gms.analytics;

public final class Logger {
    private int logLevel = LogLevel.VERBOSE;

    public void setLogLevel(int level) {
        this.logLevel = level;
    }

    public interface LogLevel {
        int VERBOSE = 0;
    }
}
