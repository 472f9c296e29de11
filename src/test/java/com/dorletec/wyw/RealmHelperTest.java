/*
 * Robolectric tests of RealmHelper's Realm store for saved items and history, relying on the
 * manifest's App to run Realm.init before the singleton is used. Each test starts from empty
 * stores and checks newest-first order, lookups by id, and deletes.
 */
package com.dorletec.wyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs 7 and 8: saved collections and history, through RealmHelper with the app's App created. */
@RunWith(RobolectricTestRunner.class)
public class RealmHelperTest {
    private final RealmHelper helper = RealmHelper.getInstance();

    /**
     * Wiping both stores first means each test's counts and order depend only on its own inserts.
     */
    @Before
    public void empty() {
        helper.deleteAllCollection();
        helper.deleteAllHistory();
    }

    private static Collection collection(String id, long time) {
        Collection collection = new Collection();
        collection.setId(id);
        collection.setTime(time);
        return collection;
    }

    @Test
    public void collectionsListNewestFirstAndDeleteById() {
        helper.insertCollection(collection("a", 1));
        helper.insertCollection(collection("b", 2));
        List<Collection> list = helper.getCollectionList();
        assertEquals("b", list.get(0).getId());
        assertEquals("a", list.get(1).getId());
        // Editing a listed object must not reach the store: "b" is still found afterwards, so
        // getCollectionList is expected to hand out unmanaged copies.
        list.get(0).setId("edited");
        assertTrue(helper.queryCollectionId("b"));
        assertFalse(helper.queryCollectionId("c"));

        // Deleting an id that is not stored is expected to be a quiet no-op that leaves both rows.
        helper.deleteCollection("unknown");
        assertEquals(2, helper.getCollectionList().size());
        helper.deleteCollection("a");
        assertFalse(helper.queryCollectionId("a"));
        assertEquals(1, helper.getCollectionList().size());

        helper.deleteAllCollection();
        assertTrue(helper.getCollectionList().isEmpty());
    }

    @Test
    public void historyListsNewestFirstAndDeletesAll() {
        // Times 5 then 9 are expected back as 9, 5, newest first.
        for (long time : new long[] {5, 9}) {
            History history = new History();
            history.setTime(time);
            helper.insertHistory(history);
        }
        List<History> list = helper.getHistoryList();
        assertEquals(9, list.get(0).getTime());
        assertEquals(5, list.get(1).getTime());
        helper.deleteAllHistory();
        assertTrue(helper.getHistoryList().isEmpty());
    }
}
