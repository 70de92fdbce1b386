/*
 * Shows a picker dialog, with bottom gravity, over one of three fixed data sets, and passes the
 * chosen text back to a listener the caller supplies. Callers go through Launcher.show, which
 * creates a new dialog, stores the content type and listener, and shows it. When the view is
 * created, init builds a one-element data list for that type and hands it to a RecordAdapter set
 * on a horizontally laid out MonitorView. The occupation and subject sets are built in code, while
 * the country set is parsed from an embedded JSON string, keeping only each entry's name. The
 * selection callback given to the adapter dismisses the dialog first and then forwards the text to
 * the listener, if one is set.
 */
package app.dialog6;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.select.RecordAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.bean.osr.OSR0100;
import com.drarorel.client.bean.osr.OSR0200;
import com.drarorel.client.bean.osr.OSR0300;
import com.drarorel.client.bean.osr.OSR0301;
import com.drarorel.client.bean.osr.OSR0400;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;

/**
 * The fields below are read only when the view is created or when a selection arrives, so the
 * setters must run before the dialog is shown for the content type to take effect.
 */
public final class ContentPickerDialog extends BaseDialog<ContentPickerDialog> {

    /**
     * Launcher has no fields, so this one shared instance can serve every show call; the null
     * argument only selects the constructor that delegates to the private one.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * Passed to the adapter through setItems only in the subject case; no code here assigns it, so
     * it goes in with whatever value the field holds.
     */
    private ArrayList selectedItems;
    // 0: occupation, 1: country or region, 2: subject
    private int contentType;
    /**
     * Read through getListener at selection time rather than captured in init, so a listener set
     * after the view exists is still the one that receives the selection.
     */
    private ContentPickerDialog.OnContentSelectListener listener;
    /**
     * A JSON array of objects, each with a value and a name key; init parses it on every view
     * creation and uses only the name fields, in array order.
     */
    private String countryJson = "[{\"value\":\"AFGHANISTAN\",\"name\":\"\u963f\u5bcc\u6c57\"},{\"value\":\"ALBANIA\",\"name\":\"\u963f\u5c14\u5df4\u5c3c\u4e9a\"},{\"value\":\"ALGERIA\",\"name\":\"\u963f\u5c14\u53ca\u5229\u4e9a\"},{\"value\":\"ANGOLA\",\"name\":\"\u5b89\u54e5\u62c9\"},{\"value\":\"ARGENTINA\",\"name\":\"\u963f\u6839\u5ef7\"},{\"value\":\"ARMENIA\",\"name\":\"\u4e9a\u7f8e\u5c3c\u4e9a\"},{\"value\":\"AUSTRALIA\",\"name\":\"\u6fb3\u5927\u5229\u4e9a\"},{\"value\":\"AUSTRIA\",\"name\":\"\u5965\u5730\u5229\"},{\"value\":\"AZERBAIJAN\",\"name\":\"\u963f\u585e\u62dc\u7586\"},{\"value\":\"BAHRAIN\",\"name\":\"\u5df4\u6797\"},{\"value\":\"BANGLADESH\",\"name\":\"\u5b5f\u52a0\u62c9\u56fd\"},{\"value\":\"BELARUS\",\"name\":\"\u767d\u4fc4\u7f57\u65af\"},{\"value\":\"BELGIUM\",\"name\":\"\u6bd4\u5229\u65f6\"},{\"value\":\"BOLIVIA\",\"name\":\"\u73bb\u5229\u7ef4\u4e9a\"},{\"value\":\"BOSNIA AND HERZEGOVINA\",\"name\":\"\u6ce2\u65af\u5c3c\u4e9a\u548c\u9ed1\u585e\u54e5\u7ef4\u90a3\"},{\"value\":\"BRAZIL\",\"name\":\"\u5df4\u897f\"},{\"value\":\"BULGARIA\",\"name\":\"\u4fdd\u52a0\u5229\u4e9a\"},{\"value\":\"CANADA\",\"name\":\"\u52a0\u62ff\u5927\"},{\"value\":\"CHILE\",\"name\":\"\u667a\u5229\"},{\"value\":\"CHINA\",\"name\":\"\u4e2d\u56fd\"},{\"value\":\"COLOMBIA\",\"name\":\"\u54e5\u4f26\u6bd4\u4e9a\"},{\"value\":\"COSTA RICA\",\"name\":\"\u54e5\u65af\u8fbe\u9ece\u52a0\"},{\"value\":\"CROATIA\",\"name\":\"\u514b\u7f57\u5730\u4e9a\"},{\"value\":\"CUBA\",\"name\":\"\u53e4\u5df4\"},{\"value\":\"CYPRUS\",\"name\":\"\u585e\u6d66\u8def\u65af\"},{\"value\":\"CZECH REPUBLIC\",\"name\":\"\u6377\u514b\u5171\u548c\u56fd\"},{\"value\":\"DENMARK\",\"name\":\"\u4e39\u9ea6\"},{\"value\":\"ECUADOR\",\"name\":\"\u5384\u74dc\u591a\u5c14\"},{\"value\":\"EGYPT\",\"name\":\"\u57c3\u53ca\"},{\"value\":\"ESTONIA\",\"name\":\"\u7231\u6c99\u5c3c\u4e9a\"},{\"value\":\"ETHIOPIA\",\"name\":\"\u57c3\u585e\u4fc4\u6bd4\u4e9a\"},{\"value\":\"FINLAND\",\"name\":\"\u82ac\u5170\"},{\"value\":\"FRANCE\",\"name\":\"\u6cd5\u56fd\"},{\"value\":\"GEORGIA\",\"name\":\"\u683c\u9c81\u5409\u4e9a\"},{\"value\":\"GERMANY\",\"name\":\"\u5fb7\u56fd\"},{\"value\":\"GIBRALTAR\",\"name\":\"\u76f4\u5e03\u7f57\u9640\"},{\"value\":\"GREECE\",\"name\":\"\u5e0c\u814a\"},{\"value\":\"HONG KONG,CHINA\",\"name\":\"\u4e2d\u56fd\u9999\u6e2f\"},{\"value\":\"HUNGARY\",\"name\":\"\u5308\u7259\u5229\"},{\"value\":\"ICELAND\",\"name\":\"\u51b0\u5c9b\"},{\"value\":\"INDIA\",\"name\":\"\u5370\u5ea6\"},{\"value\":\"INDONESIA\",\"name\":\"\u5370\u5ea6\u5c3c\u897f\u4e9a\"},{\"value\":\"IRAN\",\"name\":\"\u4f0a\u6717\"},{\"value\":\"IRAQ\",\"name\":\"\u4f0a\u62c9\u514b\"},{\"value\":\"IRELAND\",\"name\":\"\u7231\u5c14\u5170\"},{\"value\":\"ISRAEL\",\"name\":\"\u4ee5\u8272\u5217\"},{\"value\":\"ITALY\",\"name\":\"\u610f\u5927\u5229\"},{\"value\":\"JAPAN\",\"name\":\"\u65e5\u672c\"},{\"value\":\"JORDAN\",\"name\":\"\u7ea6\u65e6\"},{\"value\":\"KAZAKHSTAN\",\"name\":\"\u54c8\u8428\u514b\u65af\u5766\"},{\"value\":\"KENYA\",\"name\":\"\u80af\u5c3c\u4e9a\"},{\"value\":\"KUWAIT\",\"name\":\"\u79d1\u5a01\u7279\"},{\"value\":\"KYRGYZSTAN\",\"name\":\"\u5409\u5c14\u5409\u65af\u65af\u5766\"},{\"value\":\"LAOS\",\"name\":\"\u8001\u631d\"},{\"value\":\"LATVIA\",\"name\":\"\u62c9\u8131\u7ef4\u4e9a\"},{\"value\":\"LEBANON\",\"name\":\"\u9ece\u5df4\u5ae9\"},{\"value\":\"LIBYA\",\"name\":\"\u5229\u6bd4\u4e9a\"},{\"value\":\"LIECHTENSTEIN\",\"name\":\"\u5217\u652f\u6566\u58eb\u767b\"},{\"value\":\"LITHUANIA\",\"name\":\"\u7acb\u9676\u5b9b\"},{\"value\":\"LUXEMBOURG\",\"name\":\"\u5362\u68ee\u5821\"},{\"value\":\"MACEDONIA, THE FORMER YUGOSLAV REPUBLIC OF\",\"name\":\"\u9a6c\u5176\u987f\uff0c\u524d\u5357\u65af\u62c9\u592b\u5171\u548c\u56fd\"},{\"value\":\"MALAYSIA\",\"name\":\"\u9a6c\u6765\u897f\u4e9a\"},{\"value\":\"MACAO, CHINA\",\"name\":\"\u4e2d\u56fd\u6fb3\u95e8\"},{\"value\":\"MALTA\",\"name\":\"\u9a6c\u8033\u4ed6\"},{\"value\":\"MEXICO\",\"name\":\"\u58a8\u897f\u54e5\"},{\"value\":\"MOLDOVA\",\"name\":\"\u6469\u5c14\u591a\u74e6\"},{\"value\":\"MONACO\",\"name\":\"\u6469\u7eb3\u54e5\"},{\"value\":\"MONGOLIA\",\"name\":\"\u8499\u53e4\"},{\"value\":\"MONTENEGRO\",\"name\":\"\u9ed1\u5c71\u5171\u548c\u56fd\"},{\"value\":\"MOROCCO\",\"name\":\"\u6469\u6d1b\u54e5\"},{\"value\":\"MOZAMBIQUE\",\"name\":\"\u83ab\u6851\u6bd4\u514b\"},{\"value\":\"NAMIBIA\",\"name\":\"\u7eb3\u7c73\u6bd4\u4e9a\"},{\"value\":\"NEPAL\",\"name\":\"\u5c3c\u6cca\u5c14\"},{\"value\":\"NETHERLANDS\",\"name\":\"\u8377\u5170\"},{\"value\":\"NEW ZEALAND\",\"name\":\"\u65b0\u897f\u5170\"},{\"value\":\"NICARAGUA\",\"name\":\"\u5c3c\u52a0\u62c9\u74dc\"},{\"value\":\"NIGERIA\",\"name\":\"\u5c3c\u65e5\u5229\u4e9a\"},{\"value\":\"NORTH KOREA\",\"name\":\"\u5317\u671d\u9c9c\"},{\"value\":\"NORWAY\",\"name\":\"\u632a\u5a01\"},{\"value\":\"PAKISTAN\",\"name\":\"\u5df4\u57fa\u65af\u5766\"},{\"value\":\"PARAGUAY\",\"name\":\"\u5df4\u62c9\u572d\"},{\"value\":\"PERU\",\"name\":\"\u79d8\u9c81\"},{\"value\":\"PHILIPPINES\",\"name\":\"\u83f2\u5f8b\u5bbe\"},{\"value\":\"POLAND\",\"name\":\"\u6ce2\u5170\"},{\"value\":\"PORTUGAL\",\"name\":\"\u8461\u8404\u7259\"},{\"value\":\"PUERTO RICO\",\"name\":\"\u6ce2\u591a\u9ece\u5404\"},{\"value\":\"QATAR\",\"name\":\"\u5361\u5854\u5c14\"},{\"value\":\"ROMANIA\",\"name\":\"\u7f57\u9a6c\u5c3c\u4e9a\"},{\"value\":\"RUSSIAN FEDERATION\",\"name\":\"\u4fc4\u7f57\u65af\u8054\u90a6\"},{\"value\":\"RWANDA\",\"name\":\"\u5362\u65fa\u8fbe\"},{\"value\":\"SAUDI ARABIA\",\"name\":\"\u6c99\u7279\u963f\u62c9\u4f2f\"},{\"value\":\"SERBIA\",\"name\":\"\u585e\u5c14\u7ef4\u4e9a\"},{\"value\":\"SINGAPORE\",\"name\":\"\u65b0\u52a0\u5761\"},{\"value\":\"SLOVAKIA\",\"name\":\"\u65af\u6d1b\u4f10\u514b\"},{\"value\":\"SLOVENIA\",\"name\":\"\u65af\u6d1b\u6587\u5c3c\u4e9a\"},{\"value\":\"SOUTH AFRICA\",\"name\":\"\u5357\u975e\"},{\"value\":\"SOUTH KOREA\",\"name\":\"\u97e9\u56fd\"},{\"value\":\"SPAIN\",\"name\":\"\u897f\u73ed\u7259\"},{\"value\":\"SWEDEN\",\"name\":\"\u745e\u5178\"},{\"value\":\"SWITZERLAND\",\"name\":\"\u745e\u58eb\"},{\"value\":\"SYRIA\",\"name\":\"\u53d9\u5229\u4e9a\"},{\"value\":\"TAIWAN,CHINA\",\"name\":\"\u4e2d\u56fd\u53f0\u6e7e\"},{\"value\":\"TAJIKISTAN\",\"name\":\"\u5854\u5409\u514b\u65af\u5766\"},{\"value\":\"THAILAND\",\"name\":\"\u6cf0\u56fd\"},{\"value\":\"TUNISIA\",\"name\":\"\u7a81\u5c3c\u65af\"},{\"value\":\"TURKEY\",\"name\":\"\u571f\u8033\u5176\"},{\"value\":\"TURKMENISTAN\",\"name\":\"\u571f\u5e93\u66fc\u65af\u5766\"},{\"value\":\"UKRAINE\",\"name\":\"\u4e4c\u514b\u5170\"},{\"value\":\"UNITED ARAB EMIRATES\",\"name\":\"\u963f\u62c9\u4f2f\u8054\u5408\u914b\u957f\u56fd\"},{\"value\":\"UNITED KINGDOM\",\"name\":\"\u82f1\u56fd\"},{\"value\":\"UNITED STATES OF AMERICA\",\"name\":\"\u7f8e\u56fd\"},{\"value\":\"URUGUAY\",\"name\":\"\u4e4c\u62c9\u572d\"},{\"value\":\"UZBEKISTAN\",\"name\":\"\u4e4c\u5179\u522b\u514b\u65af\u5766\"},{\"value\":\"VATICAN CITY\",\"name\":\"\u68b5\u8482\u5188\u57ce\"},{\"value\":\"VENEZUELA\",\"name\":\"\u59d4\u5185\u745e\u62c9\"},{\"value\":\"VIETNAM\",\"name\":\"\u8d8a\u5357\"},{\"value\":\"YEMEN\",\"name\":\"\u4e5f\u95e8\"},{\"value\":\"YUGOSLAVIA\",\"name\":\"\u5357\u65af\u62c9\u592b\"}]";

    /**
     * Takes the clicked view only to fit the click-listener lambda in init; the view itself is not
     * used.
     */
    private final void dismissOnClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Builds ten top-level groups, each an OSR0301 with a display name and a list of OSR0400
     * entries, and returns them in insertion order as the data for the subject case.
     */
    private final ArrayList buildSubjectList() {
        ArrayList itemList = new ArrayList();
        OSR0301 lev1 = new OSR0301();
        lev1.setName("基础科学");
        // Typed as ArrayList of OSR0400 so it can be passed to setDatas; each group gets its own
        // list.
        ArrayList<OSR0400> lev1Items = new ArrayList<>();
        lev1Items.add(new OSR0400("自然科学理论与方法"));
        lev1Items.add(new OSR0400("数学"));
        lev1Items.add(new OSR0400("非线性科学与系统科学"));
        lev1Items.add(new OSR0400("力学"));
        lev1Items.add(new OSR0400("物理学"));
        lev1Items.add(new OSR0400("生物学"));
        lev1Items.add(new OSR0400("天文学"));
        lev1Items.add(new OSR0400("自然地理学和测绘学"));
        lev1Items.add(new OSR0400("气象学"));
        lev1Items.add(new OSR0400("海洋学"));
        lev1Items.add(new OSR0400("地质学"));
        lev1Items.add(new OSR0400("地球物理学"));
        lev1Items.add(new OSR0400("资源科学"));
        lev1.setDatas(lev1Items);
        itemList.add(lev1);
        // A new group object and a new entry list are created for each group because the previous
        // ones are already held by itemList; reusing them would rename and overwrite the group
        // that was just added.
        lev1 = new OSR0301();
        lev1.setName("工程科技Ⅰ辑");
        lev1Items = new ArrayList<>();
        lev1Items.add(new OSR0400("化学"));
        lev1Items.add(new OSR0400("无机化工"));
        lev1Items.add(new OSR0400("有机化工"));
        lev1Items.add(new OSR0400("燃料化工"));
        lev1Items.add(new OSR0400("一般化学工业"));
        lev1Items.add(new OSR0400("石油天然气工业"));
        lev1Items.add(new OSR0400("材料科学"));
        lev1Items.add(new OSR0400("矿业工程"));
        lev1Items.add(new OSR0400("金属学及金属工艺"));
        lev1Items.add(new OSR0400("冶金工业"));
        lev1Items.add(new OSR0400("轻工业手工业"));
        lev1Items.add(new OSR0400("一般服务业"));
        lev1Items.add(new OSR0400("安全科学与灾害防治"));
        lev1Items.add(new OSR0400("环境科学与资源利用"));
        lev1.setDatas(lev1Items);
        itemList.add(lev1);
        lev1 = new OSR0301();
        lev1.setName("工程科技Ⅱ辑");
        lev1Items = new ArrayList<>();
        lev1Items.add(new OSR0400("工业通用技术及设备"));
        lev1Items.add(new OSR0400("机械工业"));
        lev1Items.add(new OSR0400("仪器仪表工业"));
        lev1Items.add(new OSR0400("航空航天科学与工程"));
        lev1Items.add(new OSR0400("武器工业与军事技术"));
        lev1Items.add(new OSR0400("铁路运输"));
        lev1Items.add(new OSR0400("公路与水路运输"));
        lev1Items.add(new OSR0400("汽车工业"));
        lev1Items.add(new OSR0400("船舶工业"));
        lev1Items.add(new OSR0400("水利水电工程"));
        lev1Items.add(new OSR0400("建筑科学与工程"));
        lev1Items.add(new OSR0400("动力工程"));
        lev1Items.add(new OSR0400("核科学技术"));
        lev1Items.add(new OSR0400("新能源"));
        lev1Items.add(new OSR0400("电力工业"));
        lev1.setDatas(lev1Items);
        itemList.add(lev1);
        lev1 = new OSR0301();
        lev1.setName("农业科技");
        lev1Items = new ArrayList<>();
        lev1Items.add(new OSR0400("农业基础科学"));
        lev1Items.add(new OSR0400("农业工程"));
        lev1Items.add(new OSR0400("农艺学"));
        lev1Items.add(new OSR0400("植物保护"));
        lev1Items.add(new OSR0400("农作物"));
        lev1Items.add(new OSR0400("园艺"));
        lev1Items.add(new OSR0400("林业"));
        lev1Items.add(new OSR0400("畜牧与动物医学"));
        lev1Items.add(new OSR0400("蚕蜂与野生动物保护"));
        lev1Items.add(new OSR0400("水产和渔业"));
        lev1.setDatas(lev1Items);
        itemList.add(lev1);
        lev1 = new OSR0301();
        lev1.setName("医药卫生科技");
        lev1Items = new ArrayList<>();
        lev1Items.add(new OSR0400("医药卫生方针政策与法律法规研究"));
        lev1Items.add(new OSR0400("医学教育与医学边缘学科"));
        lev1Items.add(new OSR0400("预防医学与卫生学"));
        lev1Items.add(new OSR0400("中医学"));
        lev1Items.add(new OSR0400("中药学"));
        lev1Items.add(new OSR0400("中西医结合"));
        lev1Items.add(new OSR0400("基础医学"));
        lev1Items.add(new OSR0400("临床医学"));
        lev1Items.add(new OSR0400("感染性疾病及传染病"));
        lev1Items.add(new OSR0400("心血管系统疾病"));
        lev1Items.add(new OSR0400("呼吸系统疾病"));
        lev1Items.add(new OSR0400("消化系统疾病"));
        lev1Items.add(new OSR0400("内分泌腺及全身性疾病"));
        lev1Items.add(new OSR0400("外科学"));
        lev1Items.add(new OSR0400("泌尿科学"));
        lev1Items.add(new OSR0400("妇产科学"));
        lev1Items.add(new OSR0400("儿科学"));
        lev1Items.add(new OSR0400("神经病学"));
        lev1Items.add(new OSR0400("精神病学"));
        lev1Items.add(new OSR0400("肿瘤学"));
        lev1Items.add(new OSR0400("眼科与耳鼻咽喉科"));
        lev1Items.add(new OSR0400("口腔科学"));
        lev1Items.add(new OSR0400("皮肤病与性病"));
        lev1Items.add(new OSR0400("特种医学"));
        lev1Items.add(new OSR0400("急救医学"));
        lev1Items.add(new OSR0400("军事医学与卫生"));
        lev1Items.add(new OSR0400("药学"));
        lev1Items.add(new OSR0400("生物医学工程"));
        lev1.setDatas(lev1Items);
        itemList.add(lev1);
        lev1 = new OSR0301();
        lev1.setName("哲学与人文科学");
        lev1Items = new ArrayList<>();
        lev1Items.add(new OSR0400("文艺理论"));
        lev1Items.add(new OSR0400("世界文学"));
        lev1Items.add(new OSR0400("中国文学"));
        lev1Items.add(new OSR0400("中国语言文字"));
        lev1Items.add(new OSR0400("外国语言文字"));
        lev1Items.add(new OSR0400("音乐舞蹈"));
        lev1Items.add(new OSR0400("美术书法雕塑与摄影"));
        lev1Items.add(new OSR0400("地理"));
        lev1Items.add(new OSR0400("文化"));
        lev1Items.add(new OSR0400("史学理论"));
        lev1Items.add(new OSR0400("世界历史"));
        lev1Items.add(new OSR0400("中国通史"));
        lev1Items.add(new OSR0400("中国民族与地方史志"));
        lev1Items.add(new OSR0400("中国古代史"));
        lev1Items.add(new OSR0400("中国近现代史"));
        lev1Items.add(new OSR0400("考古"));
        lev1Items.add(new OSR0400("人物传记"));
        lev1Items.add(new OSR0400("哲学"));
        lev1Items.add(new OSR0400("逻辑学"));
        lev1Items.add(new OSR0400("伦理学"));
        lev1Items.add(new OSR0400("心理学"));
        lev1Items.add(new OSR0400("美学"));
        lev1Items.add(new OSR0400("宗教"));
        lev1.setDatas(lev1Items);
        itemList.add(lev1);
        lev1 = new OSR0301();
        lev1.setName("社会科学Ⅰ辑");
        lev1Items = new ArrayList<>();
        lev1Items.add(new OSR0400("马克思主义"));
        lev1Items.add(new OSR0400("中国共产党"));
        lev1Items.add(new OSR0400("政治学"));
        lev1Items.add(new OSR0400("中国政治与国际政治"));
        lev1Items.add(new OSR0400("思想政治教育"));
        lev1Items.add(new OSR0400("行政学及国家行政管理"));
        lev1Items.add(new OSR0400("政党及群众组织"));
        lev1Items.add(new OSR0400("军事"));
        lev1Items.add(new OSR0400("公安"));
        lev1Items.add(new OSR0400("法理、法史"));
        lev1Items.add(new OSR0400("宪法"));
        lev1Items.add(new OSR0400("行政法及地方法制"));
        lev1Items.add(new OSR0400("民商法"));
        lev1Items.add(new OSR0400("刑法"));
        lev1Items.add(new OSR0400("经济法"));
        lev1Items.add(new OSR0400("诉讼法与司法制度"));
        lev1Items.add(new OSR0400("国际法"));
        lev1.setDatas(lev1Items);
        itemList.add(lev1);
        lev1 = new OSR0301();
        lev1.setName("社会科学Ⅱ辑");
        lev1Items = new ArrayList<>();
        lev1Items.add(new OSR0400("社会科学理论与方法"));
        lev1Items.add(new OSR0400("社会学及统计学"));
        lev1Items.add(new OSR0400("民族学"));
        lev1Items.add(new OSR0400("人口学与计划生育"));
        lev1Items.add(new OSR0400("人才学与劳动科学"));
        lev1Items.add(new OSR0400("教育理论与教育管理"));
        lev1Items.add(new OSR0400("学前教育"));
        lev1Items.add(new OSR0400("初等教育"));
        lev1Items.add(new OSR0400("中等教育"));
        lev1Items.add(new OSR0400("高等教育"));
        lev1Items.add(new OSR0400("职业教育"));
        lev1Items.add(new OSR0400("成人教育与特殊教育"));
        lev1Items.add(new OSR0400("体育"));
        lev1.setDatas(lev1Items);
        itemList.add(lev1);
        lev1 = new OSR0301();
        lev1.setName("信息科技");
        lev1Items = new ArrayList<>();
        lev1Items.add(new OSR0400("无线电电子学"));
        lev1Items.add(new OSR0400("电信技术"));
        lev1Items.add(new OSR0400("计算机硬件技术"));
        lev1Items.add(new OSR0400("计算机软件及计算机应用"));
        lev1Items.add(new OSR0400("互联网技术"));
        lev1Items.add(new OSR0400("自动化技术"));
        lev1Items.add(new OSR0400("新闻与传媒"));
        lev1Items.add(new OSR0400("出版"));
        lev1Items.add(new OSR0400("图书情报与数字图书馆"));
        lev1Items.add(new OSR0400("档案及博物馆"));
        lev1.setDatas(lev1Items);
        itemList.add(lev1);
        lev1 = new OSR0301();
        lev1.setName("经济与管理科学");
        lev1Items = new ArrayList<>();
        lev1Items.add(new OSR0400("宏观经济管理与可持续发展"));
        lev1Items.add(new OSR0400("经济理论及经济思想史"));
        lev1Items.add(new OSR0400("经济体制改革"));
        lev1Items.add(new OSR0400("经济统计"));
        lev1Items.add(new OSR0400("农业经济"));
        lev1Items.add(new OSR0400("工业经济"));
        lev1Items.add(new OSR0400("交通运输经济"));
        lev1Items.add(new OSR0400("企业经济"));
        lev1Items.add(new OSR0400("旅游"));
        lev1Items.add(new OSR0400("文化经济"));
        lev1Items.add(new OSR0400("信息经济与邮政经济"));
        lev1Items.add(new OSR0400("服务业经济"));
        lev1Items.add(new OSR0400("贸易经济"));
        lev1Items.add(new OSR0400("财政与税收"));
        lev1Items.add(new OSR0400("金融"));
        lev1Items.add(new OSR0400("证券"));
        lev1Items.add(new OSR0400("保险"));
        lev1Items.add(new OSR0400("投资"));
        lev1Items.add(new OSR0400("会计"));
        lev1Items.add(new OSR0400("审计"));
        lev1Items.add(new OSR0400("市场研究与信息"));
        lev1Items.add(new OSR0400("管理学"));
        lev1Items.add(new OSR0400("领导学与决策学"));
        lev1Items.add(new OSR0400("科学研究管理"));
        lev1.setDatas(lev1Items);
        itemList.add(lev1);
        // The list is raw-typed, but every element added is an OSR0301, so callers can treat it as
        // a list of groups.
        return itemList;
    }

    /**
     * Wraps nine fixed occupation labels in an OSR0100; the last label is the catch-all entry, so
     * keep it last if new labels are added.
     */
    private final OSR0100 buildOccupationData() {
        OSR0100 itemInfo = new OSR0100();
        ArrayList<String> datas = new ArrayList<>();
        datas.add("本科生");
        datas.add("硕士研究生");
        datas.add("博士研究生");
        datas.add("教师");
        datas.add("图书馆员");
        datas.add("出版人员");
        datas.add("公司职员");
        datas.add("独立研究者");
        datas.add("其他");
        // The labels reach the adapter only through this setter; the order added above is the
        // order handed over.
        itemInfo.setDatas(datas);
        return itemInfo;
    }

    /**
     * Runs once from onViewCreated: it wires the close button, builds the adapter and its
     * selection callback, then fills the title and data according to contentType before setting
     * the adapter on the list.
     */
    private final void init() {
        ((AppCompatImageView) findViewById(2131371171)).setOnClickListener((view) -> {
            this.dismissOnClick(view);
        });
        // The title view is looked up once here and given its text only inside the branch that
        // matches contentType.
        AppCompatTextView titleView = findViewById(2131371180);
        RecordAdapter adapter = new RecordAdapter();
        // The callback is an OnContentSelectListener, the same interface callers implement, so the
        // adapter reports the chosen text in the same form the outer listener receives it.
        adapter.setFilter(new OnContentSelectListener() {
            @Override
            public void onSelect(String content) {
                // The dialog is dismissed before the listener runs, so any work the listener does
                // happens after the dismissal has been requested.
                ContentPickerDialog.this.dismissAllowingStateLoss();
                ContentPickerDialog.OnContentSelectListener target = ContentPickerDialog.getListener(ContentPickerDialog.this);
                // A dialog shown without a listener still closes on selection; the text is simply
                // dropped.
                if (target != null) {
                    target.onSelect(content);
                }
            }
        });
        View listView = findViewById(2131371172);
        // The cast assumes the view with this id is a MonitorView; a different view type would
        // throw ClassCastException here.
        MonitorView recyclerView = (MonitorView) listView;
        // False keeps the layout not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 
            LinearLayoutManager.HORIZONTAL, false));
        // Holds exactly one wrapper object for types 0 and 2, and one for type 1 when the parsed
        // array is not empty; for any other contentType it stays empty.
        ArrayList dataList = new ArrayList();
        // contentType defaults to 0 when setContentType was never called, so an unconfigured
        // dialog shows the occupation set.
        int category = this.contentType;
        if (category == 0) {
            titleView.setText(this.getString(2131887179));
            dataList.add(this.buildOccupationData());
        } else if (1 == category) {
            titleView.setText(this.getString(2131887193));
            // The string is parsed anew each time the view is created; nothing is cached between
            // dialogs.
            JSONArray data = JSON.parseArray(this.countryJson);
            // An empty array would leave dataList empty rather than adding a region holding an
            // empty list.
            if (!data.isEmpty()) {
                OSR0200 region = new OSR0200();
                ArrayList<String> countryList = new ArrayList<>();
                // The size is read once before the loop; the array is local and not changed while
                // the loop runs.
                int size = data.size();
                for (int key = 0; key < size; ++key) {
                    // Only the name field is kept; the value field of each entry is read by no
                    // code in this class.
                    countryList.add(data.getJSONObject(key).getString("name"));
                }
                region.setDatas(countryList);
                dataList.add(region);
            }
        } else if (2 == category) {
            // These two adapter calls happen only for the subject set, so the occupation and
            // country sets keep the adapter's own settings for items and sort order.
            adapter.setItems(this.selectedItems);
            adapter.setSortOrder(null);

            titleView.setText(this.getString(2131887194));
            OSR0300 subject = new OSR0300();
            // The subject groups are built fresh on every view creation, like the other two sets.
            subject.setDatas(this.buildSubjectList());
            dataList.add(subject);
        }

        // setData runs before setAdapter, so the adapter already holds its data when the list
        // first binds to it; for an unknown contentType it receives an empty list and the title
        // keeps its layout text.
        adapter.setData(dataList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Supplies the layout resource id that the base dialog uses for its content view.
     */
    @Override
    public int initContentView() {
        return 2131559047;
    }

    /**
     * Returns this so it can be chained with setContentType, as Launcher.show does; passing null
     * is allowed, and a selection then only dismisses the dialog.
     */
    public final ContentPickerDialog setListener(ContentPickerDialog.OnContentSelectListener selectContentListener) {
        this.listener = selectContentListener;
        return this;
    }

    /**
     * Expected values are 0, 1 or 2; any other value gives an empty list and no title text, and no
     * exception is thrown.
     */
    public final ContentPickerDialog setContentType(int contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * init must run after the superclass call so that the views it looks up by id exist.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.init();
    }

    /**
     * A static accessor used by the anonymous callback in init to read the listener at the moment
     * a selection arrives.
     */
    public static final ContentPickerDialog.OnContentSelectListener getListener(ContentPickerDialog dialog) {
        return dialog.listener;
    }

    public interface Marker {
    }

    public interface OnContentSelectListener {
        /**
         * Receives the chosen text: an occupation label, a country name, or whatever string the
         * adapter reports for the subject set.
         */
        void onSelect(String content);
    }

    /**
     * Holds no state; its only job is to create, configure and show a new dialog for each call.
     */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Each call creates a new dialog, so the content type and listener of one call never carry
         * over to another.
         */
        public final void show(androidx.fragment.app.FragmentManager manager, int contentType, ContentPickerDialog.OnContentSelectListener selectContentListener) {
            // The setters run before show, which ensures contentType and the listener are in place
            // before onViewCreated calls init.
            new ContentPickerDialog().setContentType(contentType).setListener(selectContentListener).setGravity(Gravity.BOTTOM).show(manager);
        }

        /**
         * Calls the private no-argument constructor and ignores the marker argument; the static
         * launcher field passes null here.
         */
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
