/*
 * Holds one word entry: its explanation, frequency, British and American pronunciation and
 * phonetic strings, two flags and an update time. Each value is read and written through a plain
 * getter and setter pair, and no setter checks or converts what it is given.
 */
package com.pelneto.yasibro.utils.localdbutil;

/**
 * 本地词库(DBManager 查出)的一个单词
 */
public class Words {
    private String word;
    private String explains;
    /**
     * Boxed, so it stays null until set, unlike the two boolean flags, which start as false;
     * getFrequency can return null, and unboxing that into an int would throw.
     */
    private Integer frequency;
    private String uk_pronunciation;
    private String us_pronunciation;
    private String uk_phonetic;
    private String us_phonetic;
    private boolean is_new;
    private boolean is_get;
    /**
     * Kept as text exactly as set; nothing here parses or checks it as a time.
     */
    private String updated_at;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public String getUk_pronunciation() {
        return uk_pronunciation;
    }

    public void setUk_pronunciation(String uk_pronunciation) {
        this.uk_pronunciation = uk_pronunciation;
    }

    public String getUs_pronunciation() {
        return us_pronunciation;
    }

    public void setUs_pronunciation(String us_pronunciation) {
        this.us_pronunciation = us_pronunciation;
    }

    public String getUk_phonetic() {
        return uk_phonetic;
    }

    public void setUk_phonetic(String uk_phonetic) {
        this.uk_phonetic = uk_phonetic;
    }

    public String getUs_phonetic() {
        return us_phonetic;
    }

    public void setUs_phonetic(String us_phonetic) {
        this.us_phonetic = us_phonetic;
    }

    /**
     * Named after the field with a get prefix, not isNew, so callers must use this exact name.
     */
    public boolean getIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public boolean getIs_get() {
        return is_get;
    }

    public void setIs_get(boolean is_get) {
        this.is_get = is_get;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
