/*
 * Plain bean of three private String fields with matching getters and setters; unlike the other
 * beans here it extends no base type and carries no layout annotation.
 */
package com.drarorel.client.bean.TOB;

public class TOB0000
{
	private String orgCode;
	private String orgCover;
	private String orgName;

	public String getOrgCode()
	{
		return orgCode;
	}

	public String getOrgCover()
	{
		return orgCover;
	}

	public String getOrgName()
	{
		return orgName;
	}

	public void setOrgCode(String orgCode)
	{
		this.orgCode = orgCode;
	}

	public void setOrgCover(String orgCover)
	{
		this.orgCover = orgCover;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}
}
