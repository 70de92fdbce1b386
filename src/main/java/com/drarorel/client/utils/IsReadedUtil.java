/*
 * Reads the read-article records from the local database through DbOpration and keeps only each
 * record's code.
 */
package com.drarorel.client.utils;

import android.content.Context;

import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.IsReadEdInfo;

import java.util.ArrayList;
import java.util.List;

public class IsReadedUtil
{
    private Context context;

    public IsReadedUtil(Context context)
    {
        this.context = context;
    }

    /*******************************************************************************************
     * 获取已读文章的编码列表
     *******************************************************************************************/
    public ArrayList<String> getCodes()
    {
        List<IsReadEdInfo> wlist = new DbOpration(this.context).findReadWenZhang("");
        ArrayList<String> codes = new ArrayList<String>();
        // A null lookup result yields an empty list, so callers get a non-null list either way;
        // codes keep the order of the returned records.
        if (wlist != null)
        {
            for (int i = 0; i < wlist.size(); i++)
            {
                codes.add(wlist.get(i).getCode());
            }
            return codes;
        }
        else
        {
            return codes;
        }
    }
}
