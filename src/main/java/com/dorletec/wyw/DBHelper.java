/*
 * Contract for the saved-item store over Realm; queryCollectionId reports whether an item with
 * that id is stored.
 */
package com.dorletec.wyw;

import io.realm.Realm;

import java.util.List;

/**
 * 收藏的存取
 */
public interface DBHelper {
    Realm getRealm();

    List<Collection> getCollectionList();

    void insertCollection(Collection collection);

    void deleteCollection(String id);

    void deleteAllCollection();

    boolean queryCollectionId(String elementId);
}
