/*
 * Builds a news package from a JSON response. The package holds a base record made from the
 * top-level code, name, year, month and day. It also holds one IphoneNewsBlockBean per usable
 * entry of the frames array, each carrying the IphoneNewsAtomBean items of that entry's frame
 * array. getIphoneNewsPackBean collects the blocks in a local list and assigns the base record and
 * the blocks to the result only after all parsing has succeeded. Any JSONException is caught and
 * printed, and the method still returns a pack, whose fields then stay null.
 */
package com.drarorel.client.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IphoneNewsPackBean {
    /**
     * baseBean and blockBeans stay null unless parsing reaches its final two setters.
     */
    private IphoneNewsBaseBean baseBean;
    private ArrayList<IphoneNewsBlockBean> blockBeans;

    public IphoneNewsPackBean() {
    }

    public IphoneNewsPackBean(IphoneNewsBaseBean baseBean,
                              ArrayList<IphoneNewsBlockBean> blockBeans) {
        super();
        this.baseBean = baseBean;
        this.blockBeans = blockBeans;
    }

    public IphoneNewsBaseBean getBaseBean() {
        return baseBean;
    }

    public void setBaseBean(IphoneNewsBaseBean baseBean) {
        this.baseBean = baseBean;
    }

    public ArrayList<IphoneNewsBlockBean> getBlockBeans() {
        return blockBeans;
    }

    public void setBlockBeans(ArrayList<IphoneNewsBlockBean> blockBeans) {
        this.blockBeans = blockBeans;
    }

    @Override
    public String toString() {
        return "IphoneNewsPackBean [baseBean=" + baseBean + ", blockBeans="
                + blockBeans + "]";
    }

    /**
     * response must be non-null, and the result is never null. Example: a frames array with two
     * entries, where entry A has a one-item frame and entry B has an empty frame, yields one
     * block, A, holding one atom. B is dropped because its frame is empty. An empty frames array
     * leaves both fields of the result null.
     */
    public static IphoneNewsPackBean getIphoneNewsPackBean(JSONObject response) {
        IphoneNewsPackBean iphoneNewsPackBean = new IphoneNewsPackBean();
        try {
            // getJSONArray throws JSONException when frames is missing or is not an array, so the
            // catch below returns a pack with both fields null.
            JSONArray jsonArray = response.getJSONArray("frames");
            if (jsonArray != null && jsonArray.length() > 0) {
                ArrayList<IphoneNewsBlockBean> blockBeans = new ArrayList<IphoneNewsBlockBean>();
                JSONObject jsonObject = null;
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject != null) {
                        // Every frames entry needs a frame array. If one is missing, the exception
                        // ends the whole parse and discards every block already built.
                        JSONArray array = jsonObject.getJSONArray("frame");
                        if (array != null && array.length() > 0) {
                            ArrayList<IphoneNewsAtomBean> atomBeans = new ArrayList<IphoneNewsAtomBean>();
                            for (int j = 0; j < array.length(); j++) {
                                JSONObject object = array.getJSONObject(j);
                                if (object != null) {
                                    String name = "";
                                    String filename = "";
                                    String context = "";
                                    String picurl = "";
                                    String orgname = "";
                                    String publicatontype = "";
                                    String publicatondate = "";

                                    // org.json getString throws JSONException when a key is absent
                                    // and coerces numbers to their text form. Each of these seven
                                    // keys must therefore be present in every item, and the same
                                    // holds for title, titleen and the top-level keys read below.
                                    if (object.getString("name") != null) {
                                        name = object.getString("name");
                                    }
                                    if (object.getString("filename") != null) {
                                        filename = object.getString("filename");
                                    }
                                    if (object.getString("context") != null) {
                                        context = object.getString("context");
                                    }
                                    if (object.getString("picurl") != null) {
                                        picurl = object.getString("picurl");
                                    }
                                    if (object.getString("orgname") != null) {
                                        orgname = object.getString("orgname");
                                    }
                                    // The JSON keys here are camel case, unlike the lowercase bean
                                    // fields they fill.
                                    if (object.getString("publicatonType") != null) {
                                        publicatontype = object
                                                .getString("publicatonType");
                                    }
                                    if (object.getString("publicatonDate") != null) {
                                        publicatondate = object
                                                .getString("publicatonDate");
                                    }
                                    IphoneNewsAtomBean atomBean = new IphoneNewsAtomBean(
                                            name, filename, context, picurl,
                                            orgname, publicatontype,
                                            publicatondate);
                                    atomBeans.add(atomBean);
                                }
                            }
                            // title and titleen are read from the frames entry only after its
                            // items are parsed, and only for entries whose frame holds at least
                            // one item.
                            String title = "";
                            String titleen = "";
                            if (jsonObject.getString("title") != null) {
                                title = jsonObject.getString("title");
                            }
                            if (jsonObject.getString("titleen") != null) {
                                titleen = jsonObject.getString("titleen");
                            }
                            IphoneNewsBlockBean blockBean = new IphoneNewsBlockBean(
                                    title, titleen, atomBeans);
                            blockBeans.add(blockBean);
                        }
                    }
                }
                // Top-level keys are read only when frames is non-empty, so an empty frames array
                // leaves the base record unset as well.
                String code = "";
                String name = "";
                String year = "";
                String month = "";
                String day = "";
                if (response.getString("code") != null) {
                    code = response.getString("code");
                }
                if (response.getString("name") != null) {
                    name = response.getString("name");
                }
                if (response.getString("year") != null) {
                    year = response.getString("year");
                }
                if (response.getString("month") != null) {
                    month = response.getString("month");
                }
                if (response.getString("day") != null) {
                    day = response.getString("day");
                }
                IphoneNewsBaseBean baseBean = new IphoneNewsBaseBean(code, name,
                        year, month, day);
                // Both setters run back to back at the end, so the result holds either both fields
                // or neither.
                iphoneNewsPackBean.setBaseBean(baseBean);
                iphoneNewsPackBean.setBlockBeans(blockBeans);
            }
        } catch (JSONException e) {
            // The exception is only printed. A caller can detect a failed parse solely through the
            // null fields of the returned pack.
            e.printStackTrace();
        }
        return iphoneNewsPackBean;
    }
}
