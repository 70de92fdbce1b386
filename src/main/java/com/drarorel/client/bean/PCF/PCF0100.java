package com.drarorel.client.bean.PCF;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p/>PCF0100
 * 个人中心中管理私有文件列表项
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(R.layout.item_srh_holder1)
public class PCF0100 extends PCF0000 {

    /**
     * Return Type: string
     * 创建时间
     */
    private String time;

    /**
     * Return Type: string
     * 标题
     */
    private String title;

    /**
     * Return Type: string
     * 文件名
     */
    private String fileName;

    /**
     * Return Type: string
     * 资源类型
     */
    private String productId;

    /**
     * Entity转换接口
     *
     * @return NDI0100
     */
    public NDI0100 toNDI0100() {
        // Only fileName and title are carried over; time and productId are dropped. Passes
        // fileName first, then title, so swapping them changes what NDI0100 receives.
        return new NDI0100(this.fileName, this.title);
    }
}
