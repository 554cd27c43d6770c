/*
 * One collection record with boxed ids and strings; isCheck is a primitive boolean, so it starts
 * false.
 */
package com.pelneto.yasibro.info;

public class MyCollectEntity {
    public Integer id;
    public Integer app_user_id;
    public String message;
    public String collection_type;
    public Integer item_id;
    public String created_at;
    public String updated_at;
    public boolean isCheck;
}
