package json.parser;

import java.util.List;
import java.util.Map;

/**
 * 创建List和Map接口容器
 * 当JsonParser解析Json对象的时候会通过createObjectMap()方法获取Json对象容器
 * 当JsonParser解析Json数组的时候会通过createArrayList()方法获取Json数组容器
 * 返回null时使用默认容器
 */
public interface ContainerFactory {
    /**
     * @return 返回Map接口容器
     */
    Map createObjectMap();

    /**
     * @return 返回List接口容器
     */
    List createArrayList();
}
