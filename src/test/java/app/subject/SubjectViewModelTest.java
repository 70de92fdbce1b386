package app.subject;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Collections;

/** The discount tiers read from the product list. */
@RunWith(RobolectricTestRunner.class)
public class SubjectViewModelTest {

    @Test
    public void productWithoutRateLeavesTheOtherTiers() throws Exception {
        SubjectViewModel model = new SubjectViewModel();
        Method parse = SubjectViewModel.class.getDeclaredMethod("parseDiscounts", JSONArray.class);
        parse.setAccessible(true);
        parse.invoke(model, JSON.parseArray("[{\"itemList\":[{\"price\":100,\"content\":\"1;0.9\"}]},"
                + "{\"itemList\":[{\"price\":100,\"content\":\"3\"}]}]"));
        assertEquals(Collections.singletonList("9.0折"), model.getDiscounts().f());
    }
}
