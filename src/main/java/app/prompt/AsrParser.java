/*
 * Builds an ASR0300 from one JSON object. It reads six sections in a fixed order: metadata
 * name/value pairs, document relations keyed by scope, metrics, keywords with their items, the
 * repository block, and affiliations with their own relations. Each recognised name or scope is
 * copied through the matching ASR0300 setter only when its value is non-null, and unrecognised
 * names are ignored. Companion holds no fields, so parse shares no state between calls and returns
 * a new object each time.
 */
package app.prompt;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ASR.AFFILATION;
import com.drarorel.client.bean.ASR.ASR0300;
import com.drarorel.client.bean.ASR.KEYWORD;
import com.drarorel.client.bean.ASR.KEYWORDItem;
import com.drarorel.client.bean.ASR.Relation;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 将 JSON 数据解析为 [ASR0300]
 */
public abstract class AsrParser {
    /**
     * The single Companion instance through which parse is reached; because Companion keeps no
     * state, one instance serves every caller.
     */
    public static final Companion COMPANION = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument must be non-null, since checkNotNullParameter throws otherwise. metadata is
         * the one required section, because its size() is called directly; every later section is
         * skipped when absent.
         */
        public final ASR0300 parse(JSONObject dataObject01) {
            Intrinsics.checkNotNullParameter(dataObject01, "dataObject01");
            ASR0300 asr0300 = new ASR0300();
            JSONArray jSONArray = dataObject01.getJSONArray("metadata");
            int size = jSONArray.size();
            // Each entry is tested against every name rather than stopping at the first match. A
            // repeated name lets the later entry win: PT entries "a" then "b" leave PT as "b". An
            // entry with a null value leaves its field untouched.
            for (int i10 = 0; i10 < size; i10++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i10);
                String string = jSONObject.getString("name");
                String string2 = jSONObject.getString("value");
                if (Intrinsics.areEqual("PT", string) && string2 != null) {
                    asr0300.setPT(string2);
                }
                if (Intrinsics.areEqual("PV", string) && string2 != null) {
                    asr0300.setPV(string2);
                }
                if (Intrinsics.areEqual("YE", string) && string2 != null) {
                    asr0300.setYE(string2);
                }
                if (Intrinsics.areEqual("LY", string) && string2 != null) {
                    asr0300.setLY(string2);
                }
                if (Intrinsics.areEqual("DFR", string) && string2 != null) {
                    asr0300.setDFR(string2);
                }
                if (Intrinsics.areEqual("PAGEC", string) && string2 != null) {
                    asr0300.setPAGEC(string2);
                }
                if (Intrinsics.areEqual("QI", string) && string2 != null) {
                    asr0300.setQI(string2);
                }
                if (Intrinsics.areEqual("ID", string) && string2 != null) {
                    asr0300.setID(string2);
                }
                if (Intrinsics.areEqual("DOI", string) && string2 != null) {
                    asr0300.setDOI(string2);
                }
                if (Intrinsics.areEqual("AB", string) && string2 != null) {
                    asr0300.setAB(string2);
                }
                if (Intrinsics.areEqual("PAGE", string) && string2 != null) {
                    asr0300.setPAGE(string2);
                }
                if (Intrinsics.areEqual("AU", string) && string2 != null) {
                    asr0300.setAU(string2);
                }
                if (Intrinsics.areEqual("FN", string) && string2 != null) {
                    asr0300.setFN(string2);
                }
                if (Intrinsics.areEqual("JU", string) && string2 != null) {
                    asr0300.setJU(string2);
                }
                if (Intrinsics.areEqual("CF", string) && string2 != null) {
                    asr0300.setCF(string2);
                }
                if (Intrinsics.areEqual("FILETYPE", string) && string2 != null) {
                    asr0300.setFILETYPE(string2);
                }
                if (Intrinsics.areEqual("TI", string) && string2 != null) {
                    asr0300.setTI(string2);
                }
                if (Intrinsics.areEqual("PM", string) && string2 != null) {
                    asr0300.setPM(string2);
                }
                if (Intrinsics.areEqual("DB", string) && string2 != null) {
                    asr0300.setDB(string2);
                }
            }
            // Document relations are optional, and an absent or empty array skips the loop. Each
            // url goes to the setter chosen by its scope, with the same later-entry-wins rule for
            // repeated scopes.
            JSONArray jSONArray2 = dataObject01.getJSONArray("relations");
            if (jSONArray2 != null && !jSONArray2.isEmpty()) {
                int size2 = jSONArray2.size();
                for (int i11 = 0; i11 < size2; i11++) {
                    JSONObject jSONObject2 = jSONArray2.getJSONObject(i11);
                    String string3 = jSONObject2.getString("scope");
                    String string4 = jSONObject2.getString("url");
                    if (Intrinsics.areEqual("ABSTRACT", string3) && string4 != null) {
                        asr0300.setABSTRACTUrl(string4);
                    }
                    if (Intrinsics.areEqual("AIPOWER", string3) && string4 != null) {
                        asr0300.setAIPOWERUrl(string4);
                    }
                    if (Intrinsics.areEqual("HTML", string3) && string4 != null) {
                        asr0300.setHTMLUrl(string4);
                    }
                    if (Intrinsics.areEqual("READONLINE", string3) && string4 != null) {
                        asr0300.setREADONLINEUrl(string4);
                    }
                    if (Intrinsics.areEqual("CAJ", string3) && string4 != null) {
                        asr0300.setCAJUrl(string4);
                    }
                    if (Intrinsics.areEqual("PDF", string3) && string4 != null) {
                        asr0300.setPDFUrl(string4);
                    }
                }
            }
            // Metrics follow the metadata pattern: name selects DTC or CTC, and value is stored as
            // a string without any numeric parsing.
            JSONArray jSONArray3 = dataObject01.getJSONArray("metrics");
            if (jSONArray3 != null && !jSONArray3.isEmpty()) {
                int size3 = jSONArray3.size();
                for (int i12 = 0; i12 < size3; i12++) {
                    JSONObject jSONObject3 = jSONArray3.getJSONObject(i12);
                    String string5 = jSONObject3.getString("name");
                    String string6 = jSONObject3.getString("value");
                    if (Intrinsics.areEqual("DTC", string5) && string6 != null) {
                        asr0300.setDTC(string6);
                    }
                    if (Intrinsics.areEqual("CTC", string5) && string6 != null) {
                        asr0300.setCTC(string6);
                    }
                }
            }
            // Each keyword group becomes one KEYWORD appended to the list returned by
            // getKEYWORDS(), so that list is grown in place rather than replaced.
            JSONArray jSONArray4 = dataObject01.getJSONArray("keywords");
            if (jSONArray4 != null && !jSONArray4.isEmpty()) {
                int size4 = jSONArray4.size();
                for (int i13 = 0; i13 < size4; i13++) {
                    JSONObject jSONObject4 = jSONArray4.getJSONObject(i13);
                    KEYWORD keyword = new KEYWORD();

                    String string7 = jSONObject4.getString("type");
                    if (string7 != null) {
                        keyword.setType(string7);
                    }
                    // setItems is called for every group, with an empty list when items is absent
                    // or empty.
                    ArrayList<KEYWORDItem> arrayList = new ArrayList<>();

                    JSONArray jSONArray5 = jSONObject4.getJSONArray("items");
                    if (jSONArray5 != null && !jSONArray5.isEmpty()) {
                        int size5 = jSONArray5.size();
                        for (int i14 = 0; i14 < size5; i14++) {
                            JSONObject jSONObject5 = jSONArray5.getJSONObject(i14);
                            KEYWORDItem keywordItem = new KEYWORDItem();

                            String string8 = jSONObject5.getString("item");
                            if (string8 != null) {
                                keywordItem.setTitle(string8);
                            }

                            // Only the first relation of an item is consulted. An item whose first
                            // relation is null or lacks a url is added without a url.
                            JSONArray jSONArray6 = jSONObject5.getJSONArray("relations");
                            if (jSONArray6 != null && !jSONArray6.isEmpty()) {
                                JSONObject jSONObject6 = jSONArray6.getJSONObject(0);
                                if ((jSONObject6 != null ? jSONObject6.getString("url") : null) != null) {
                                    String string9 = jSONObject6.getString("url");
                                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                                    keywordItem.setUrl(string9);
                                }
                            }
                            arrayList.add(keywordItem);
                        }
                    }
                    keyword.setItems(arrayList);
                    asr0300.getKEYWORDS().add(keyword);
                }
            }
            // repository is optional. Its resource value goes to setPRODUCT and its type value to
            // setResource, each only when present.
            JSONObject jSONObject7 = dataObject01.getJSONObject("repository");
            if (jSONObject7 != null) {
                String string10 = jSONObject7.getString("resource");
                String string11 = jSONObject7.getString("type");
                if (string10 != null) {
                    asr0300.setPRODUCT(string10);
                }
                if (string11 != null) {
                    asr0300.setResource(string11);
                }
            }


            // The list is created before the section is checked and stored at the end, so
            // setAFFILATIONS always receives a list, empty when affiliations is absent.
            JSONArray jSONArray7 = dataObject01.getJSONArray("affiliations");
            ArrayList<AFFILATION> arrayList2 = new ArrayList<>();

            if (jSONArray7 != null && !jSONArray7.isEmpty()) {
                // The iterator only counts elements. Each element is fetched by index i15, which
                // advances once per next() and so stays in step with it.
                Iterator<Object> it = jSONArray7.iterator();
                int i15 = 0;
                while (it.hasNext()) {
                    int i16 = i15 + 1;
                    it.next();
                    JSONObject jSONObject8 = jSONArray7.getJSONObject(i15);
                    AFFILATION affilation = new AFFILATION();

                    // getIntValue yields 0 for a missing no, while a missing id is stored as null.
                    affilation.setNo(jSONObject8.getIntValue("no"));
                    affilation.setId(jSONObject8.getString("id"));

                    // title is mandatory: a missing title makes checkNotNullExpressionValue throw
                    // NullPointerException, which aborts the whole parse.
                    String string12 = jSONObject8.getString("title");
                    Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                    affilation.setTitle(string12);

                    JSONArray jSONArray8 = jSONObject8.getJSONArray("relations");
                    ArrayList<Relation> arrayList3 = new ArrayList<>();

                    // setRelations is called only when the array has entries, so an affiliation
                    // without relations never has it called.
                    if (jSONArray8 != null && !jSONArray8.isEmpty()) {
                        int size6 = jSONArray8.size();
                        for (int i17 = 0; i17 < size6; i17++) {
                            JSONObject jSONObject9 = jSONArray8.getJSONObject(i17);
                            Relation relation = new Relation();

                            // Null elements are skipped. For the rest, an ABSTRACT scope also sets
                            // the affiliation's ABSTRACTUrl, and the relation is kept in the list
                            // whatever its scope.
                            if (jSONObject9 != null) {
                                String string13 = jSONObject9.getString("scope");
                                String string14 = jSONObject9.getString("url");
                                if (Intrinsics.areEqual("ABSTRACT", string13) && string14 != null) {
                                    affilation.setABSTRACTUrl(string14);
                                }
                                // Every non-null relation must carry both scope and url;
                                // checkNotNull throws NullPointerException when either is null.
                                Intrinsics.checkNotNull(string13);
                                relation.setScope(string13);
                                Intrinsics.checkNotNull(string14);
                                relation.setUrl(string14);
                                arrayList3.add(relation);
                            }
                        }
                        affilation.setRelations(arrayList3);
                    }
                    arrayList2.add(affilation);
                    i15 = i16;
                }
            }
            asr0300.setAFFILATIONS(arrayList2);
            return asr0300;
        }

        /**
         * This constructor only delegates to the private one, and it is the one the outer class
         * uses to create COMPANION.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
