/*
 * Converts a loosely typed list into a typed list by a JSON round trip of each element.
 */
package kd.occ.ocolmm.common.util;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CommonUtil {


    /**
     * 对象转集合
     * @param obj
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> List<T> castList(Object obj, Class<? extends T> clazz)
    {
        List<T> result = new ArrayList<T>();
        // Anything that is not a List, null included, yields null rather than an empty list.
        if(obj instanceof List<?>)
        {
            // Each element is serialized and parsed into clazz, so properties carry over by name;
            // for example, a map with key name gives an object whose name property holds that
            // value.
            for (Object o : (List<?>) obj)
            {
                //为对象则为json串
                String string = JSONObject.toJSONString(o);
                //反序列化属性和类名一样的属性
                T t= JSONObject.parseObject(string, clazz);
                result.add(t);
            }
            return result;
        }
        return null;
    }
}
