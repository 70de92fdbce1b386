/*
 * Holds four plain string values with accessors, an all-fields constructor and a toString. It
 * neither extends HFS0000 nor carries a layout id, and no code here converts it to another bean.
 */
package com.drarorel.client.bean.HFS;

/**
 * 作者、机构信息实体类
 * 
 *
 */
public class HFS1700 {

	private String Name;
	private String ID;
	private String Unit;
	private String UnitCode;

	public HFS1700() {
	}

	public String getID() {
		return ID;
	}

	public String getName() {
		return Name;
	}

	public String getUnit() {
		return Unit;
	}

	public String getUnitCode() {
		return UnitCode;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setUnit(String unit) {
		Unit = unit;
	}

	public void setUnitCode(String unitCode) {
		UnitCode = unitCode;
	}

	@Override
	public String toString() {
		return "HFS1700(Name=" + getName() + ", ID=" + getID() + ", Unit=" + getUnit()
				+ ", UnitCode=" + getUnitCode() + ")";
	}

	/**
	 * The argument order is name, iD, unit, unitCode.
	 */
	public HFS1700(String name, String iD, String unit, String unitCode) {
		super();
		Name = name;
		ID = iD;
		Unit = unit;
		UnitCode = unitCode;
	}

}
