/*
 * Parses order JSON with fastjson2 into OrderResult. It checks the capitalised top-level keys, the
 * nested AllCards lists and the two card helpers, hasUsableCards and initCard.
 */
package com.drarorel.client.core.pay.trunk.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson2.JSON;

import org.junit.Test;

/** The order answer of the pay server, read as the pay dialogs read it. */
public class OrderResultTest {

    @Test
    public void orderAnswerGivesPriceCardsAndTheFirstUsableCard() {
        // The JSON holds a full card list and two applicable cards; the second, c2, has only an
        // id.
        OrderResult result = JSON.parseObject("{\"ErrorCode\":101,\"Price\":12.5,\"Balance\":3.0,"
                + "\"HasRight\":false,\"TransactionCode\":\"T2017\","
                + "\"AllCards\":{\"bs\":[{\"title\":\"包库卡\",\"price\":30.0}],\"notice\":{\"bs\":\"可用\"}},"
                + "\"ApplicabilityCards\":[{\"id\":\"c1\",\"name\":\"阅读卡\",\"count\":2},{\"id\":\"c2\"}]}",
                OrderResult.class);

        assertEquals(101, result.getErrorCode());
        assertEquals(12.5, result.getPrice(), 0);
        assertEquals("T2017", result.getTransactionCode());
        assertEquals("包库卡", result.getAllCards().getBs().get(0).getTitle());
        assertTrue(result.hasUsableCards());
        // Here initCard picks c1, the first entry of ApplicabilityCards, along with its count of
        // 2.
        assertEquals("c1", result.initCard().getId());
        assertEquals(2, result.initCard().getCount());
    }

    @Test
    public void noCardListOrAnEmptyOneMeansNoUsableCard() {
        // A missing ApplicabilityCards key and an empty array both give false, so the helper
        // handles an absent list as well as an empty one.
        assertFalse(JSON.parseObject("{\"ErrorCode\":0}", OrderResult.class).hasUsableCards());
        assertFalse(JSON.parseObject("{\"ApplicabilityCards\":[]}", OrderResult.class).hasUsableCards());
    }
}
