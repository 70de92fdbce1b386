package com.drarorel.client.subs.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.push.MsgBean;
import app.uri.UriJsonParser;

import com.alibaba.fastjson2.JSON;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

/** Pushed messages turned into the links that the message list opens. */
public class UriParserProxyTest {

    private final UriParserProxy proxy = UriParserProxy.getInstance();

    @Before
    public void empty() {
        proxy.clear();
    }

    private boolean push(String json) {
        return UriJsonParser.parse(JSON.parseObject(json), proxy, null);
    }

    @Test
    public void eachPushBecomesALinkOfItsToken() throws Exception {
        assertTrue(push("{\"token\":\"AA001\",\"title\":\"a b&c\",\"code\":\"X1\",\"pushtime\":\"2024-03-05 08:09:10\"}"));
        assertTrue(push("{\"token\":\"BA001\",\"code\":\"ABCD\",\"year\":\"2024\",\"period\":\"03\",\"title\":\"期刊\",\"pushtime\":\"2024-03-05 08:09:10\"}"));

        List<MsgBean> data = proxy.getData();
        assertEquals(2, data.size());
        MsgBean first = data.get(0);
        assertEquals("AA001", first.getType());
        assertEquals("cnki://wap.drarorel.net/cnkiapp.aspx?token=AA001&Title=a+b%26c&Code=X1", first.getContent());
        long pushed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("2024-03-05 08:09:10").getTime();
        assertEquals(pushed, first.getModifyTime());
        assertEquals("cnki://wap.drarorel.net/cnkiapp.aspx?token=BA001&Code=ABCD&Year=2024&Period=03&Title=%E6%9C%9F%E5%88%8A",
                data.get(1).getContent());
    }

    @Test
    public void aDictionaryTopicTitleKeepsItsAmpersandAndEquals() {
        assertTrue(push("{\"token\":\"HT002\",\"code\":\"T1\",\"title\":\"a b&c=d\",\"name\":\"n\",\"pushtime\":\"2024-03-05 08:09:10\"}"));
        assertEquals("cnki://wap.drarorel.net/cnkiapp.aspx?token=HT002&Code=T1&Title=a+b%26c%3Dd&Name=n",
                proxy.getData().get(0).getContent());
    }

    @Test
    public void unknownOrMissingTokensAddNothing() {
        assertFalse(push("{\"token\":\"ZZ999\",\"title\":\"t\"}"));
        assertFalse(push("{\"title\":\"t\"}"));
        assertTrue(proxy.getData().isEmpty());
    }

    @Test
    public void aBrokenPushTimeFallsBackToNow() {
        long before = System.currentTimeMillis();
        assertTrue(push("{\"token\":\"ha001\",\"title\":\"t\",\"code\":\"C\",\"pushtime\":\"soon\"}"));
        assertTrue(proxy.getData().get(0).getModifyTime() >= before);
    }
}
