/*
 * A data holder for one catalogue entry: text fields, an integer site and a nested NOD1001
 * metadata object, each set through the constructor or a setter and read back through getters.
 * Only toMark does any work. It turns the metadata into a ThinkUtils.MarkBean through toMarkBean
 * and hands that to ThinkUtils.getFreeLabel. When the metadata is missing or any step throws, it
 * falls back to an empty string.
 */
package com.drarorel.client.bean.NOD;

import app.think.util.ThinkUtils;

import annotation.BeanLayout;

@BeanLayout(2131561992)
public class NOD1000 extends NOD0000
{
    
    private String adinfo;
    private String author;
    private String clscode;
    private String clsname;
    private String code;
    private String description;
    private String files;
    private String image;
    private String labels;
    /**
     * Optional: when null, toMarkBean returns null and toMark yields an empty string instead of a
     * label.
     */
    private NOD1001 metadata;
    /**
     * A primitive, so it reads 0 until set, unlike the String fields, which stay null.
     */
    private int site;
    private String title;
    
    /**
     * Builds the bean that getFreeLabel reads, or null when there is no metadata. The
     * free-download flag, app-sale flag and app labels pass through String.valueOf, so they arrive
     * as text. The start and end times are passed on as the metadata returns them.
     */
    private ThinkUtils.MarkBean toMarkBean()
    {
        if (this.metadata == null)
        {
            return null;
        }
        ThinkUtils.MarkBean markBean = new ThinkUtils.MarkBean();
        markBean.setIsFree(String.valueOf(this.metadata.getIsFreeDownload()));
        markBean.setFreeStartTime(this.metadata.getFreeDownloadStartTime());
        markBean.setFreeEndTime(this.metadata.getFreeDownloadEndTime());
        markBean.setIsAppSale(String.valueOf(this.metadata.getIsAppSale()));
        markBean.setAppSaleStartTime(this.metadata.getAppSaleStartTime());
        markBean.setAppSaleEndTime(this.metadata.getAppSaleEndTime());
        markBean.setAppLabel(String.valueOf(this.metadata.getAppLabels()));
        return markBean;
    }
    
    public String getAdinfo()
    {
        return this.adinfo;
    }
    
    public String getAuthor()
    {
        return this.author;
    }
    
    public String getClscode()
    {
        return this.clscode;
    }
    
    public String getClsname()
    {
        return this.clsname;
    }
    
    public String getCode()
    {
        return this.code;
    }
    
    public String getDescription()
    {
        return this.description;
    }
    
    public String getFiles()
    {
        return this.files;
    }
    
    public String getImage()
    {
        return this.image;
    }
    
    public String getLabels()
    {
        return this.labels;
    }
    
    public NOD1001 getMetadata()
    {
        return this.metadata;
    }
    
    public int getSite()
    {
        return this.site;
    }
    
    public String getTitle()
    {
        return this.title;
    }
    
    public void setAdinfo(String adinfo)
    {
        this.adinfo = adinfo;
    }
    
    public void setAuthor(String author)
    {
        this.author = author;
    }
    
    public void setClscode(String clscode)
    {
        this.clscode = clscode;
    }
    
    public void setClsname(String clsname)
    {
        this.clsname = clsname;
    }
    
    public void setCode(String code)
    {
        this.code = code;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public void setFiles(String files)
    {
        this.files = files;
    }
    
    public void setImage(String image)
    {
        this.image = image;
    }
    
    public void setLabels(String labels)
    {
        this.labels = labels;
    }
    
    public void setMetadata(NOD1001 metadata)
    {
        this.metadata = metadata;
    }
    
    public void setSite(int site)
    {
        this.site = site;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public String toMark()
    {
        String mark = "";
        // Any exception from building the bean or from getFreeLabel is swallowed, so callers get
        // "" rather than an error.
        try
        {
            ThinkUtils.MarkBean markBean = toMarkBean();
            if (markBean != null)
            {
                // This is the only path that replaces the empty default; a null metadata skips it.
                mark = ThinkUtils.getFreeLabel(markBean);
            }
        }
        catch (Exception ignore)
        {
            //ignore
        }
        return mark;
    }
    
    public String toString()
    {
        // Fields print in constructor-parameter order, not declaration order. Metadata is rendered
        // by its own toString, or as "null".
        return "NOD1000(code=" + getCode() + ", title=" + getTitle() + ", description=" + getDescription() + ", clscode=" + getClscode() + ", clsname=" + getClsname() + ", author=" + getAuthor() + ", labels=" + getLabels() + ", image=" + getImage() + ", site=" + getSite() + ", adinfo=" + getAdinfo() + ", files=" + getFiles() + ", metadata=" + getMetadata() + ")";
    }
    
    /**
     * Leaves every String and the metadata null and site at 0, for filling through the setters.
     */
    public NOD1000()
    {
    
    }
    
    /**
     * Assigns each of the twelve arguments directly to its field, with no checks, so null
     * arguments are kept as null.
     */
    public NOD1000(String code, String title, String description, String clscode, String clsname, String author, String labels, String image, int site, String adinfo, String files, NOD1001 metadata)
    {
        this.code = code;
        this.title = title;
        this.description = description;
        this.clscode = clscode;
        this.clsname = clsname;
        this.author = author;
        this.labels = labels;
        this.image = image;
        this.site = site;
        this.adinfo = adinfo;
        this.files = files;
        this.metadata = metadata;
    }
}
