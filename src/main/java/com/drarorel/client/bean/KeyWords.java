package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * A keyword with its search condition, serializable with a fixed version id.
 */
public class KeyWords implements Serializable{
    private static final long serialVersionUID = 1L;
    private String KeyWord;
    private String Condition;

    public KeyWords() {
    }

    /**
     * Fields start with capitals and parameters do not, so these plain assignments need no this.
     */
    public KeyWords(String keyWord, String condition) {
        super();
        KeyWord = keyWord;
        Condition = condition;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getCondition() {
        return Condition;
    }

    public void setCondition(String condition) {
        Condition = condition;
    }

    @Override
    public String toString() {
        return "KeWords [KeyWord=" + KeyWord + ", Condition=" + Condition + "]";
    }
}
