package unnamed;

import android.util.Log;

import java.util.logging.Level;

public class AndroidLogHandler implements LogSink {

  public static final boolean androidAvailable;

  static {
    boolean isAvailable;
    try {
      // Check whether the `android.util.Log` class is available at runtime.
      Class.forName("android.util.Log");
      isAvailable = true;
    } catch (ClassNotFoundException cnfe) {
      // Running in an environment without android.util.Log, not treated as an error.
      isAvailable = false;
    }
    androidAvailable = isAvailable;
  }

  /**
   * Returns whether the `android.util.Log` class is available at runtime.
   */
  public static boolean isAndroidAvailable() {
    return androidAvailable;
  }

  /**
   * The tag for Android logging.
   */
  public final String tag;

  /**
   * Initializes a new instance of the `AndroidLogHandler` class.
   *
   * @param tag The tag for Android logging.
   */
  public AndroidLogHandler(final String tag) {
    this.tag = tag;
  }

  @Override
  public void publish(final Level level, final String message) {
    if (level != Level.OFF) {
      Log.println(toAndroidPriority(level), this.tag, message);
    }
  }

  @Override
  public void publish(final Level level, final String message, final Throwable throwable) {
    if (level != Level.OFF) {
      String throwableMessage = "\n" + Log.getStackTraceString(throwable);
      Log.println(toAndroidPriority(level), this.tag, message + throwableMessage);
    }
  }

  /**
   * Maps a log level to an Android log priority.
   *
   * @param level The log level.
   * @return The Android priority.
   */
  public final int toAndroidPriority(final Level level) {
    final int value = level.intValue();
    if (value < Level.INFO.intValue()) {
      return value < Level.FINE.intValue() ? Log.VERBOSE : Log.DEBUG;
    }
    if (value < Level.WARNING.intValue()) {
      return Log.INFO;
    }
    if (value < Level.SEVERE.intValue()) {
      return Log.WARN;
    }
    return Log.ERROR;
  }
}
