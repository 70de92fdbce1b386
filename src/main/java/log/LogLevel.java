package log;

/**
 * Threshold of a Logger tag, from the most to the least verbose. A message is written when its
 * level is at or above the tag's threshold, so NONE silences the tag.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
