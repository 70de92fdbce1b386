package app.check;

/**
 * 断言 判断
 */
public abstract class Assertions {

    /**
     * 判断是否为 NULL
     *
     * @param message 异常信息
     * @param ref     要判断的值
     */
    public static void checkNotNull(String message, Object ref) {
        checkTrue(message, ref != null);
    }

    /**
     * 判断是否为 TRUE
     *
     * @param message 异常信息
     * @param val     要判断的值
     */
    public static void checkTrue(String message, boolean val) {
        // Does nothing when val holds; otherwise it always throws.
        if (!val) {
            fail(message);
        }
    }

    /**
     * 一个断言错误
     *
     * @param message 异常信息
     */
    public static void fail(String message) {
        // A null message throws AssertionFailure with no detail instead of passing null on.
        if (message == null) {
            throw new AssertionFailure();
        } else {
            throw new AssertionFailure(message);
        }
    }
}
