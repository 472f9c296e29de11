package com.dorletec.wyw;

import android.app.Application;

import io.realm.Realm;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Realm needs init before RealmHelper builds its RealmConfiguration.
        Realm.init(this);
    }
}
