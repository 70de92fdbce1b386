/*
 * Checks WhereCookie's two outputs for a list of Term objects: getWhereStrs joins the terms into
 * one search expression, and getWhereJson serialises them with their positions.
 */
package com.drarorel.client.module.custom.cookie;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.module.custom.control.model.Term;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The search expression of a custom subscription, joined from the terms the user chose. */
public class WhereCookieTest {

    @Test
    public void chosenTermsBecomeOneExpression() {
        List<Term> terms = Arrays.asList(
                new Term(null, "并且", "主题", "深度学习"),
                new Term(null, "并且", "作者", "O'Brien"),
                new Term(null, "或者", "期刊类别", "SCI期刊"),
                new Term(null, "除去", "篇名", "综述"));
        // The expected string doubles the single quote inside O'Brien, maps the 期刊类别 term to a
        // fixed SCI收录刊='Y' clause, and writes the exclusion as a match-all on 题名 with NOT inside
        // parentheses.
        assertEquals("主题%='深度学习' AND 作者%='O''Brien' OR SCI收录刊='Y' AND (题名%=* NOT 题名%='综述')",
                WhereCookie.getWhereStrs(terms));

        String json = WhereCookie.getWhereJson(terms);
        // Parsing the JSON back shows that the fourth term carries index 3, its position in the
        // list.
        assertEquals(3, (int) JSON.parseArray(json, Term.class).get(3).getIndex());
    }

    @Test
    public void organisationsSearchEveryUnitField() {
        assertEquals("主题%='a' NOT 机构%='b' NOT 单位%='b' NOT 学位授予单位%='b'", WhereCookie.getWhereStrs(Arrays.asList(
                new Term(null, "并且", "主题", "a"), new Term(null, "除去", "机构", "b"))));
        // Alone and joined with 并且, the 机构 term expands to an OR over three unit columns inside
        // parentheses; after 除去, each column gets its own NOT.
        assertEquals("(机构%='b' OR 单位%='b' OR 学位授予单位%='b')",
                WhereCookie.getWhereStrs(Arrays.asList(new Term(null, "并且", "机构", "b"))));
        // the first term's own link still decides its clause
        assertEquals("(smarts%=* NOT smarts%='c')", WhereCookie.getWhereStrs(Arrays.asList(new Term(null, "除去", "全文", "c"))));
    }

    @Test
    public void unknownColumnsAndLinksAddNothing() {
        // The second term's link "?" and column 页数 are both unknown, so nothing is added after the
        // first clause.
        assertEquals("主题%='a'", WhereCookie.getWhereStrs(Arrays.asList(
                new Term(null, "并且", "主题", "a"), new Term(null, "?", "页数", "3"))));
    }
}
