/*
 * Turns one search Term (a column, a value and a nexus) into a query-clause string and holds
 * static option tables. The static initializer fills JouAttrsMap and the DataBean lists once, when
 * the class loads. getValue escapes the value with quoteValue, switches on the column to pick the
 * target field, and uses the nexus to choose between a match clause and an exclusion clause.
 * JouAttrsMap links the two: each category in JouAttrsLists is a key there, and getValue turns it
 * into a field name.
 */
package com.drarorel.client.module.custom.format;

import com.drarorel.client.module.custom.control.boxes.DataBean;
import com.drarorel.client.module.custom.control.model.Term;

import java.util.ArrayList;
import java.util.HashMap;

public class ValueFormatter {
    /**
     * Keys are the category values shown in JouAttrsLists; values are the field names that
     * getValue tests against 'Y'. Every map and list is public, static and mutable, so any change
     * is seen by every caller.
     */
    public static HashMap<String, String> JouAttrsMap = new HashMap<>();
    public static HashMap<String, String> LanguageMap = new HashMap<>();
    public static HashMap<String, String> PapLevelMap = new HashMap<>();
    public static HashMap<String, String> MetLevelMap = new HashMap<>();
    public static HashMap<String, String> RepLevelMap = new HashMap<>();

    /**
     * Each list wraps fixed labels in DataBean entries, in insertion order.
     */
    public static ArrayList<DataBean> JouAttrsLists = new ArrayList<>();
    public static ArrayList<DataBean> LanguageLists = new ArrayList<>();
    public static ArrayList<DataBean> PapLevelLists = new ArrayList<>();
    public static ArrayList<DataBean> MetLevelLists = new ArrayList<>();
    public static ArrayList<DataBean> RepLevelLists = new ArrayList<>();

    static {
        // These four keys are the same strings added to JouAttrsLists below, so each listed
        // category has a lookup in getValue.
        JouAttrsMap.put("核心期刊", "核心期刊");
        JouAttrsMap.put("SCI期刊", "SCI收录刊");
        JouAttrsMap.put("EI期刊", "EI收录刊");
        JouAttrsMap.put("CSSCI", "CSSCI期刊");

        JouAttrsLists.add(new DataBean("核心期刊"));
        JouAttrsLists.add(new DataBean("SCI期刊"));
        JouAttrsLists.add(new DataBean("EI期刊"));
        JouAttrsLists.add(new DataBean("CSSCI"));

        LanguageLists.add(new DataBean("中文"));
        LanguageLists.add(new DataBean("英文"));

        PapLevelLists.add(new DataBean("学位论文"));
        PapLevelLists.add(new DataBean("博士论文"));
        PapLevelLists.add(new DataBean("硕士论文"));

        MetLevelLists.add(new DataBean("全国"));
        MetLevelLists.add(new DataBean("地方"));

        RepLevelLists.add(new DataBean("大会报告"));
        RepLevelLists.add(new DataBean("专题或分组报告"));
    }

    /**
     * Doubles each single quote so the value cannot close the '%s' quotes it is placed in. For
     * example, O'Brien becomes O''Brien. A null value stays null, and String.format then writes it
     * as the text null.
     */
    private static String quoteValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns an empty string for a column the switch does not know. Because Java's switch on a
     * String calls hashCode, a null column throws NullPointerException. In every format string, %%
     * is written out as a single literal %, so the match operator appears as %= in the result.
     */
    public static String getValue(Term term) {
        String clause = "";
        String value = quoteValue(term.getValue());
        switch (term.getColumn()) {
            case "主题":
                // The nexus "除去" selects exclusion; any other nexus, null included, gives a plain
                // match. The constant is compared first, so a null nexus does not throw.
                if ("除去".equals(term.getNexus())) {
                    // The exclusion keeps records whose field has some value (%=*) and removes
                    // those matching the value. It is parenthesised so the pair combines as one
                    // unit with other clauses. For the value x, the result is (主题%='x' after 主题%=*
                    // NOT).
                    clause = String.format("(主题%%=* NOT 主题%%='%s')", value);
                } else {
                    clause = String.format("主题%%='%s'", value);
                }
                break;
            case "篇名":
                if ("除去".equals(term.getNexus())) {
                    // The column label and the field name differ here: the label "篇名" is searched
                    // in the field 题名. Several later cases map labels to other fields the same
                    // way.
                    clause = String.format("(题名%%=* NOT 题名%%='%s')", value);
                } else {
                    clause = String.format("题名%%='%s'", value);
                }
                break;
            case "作者":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(作者%%=* NOT 作者%%='%s')", value);
                } else {
                    clause = String.format("作者%%='%s'", value);
                }
                break;
            case "机构":
                if ("除去".equals(term.getNexus())) {
                    // The exclusion form chains NOT over the same three fields that the match form
                    // uses, with the escaped value given three times.
                    clause = String.format("机构%%='%s' NOT 单位%%='%s' NOT 学位授予单位%%='%s'", value, value, value);
                } else {
                    // The match form ORs three fields, so a value found in any one of them is a
                    // hit. The parentheses keep the OR group together inside larger expressions.
                    clause = String.format("(机构%%='%s' OR 单位%%='%s' OR 学位授予单位%%='%s')", value, value, value);
                }
                break;
            case "摘要":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(摘要%%=* NOT 摘要%%='%s')", value);
                } else {
                    clause = String.format("摘要%%='%s'", value);
                }
                break;
            case "期刊类别":
                // This case ignores the nexus. The raw value, not the escaped one, is the map key,
                // and the mapped field name is tested for 'Y'. For example, the value "SCI期刊"
                // gives SCI收录刊='Y'.
                clause = String.format("%s='Y'", JouAttrsMap.get(term.getValue()));
                break;
            case "关键词":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(中文关键词%%=* NOT 中文关键词%%='%s')", value);
                } else {
                    clause = String.format("中文关键词%%='%s'", value);
                }
                break;
            case "导师":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(导师%%=* NOT 导师%%='%s')", value);
                } else {
                    clause = String.format("导师%%='%s'", value);
                }
                break;
            case "论文级别":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(论文级别%%=* NOT 论文级别%%='%s')", value);
                } else {
                    clause = String.format("论文级别%%='%s'", value);
                }
                break;
            case "授予单位":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(学位授予单位%%=* NOT 学位授予单位%%='%s')", value);
                } else {
                    clause = String.format("学位授予单位%%='%s'", value);
                }
                break;
            case "语种":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(语种%%=* NOT 语种%%='%s')", value);
                } else {
                    clause = String.format("语种%%='%s'", value);
                }
                break;
            case "会议名称":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(会议名称%%=* NOT 会议名称%%='%s')", value);
                } else {
                    clause = String.format("会议名称%%='%s'", value);
                }
                break;
            case "会议级别":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(会议级别%%=* NOT 会议级别%%='%s')", value);
                } else {
                    clause = String.format("会议级别%%='%s'", value);
                }
                break;
            case "会议集":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(会议录名称%%=* NOT 会议录名称%%='%s')", value);
                } else {
                    clause = String.format("会议录名称%%='%s'", value);
                }
                break;
            case "参考文献":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(引文%%=* NOT 引文%%='%s')", value);
                } else {
                    clause = String.format("引文%%='%s'", value);
                }
                break;
            case "分类号":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(中图分类号%%=* NOT 中图分类号%%='%s')", value);
                } else {
                    clause = String.format("中图分类号%%='%s'", value);
                }
                break;
            case "来源":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(来源%%=* NOT 来源%%='%s')", value);
                } else {
                    clause = String.format("来源%%='%s'", value);
                }
                break;
            case "支持基金":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(基金%%=* NOT 基金%%='%s')", value);
                } else {
                    clause = String.format("基金%%='%s'", value);
                }
                break;
            case "目录":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(中英文目录%%=* NOT 中英文目录%%='%s')", value);
                } else {
                    clause = String.format("中英文目录%%='%s'", value);
                }
                break;
            case "报告级别":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(报告级别%%=* NOT 报告级别%%='%s')", value);
                } else {
                    clause = String.format("报告级别%%='%s'", value);
                }
                break;
            case "学科范围":
                if ("除去".equals(term.getNexus())) {
                    clause = String.format("(专题代码%%=* NOT 专题代码%%='%s')", value);
                } else {
                    clause = String.format("专题代码%%='%s'", value);
                }
                break;
            case "全文":
                if ("除去".equals(term.getNexus())) {
                    // The column "全文" searches the field smarts, using the same match and
                    // exclusion pattern as the other columns.
                    clause = String.format("(smarts%%=* NOT smarts%%='%s')", value);
                } else {
                    clause = String.format("smarts%%='%s'", value);
                }
                break;
            default:
                break;
        }
        // The result is a single clause; joining clauses from several terms is left to the caller.
        return clause;
    }
}
