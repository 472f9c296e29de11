/*
 * Stores and reads Collection and History records in a Realm database, behind the DBHelper
 * interface. One lazily created instance holds a Realm opened on the wyw.realm file, and every
 * method reaches it through getRealm, which switches to Realm's default configuration once the
 * held Realm is closed. Reads return detached copies sorted newest first by time. Each write wraps
 * one change in its own begin/commit transaction.
 */
package com.dorletec.wyw;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class RealmHelper implements DBHelper {
    public static final String DB_NAME = "wyw.realm";
    private static RealmHelper instance;
    /**
     * Opened when the singleton is built; deleteRealmIfMigrationNeeded means a schema change wipes
     * the stored data instead of migrating it.
     */
    private Realm mRealm = Realm.getInstance(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().name(DB_NAME).build());

    public static RealmHelper getInstance() {
        // Checks twice so the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (RealmHelper.class) {
                if (instance == null) {
                    instance = new RealmHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public Realm getRealm() {
        if (this.mRealm == null || this.mRealm.isClosed()) {
            this.mRealm = Realm.getDefaultInstance();
        }
        return this.mRealm;
    }

    @Override
    public List<Collection> getCollectionList() {
        RealmResults<Collection> res = getRealm().where(Collection.class).findAll().sort("time", Sort.DESCENDING);
        // copyFromRealm gives unmanaged objects, so callers can keep reading them after the Realm
        // closes.
        return getRealm().copyFromRealm(res);
    }

    public List<History> getHistoryList() {
        RealmResults<History> res = getRealm().where(History.class).findAll().sort("time", Sort.DESCENDING);
        return getRealm().copyFromRealm(res);
    }

    @Override
    public void insertCollection(Collection collection) {
        getRealm().beginTransaction();
        getRealm().copyToRealm(collection);
        getRealm().commitTransaction();
    }

    public void insertHistory(History history) {
        getRealm().beginTransaction();
        getRealm().copyToRealm(history);
        getRealm().commitTransaction();
    }

    @Override
    public void deleteCollection(String id) {
        Collection data = getRealm().where(Collection.class).equalTo("id", id).findFirst();
        // An unknown id is ignored and no transaction is opened.
        if (data == null) {
            return;
        }
        getRealm().beginTransaction();
        data.deleteFromRealm();
        getRealm().commitTransaction();
    }

    @Override
    public void deleteAllCollection() {
        getRealm().beginTransaction();
        getRealm().delete(Collection.class);

        getRealm().commitTransaction();
    }

    public void deleteAllHistory() {
        getRealm().beginTransaction();
        getRealm().delete(History.class);
        getRealm().commitTransaction();
    }

    @Override
    public boolean queryCollectionId(String elementId) {
        // Scans every stored Collection, returning true at the first match and false for an empty
        // table.
        for (Collection collection : getRealm().where(Collection.class).findAll()) {
            if (collection.getId().equals(elementId)) {
                return true;
            }
        }
        return false;
    }
}
