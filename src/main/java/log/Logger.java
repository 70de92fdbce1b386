package log;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's log. Messages go to android.util.Log under the enabled tag, and a message is written
 * when its level is at or above that tag's threshold (see LogLevel). log, debug, d, print and
 * logResponse write at DEBUG, info at INFO, error, e and logException at ERROR.
 * <p>
 * Until a tag is enabled the messages go to the tag "Logger" at DEBUG.
 */
public final class Logger {

    private static final Map<String, Logger> tags = new HashMap<>();

    private static volatile Logger current = new Logger("Logger");

    private final String tag;
    private volatile LogLevel level = LogLevel.DEBUG;

    private Logger(String tag) {
        this.tag = tag;
    }

    /**
     * The settings of one tag, created on first use.
     */
    public static synchronized Logger forTag(String tag) {
        Logger logger = tags.get(tag);
        if (logger == null) {
            logger = new Logger(tag);
            tags.put(tag, logger);
        }
        return logger;
    }

    /**
     * Makes this tag the one that the static methods write to.
     */
    public Logger enable() {
        current = this;
        return this;
    }

    public Logger setLevel(LogLevel level) {
        this.level = level;
        return this;
    }

    public LogLevel getLevel() {
        return level;
    }

    public boolean isLoggable(LogLevel messageLevel) {
        return messageLevel != LogLevel.NONE && messageLevel.ordinal() >= level.ordinal();
    }

    private static void write(LogLevel messageLevel, Object message, Throwable error) {
        Logger logger = current;
        if (!logger.isLoggable(messageLevel)) {
            return;
        }
        String text = String.valueOf(message);
        switch (messageLevel) {
            case ERROR:
                Log.e(logger.tag, text, error);
                break;
            case INFO:
                Log.i(logger.tag, text);
                break;
            default:
                Log.d(logger.tag, text);
                break;
        }
    }

    public static void log(Object message) {
        write(LogLevel.DEBUG, message, null);
    }

    public static void debug(Object message) {
        write(LogLevel.DEBUG, message, null);
    }

    public static void d(Object message) {
        write(LogLevel.DEBUG, message, null);
    }

    public static void print(Object message) {
        write(LogLevel.DEBUG, message, null);
    }

    public static void logResponse(Object response) {
        write(LogLevel.DEBUG, response, null);
    }

    public static void info(Object message) {
        write(LogLevel.INFO, message, null);
    }

    public static void error(Object message) {
        write(LogLevel.ERROR, message, null);
    }

    public static void e(Object message) {
        write(LogLevel.ERROR, message, null);
    }

    public static void logException(String message, Throwable error) {
        write(LogLevel.ERROR, message, error);
    }
}
