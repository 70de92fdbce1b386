package app.pool;

import java.util.Objects;

/**
 * 对象工具类
 */

public abstract class ObjectUtils {

    /**
     * 比较两个对象是否相等
     *
     * @param object1 要比较的对象1
     * @param object2 要比较的对象2
     * @return True Or False
     */
    public static boolean equal(final Object object1, final Object object2) {
        // Identity check first makes two nulls equal; a null object1 with a non-null object2 gives
        // false.
        return object1 == object2 || object1 != null && object1.equals(object2);
    }

    /**
     * 获取哈希值
     *
     * @param objects 参数
     * @return hash
     */
    public static int hash(final Object... objects) {
        // The varargs array goes to Objects.hash, so hash() with no arguments returns 1.
        return Objects.hash(objects);
    }

    /**
     * 当对象为Null时，使用defaultStr
     *
     * @param str        要处理的对象
     * @param defaultStr 默认字符串
     * @return 处理后的字符串
     */
    public static String toStringOrDefault(final Object str, final String defaultStr) {
        // Returns defaultStr only when str is null; a non-null str always goes through its own
        // toString.
        return str != null ? str.toString() : defaultStr;
    }

}
