/*
 * Plain mutable record of eleven nullable fields: a Long id, eight Strings, an Integer
 * comment_counts and a Boolean is_v. The snake_case accessor names mirror the field names exactly.
 * Nothing here validates or converts values, so any text, including null, is kept as given.
 */
package com.pelneto.yasibro.dbentities;

/**
 * 说明:机经列表的一条(WrittenMemoryListItemDBEntityDao 的表),用来判断列表中的记录是否为新数据
 */
public class WrittenMemoryListItemDBEntity {

    private Long id;
    private String reading;
    private String writing;
    private String listening;
    private String extras;
    /**
     * A boxed Integer, so a missing count stays null instead of turning into 0.
     */
    private Integer comment_counts;
    private String username;
    private String usericon;
    /**
     * A Boolean rather than a boolean, so null, true and false are three distinct states.
     */
    private Boolean is_v;
    /**
     * Kept as text exactly as given; nothing here parses it into a date, so any format check or
     * ordering is left to callers.
     */
    private String created_at;
    private String location;

    public WrittenMemoryListItemDBEntity() {
    }

    /**
     * Eight of the eleven parameters are Strings, so a positional mix-up, such as username and
     * usericon, compiles silently and stores the values in the wrong fields.
     */
    public WrittenMemoryListItemDBEntity(Long id, String reading, String writing, String listening, String extras,
            Integer comment_counts, String username, String usericon, Boolean is_v, String created_at, String location) {
        this.id = id;
        this.reading = reading;
        this.writing = writing;
        this.listening = listening;
        this.extras = extras;
        this.comment_counts = comment_counts;
        this.username = username;
        this.usericon = usericon;
        this.is_v = is_v;
        this.created_at = created_at;
        this.location = location;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReading() {
        return this.reading;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public String getWriting() {
        return this.writing;
    }

    public void setWriting(String writing) {
        this.writing = writing;
    }

    public String getListening() {
        return this.listening;
    }

    public void setListening(String listening) {
        this.listening = listening;
    }

    public String getExtras() {
        return this.extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public Integer getComment_counts() {
        return this.comment_counts;
    }

    public void setComment_counts(Integer comment_counts) {
        this.comment_counts = comment_counts;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsericon() {
        return this.usericon;
    }

    public void setUsericon(String usericon) {
        this.usericon = usericon;
    }

    public Boolean getIs_v() {
        return this.is_v;
    }

    public void setIs_v(Boolean is_v) {
        this.is_v = is_v;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

}
