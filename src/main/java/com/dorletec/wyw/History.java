/*
 * Realm-persisted history entry holding only a long time value.
 */
package com.dorletec.wyw;

import io.realm.RealmObject;

/**
 * 历史记录
 */
public class History extends RealmObject {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
