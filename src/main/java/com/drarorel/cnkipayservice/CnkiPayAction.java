/*
 * Maps the two payment actions to the strings "pay" and "check", choosing between paying and only
 * checking for an existing purchase.
 */
package com.drarorel.cnkipayservice;

/**
 * 支付类型
 * <p>
 * 枚举：支付或检测是否已购买。
 */
public enum CnkiPayAction
{
    /**
     * 支付
     */
    PAY("pay"),
    
    /**
     * 检测
     */
    CHECK("check");
    
    /**
     * Despite its name, holds the action string, not a file type.
     */
    private final String fileType;
    
    private CnkiPayAction(String fileType)
    {
        this.fileType = fileType;
    }
    
    public String Value()
    {
        return this.fileType;
    }
}
