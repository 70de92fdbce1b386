/*
 * Keeps every detail field of a bookstore item. Each string starts as "" and the category list
 * starts empty, so getters return non-null values unless a setter is passed null. The four to*
 * methods each build a new row bean from a subset of the fields: pictures, the price and title
 * block, the supplier, and the three introductions. They read the field values at the moment of
 * the call, so call them only after every setter has run. The nested BSD030001 is Serializable
 * too, because Java serialization of this object also writes its category list.
 */
package com.drarorel.client.bean.bsd;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A bookstore item's detail, parsed from the detail response and handed to the detail, image
 * browser and share screens. The to* methods split it into the detail list's row beans.
 */
public final class BSD0300 implements Serializable {
    /**
     * id is the value that toSBD0400 passes on as the book id.
     */
    private String id = "";
    private String title = "";
    private String img = "";
    private String price = "";
    /**
     * Kept as text here but parsed to a double in toSBD0200, so it must hold a number by then.
     */
    private String supplierPricing = "";
    private String pricingCurrencySymbol = "";
    private String sku = "";
    private String supplierCode = "";
    private String supplierName = "";
    private String author = "";
    private String publisher = "";
    private String isbn = "";
    private String bindingType = "";
    private String format = "";
    private String publicationDate = "";
    private String brandName = "";
    private String goodsId = "";
    private String material = "";
    private String style = "";
    private String funcDesc = "";
    private String contentIntroduction = "";
    private String authorIntroduction = "";
    private String menuIntroduction = "";
    private String shippingTimeDesc = "";
    private String warmTips = "";
    /**
     * The int fields start at 0 until they are set.
     */
    private int status;
    private int wordCount;
    private int pageNum;
    private int goodsType;
    private int availableQuantity;
    private int isSupportReturn;
    private int isSupportCancelOrderBeforeShipping;
    private boolean favorite;
    /**
     * Starts as an empty list rather than null, so toSBD0200 and loops over getCategories work
     * even when no category was set.
     */
    private ArrayList<BSD030001> categories = new ArrayList<>();

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getImg() {
        return img;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final String getPrice() {
        return price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getSupplierPricing() {
        return supplierPricing;
    }

    public final void setSupplierPricing(String supplierPricing) {
        this.supplierPricing = supplierPricing;
    }

    public final String getSku() {
        return sku;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final String getSupplierCode() {
        return supplierCode;
    }

    public final void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public final String getSupplierName() {
        return supplierName;
    }

    public final void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final String getPublisher() {
        return publisher;
    }

    public final void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public final String getIsbn() {
        return isbn;
    }

    public final void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public final String getBindingType() {
        return bindingType;
    }

    public final void setBindingType(String bindingType) {
        this.bindingType = bindingType;
    }

    public final String getFormat() {
        return format;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final String getPublicationDate() {
        return publicationDate;
    }

    public final void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final String getGoodsId() {
        return goodsId;
    }

    public final void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public final String getMaterial() {
        return material;
    }

    public final void setMaterial(String material) {
        this.material = material;
    }

    public final String getStyle() {
        return style;
    }

    public final void setStyle(String style) {
        this.style = style;
    }

    public final String getFuncDesc() {
        return funcDesc;
    }

    public final void setFuncDesc(String funcDesc) {
        this.funcDesc = funcDesc;
    }

    public final String getContentIntroduction() {
        return contentIntroduction;
    }

    public final void setContentIntroduction(String contentIntroduction) {
        this.contentIntroduction = contentIntroduction;
    }

    public final String getAuthorIntroduction() {
        return authorIntroduction;
    }

    public final void setAuthorIntroduction(String authorIntroduction) {
        this.authorIntroduction = authorIntroduction;
    }

    public final String getMenuIntroduction() {
        return menuIntroduction;
    }

    public final void setMenuIntroduction(String menuIntroduction) {
        this.menuIntroduction = menuIntroduction;
    }

    public final String getShippingTimeDesc() {
        return shippingTimeDesc;
    }

    public final void setShippingTimeDesc(String shippingTimeDesc) {
        this.shippingTimeDesc = shippingTimeDesc;
    }

    public final String getWarmTips() {
        return warmTips;
    }

    public final void setWarmTips(String warmTips) {
        this.warmTips = warmTips;
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final int getWordCount() {
        return wordCount;
    }

    public final void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public final int getPageNum() {
        return pageNum;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final int getGoodsType() {
        return goodsType;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public final int getAvailableQuantity() {
        return availableQuantity;
    }

    public final void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public final int getIsSupportReturn() {
        return isSupportReturn;
    }

    public final void setIsSupportReturn(int isSupportReturn) {
        this.isSupportReturn = isSupportReturn;
    }

    public final int getIsSupportCancelOrderBeforeShipping() {
        return isSupportCancelOrderBeforeShipping;
    }

    public final void setIsSupportCancelOrderBeforeShipping(int isSupportCancelOrderBeforeShipping) {
        this.isSupportCancelOrderBeforeShipping = isSupportCancelOrderBeforeShipping;
    }

    /**
     * Same flag as getIsSupportReturn, under the name the Java callers use.
     */
    public final int isSupportReturn() {
        // Returns the raw int, not a boolean, so callers must compare it with a value rather than
        // use it as a condition.
        return isSupportReturn;
    }

    public final boolean getFavorite() {
        return favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final ArrayList<BSD030001> getCategories() {
        // Returns the live list, not a copy, so adding to it changes this item.
        return categories;
    }

    public final void setCategories(ArrayList<BSD030001> categories) {
        this.categories = categories;
    }

    public final String getPricingCurrencySymbol() {
        return pricingCurrencySymbol;
    }

    public final void setPricingCurrencySymbol(String pricingCurrencySymbol) {
        this.pricingCurrencySymbol = pricingCurrencySymbol;
    }

    /** img holds the picture urls separated by ';'. */
    public final SBD0100 toSBD0100() {
        SBD0100 sbd = new SBD0100();
        // String.split drops trailing empty pieces but keeps inner ones: "a.jpg;;b.jpg;" splits
        // into "a.jpg", "" and "b.jpg". A null img would throw here.
        for (String url : img.split(";")) {
            // The empty-piece check turns that example into the two urls a.jpg and b.jpg, and
            // turns the default "" (which splits into one empty piece) into an empty picture list.
            if (!url.isEmpty()) {
                sbd.getPictureUrlList().add(url);
            }
        }
        return sbd;
    }

    public final SBD0200 toSBD0200() {
        SBD0200 sbd = new SBD0200();
        sbd.setPrice(price);
        // Double.parseDouble throws NumberFormatException on the default "" or on any non-numeric
        // text, and NullPointerException on null. supplierPricing must therefore be set first, for
        // example "12.50", which gives 12.5.
        sbd.setSupplierPricing(Double.parseDouble(supplierPricing));
        sbd.setPricingCurrencySymbol(pricingCurrencySymbol);
        sbd.setTitle(title);
        sbd.setAuthor(author);
        sbd.setPublisher(publisher);
        // The argument is this item's own list; no copy is made here.
        sbd.setCategories(categories);
        return sbd;
    }

    public final SBD0400 toSBD0400() {
        SBD0400 sbd = new SBD0400();
        sbd.setSupplierCode(supplierCode);
        sbd.setSupplierName(supplierName);
        // The book id comes from id, not from goodsId or sku.
        sbd.setBookId(id);
        return sbd;
    }

    public final SBD0600 toSBD0600() {
        SBD0600 sbd = new SBD0600();
        // The three introduction texts are copied unchanged, so an empty one stays "" in the row
        // bean.
        sbd.setContentIntroduction(contentIntroduction);
        sbd.setAuthorIntroduction(authorIntroduction);
        sbd.setMenuIntroduction(menuIntroduction);
        return sbd;
    }

    /**
     * One level of the item's category path; categories[1..] are opened by code.
     */
    public static final class BSD030001 implements Serializable {
        private String code = "";
        private String name = "";

        public final String getCode() {
            return code;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final String getName() {
            return name;
        }

        public final void setName(String name) {
            this.name = name;
        }
    }
}
