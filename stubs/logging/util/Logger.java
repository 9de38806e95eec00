// Stand-in for the unserved logging library's logging.util.Logger: hands messages on to Timber.
package logging.util;

import timber.log.Timber;

public final class Logger {
    private Logger() {
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }
}
