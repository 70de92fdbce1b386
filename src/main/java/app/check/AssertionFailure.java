/*
 * Assertion error whose message constructor turns a null message into an empty string before
 * passing it up.
 */
package app.check;

/**
 * 断言失败 异常
 */
public class AssertionFailure extends AssertionError {
    private static String nullToEmpty(String message) {
        return message == null ? "" : message;
    }

    public AssertionFailure(String message) {
        super(nullToEmpty(message));
    }

    public AssertionFailure() {
    }
}
