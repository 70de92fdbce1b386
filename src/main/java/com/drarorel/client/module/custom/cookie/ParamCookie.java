/*
 * Turns a stored customization bean into search inputs. Its content is run through
 * Base64Utils.decode and parsed as a JSON array of Term, then returned as a list, joined into a
 * where string, or serialized again for a submit request. Each method catches any exception and
 * falls back to an empty list or an empty string, so bad content never reaches the caller as an
 * error.
 */
package com.drarorel.client.module.custom.cookie;

import app.util.Base64Utils;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.model.CustomBean;
import com.drarorel.client.module.custom.control.model.Term;
import com.drarorel.client.module.custom.control.variable.PreViewAction;
import com.drarorel.client.module.custom.param.CustomParam;

import java.util.ArrayList;
import java.util.List;

public class ParamCookie {


    /**
     * 完整Where条件列表
     */
    public static List<Term> getListParam(CustomBean bean) {

        try {

            return JSON.parseArray(Base64Utils.decode(bean.getContent()), Term.class);

        } catch (Exception e) {

            return new ArrayList<>();

        }

    }

    /**
     * 构造定制检索条件字符串
     */
    public static String getViewParam(CustomBean bean) {

        try {

            return WhereCookie.getWhereStrs(JSON.parseArray(Base64Utils.decode(bean.getContent()), Term.class));

        } catch (Exception e) {

            return "";

        }

    }

    /**
     * 获取个人定制 (查看、添加、修改) 接口参数
     */
    public static String getMadeParam(CustomBean bean, String type) {

        try {

            // getWhereJson renumbers each Term's Index by list position before serializing.
            String wheres = WhereCookie.getWhereJson(JSON.parseArray(Base64Utils.decode(bean.getContent()), Term.class));

            // Only the modify action passes the bean's MD5; add and view send the title and
            // conditions alone, and an unknown type returns an empty string.
            switch (type) {

                case PreViewAction.添加:

                    return CustomParam.getCustomMadeParam(bean.getTitle(), wheres, type);

                case PreViewAction.修改:

                    return CustomParam.getCustomMadeParam(bean.getMD5(), bean.getTitle(), wheres, type);

                case PreViewAction.查看:

                    return CustomParam.getCustomMadeParam(bean.getTitle(), wheres, type);

                default:

                    return "";

            }

        } catch (Exception e) {

            return "";

        }

    }

}
