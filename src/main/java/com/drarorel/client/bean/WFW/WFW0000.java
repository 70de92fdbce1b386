/*
 * Mutable holder of an account's name, type, avatar images, details text, two ids and a follow
 * flag, with no parent class and no checks in any accessor. Unlike the WCI beans, neither the
 * class nor its methods are final, so subclasses may extend it and override any getter or setter.
 */
package com.drarorel.client.bean.WFW;

public class WFW0000 {
    private String accountName;
    private int accountType;
    private String avatarImage;
    private String avatarThumb;
    private String details;
    /**
     * Id and userId are separate fields; nothing here keeps them equal or related.
     */
    private int id;
    /**
     * Exposed through isFollow and setFollow, the JavaBeans boolean pattern for a property named
     * follow.
     */
    private boolean isFollow;
    private int userId;

    public String getAccountName(){
        return accountName;
    }

    public int getAccountType(){
        return accountType;
    }

    public String getAvatarImage(){
        return avatarImage;
    }

    public String getAvatarThumb(){
        return avatarThumb;
    }

    public String getDetails(){
        return details;
    }

    public int getId(){
        return id;
    }

    public int getUserId(){
        return userId;
    }

    public boolean isFollow(){
        return isFollow;
    }

    public void setAccountName(String accountName){
        this.accountName = accountName;
    }

    public void setAccountType(int accountType){
        this.accountType = accountType;
    }

    public void setAvatarImage(String avatarImage){
        this.avatarImage = avatarImage;
    }

    public void setAvatarThumb(String avatarThumb){
        this.avatarThumb = avatarThumb;
    }

    public void setDetails(String details){
        this.details = details;
    }

    public void setFollow(boolean isFollow){
        this.isFollow = isFollow;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setUserId(int userId){
        this.userId = userId;
    }
}
