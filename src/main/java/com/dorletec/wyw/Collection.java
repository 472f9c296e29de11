/*
 * Realm-persisted record of one saved item, holding its id and a long time value; the setters do
 * no checking.
 */
package com.dorletec.wyw;

import io.realm.RealmObject;

/**
 * 收藏
 */
public class Collection extends RealmObject {
    private String id;
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
