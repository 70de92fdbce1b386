/*
 * Converts Term lists into query forms: a where string joined with each term's operator, a JSON
 * array with indices renumbered by position, and a cast of adapter items to Term.
 */
package com.drarorel.client.module.custom.cookie;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.module.custom.control.model.Term;
import com.drarorel.client.module.custom.control.model.Visitable;
import com.drarorel.client.module.custom.format.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class WhereCookie {

    /**
     * 获取单条数据的标识码
     */
    public static String getWhereNexus(Term term) {

        switch (term.getNexus()) {

            case "并且":

                return Term.NexusCode.AND;

            case "除去":

                // 除去 becomes NOT only for the 机构 column; for any other column it joins with AND.
                return "机构".equals(term.getColumn()) ?
                        Term.NexusCode.NOT : Term.NexusCode.AND;

            case "或者":

                return Term.NexusCode.OR;

            /** 无匹配规则时没有规则码 **/
            default:

                return "";

        }

    }

    /**
     * 拼接全部条件为检索字符串
     */
    public static String getWhereStrs(List<Term> terms) {

        StringBuilder value = new StringBuilder();

        boolean isFirst = true;

        for (Term term : terms) {

            // The first term's nexus is skipped, and an empty list yields "". For example, A(并且),
            // B(或者), C(除去, 机构) gives A OR B NOT C, with each part taken from
            // ValueFormatter.getValue.
            if (!isFirst) {

                value.append(WhereCookie.getWhereNexus(term));

            }

            value.append(ValueFormatter.getValue(term));

            isFirst = false;

        }

        return value.toString();

    }

    /**
     * 获取当前条件
     */
    public static ArrayList<Term> getWhereTerm(List<Visitable> visitables) {

        ArrayList<Term> terms = new ArrayList<>();

        for (Visitable visitable : visitables) {

            // Every item must be a Term; a Head or Foot in the list fails the cast.
            terms.add((Term) visitable);

        }

        return terms;

    }

    /**
     * 获取定制检索条件
     */
    public static String getWhereJson(List<Term> terms) {

        for (int index = 0; index < terms.size(); index++) {

            // Overwrites the Index of the caller's Term objects in place, so three terms get
            // indices 0, 1, 2 in list order.
            terms.get(index).setIndex(index);

        }

        return JSON.toJSONString(terms);

    }

}
