package com.drarorel.client.bean.aip;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson2.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A streamed answer of the single-article AI page, merged fragment by fragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AIP1200Test {

    @Test
    public void anEmptyFragmentKeepsTheTextMergedSoFar() {
        AIP1200 answer = new AIP1200();
        answer.setFlowContent("{\"content\":\"Hel\"}");
        answer.setFlowContent("{\"content\":\"lo\"}");
        answer.setFlowContent("");
        answer.setFlowContent("{\"content\":\" world\"}");

        assertEquals("Hello world", JSON.parseObject(answer.getContent()).getString("content"));
    }
}
