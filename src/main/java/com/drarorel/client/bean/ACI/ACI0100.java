/*
 * A list entry for one subject group in the university literature list, rendered with the
 * aci_child_category_item layout. It holds the group name, code, list position and child ACI0101
 * articles. The isShow flag starts true, and its setter is setShow. The public fields are read and
 * written directly as well as through the getters and setters.
 */
package com.drarorel.client.bean.ACI;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.List;

@BeanLayout(R.layout.aci_child_category_item)
public class ACI0100 extends ACI0000{
    //学科名字
    public String groupName;
    //学科code
    public String groupCode;
    //该学科的文章标题是否展示 否：隐藏   是：展示
    public boolean isShow = true;
    //该学科的在列表的位置
    public int position;
    //该学科的文章列表
    public List<ACI0101> catalogList;

    public List<ACI0101> getCatalogList() {
        return catalogList;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getPosition() {
        return position;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCatalogList(List<ACI0101> catalogList) {
        this.catalogList = catalogList;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
