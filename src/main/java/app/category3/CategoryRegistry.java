/*
 * Builds a fixed list of nine code-and-label category beans through one shared factory instance.
 * Each call returns a new mutable list, so changes a caller makes never reach later calls.
 */
package app.category3;

import com.drarorel.client.bean.fcm.FCM0200;

import java.util.ArrayList;
import java.util.List;

public abstract class CategoryRegistry {

    public static final CategoryFactory factory = new CategoryFactory();

    public static final class CategoryFactory {

        private CategoryFactory() {
        }

        public final List getCategories() {
            List result = new ArrayList();
            result.add(new FCM0200("A", "个人成长"));
            result.add(new FCM0200("B", "职场"));
            result.add(new FCM0200("C", "科技"));
            result.add(new FCM0200("D", "商业财经"));
            result.add(new FCM0200("E", "文学"));
            result.add(new FCM0200("F", "历史"));
            result.add(new FCM0200("G", "自然科学"));
            result.add(new FCM0200("J", "艺术"));
            result.add(new FCM0200("K", "家庭亲子"));
            return result;
        }
    }
}
