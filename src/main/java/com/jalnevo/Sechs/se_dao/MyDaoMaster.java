/*
 * Keeps one process-wide instance that hands out a DaoSession per database number. It opens the
 * file on the first request for a number and returns the cached session after that.
 */
package com.jalnevo.Sechs.se_dao;

import com.jalnevo.Sechs.SechsApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据库会话的单例
 */
public class MyDaoMaster {
    private static MyDaoMaster myDaoMaster;
    private final Map<Integer, DaoSession> daoSessions = new HashMap<>();

    public static MyDaoMaster getInstance() {
        if (myDaoMaster == null) {
            myDaoMaster = new MyDaoMaster();
        }
        return myDaoMaster;
    }

    /**
     * @param key 数据库的编号
     */
    public DaoSession getDaoSession(int key) {
        DaoSession daoSession = daoSessions.get(key);
        if (daoSession == null) {
            // Key 16, for example, opens sechs16.db through the application context.
            daoSession = DaoMaster.newDevSession(SechsApplication.getInstance(), "sechs" + key + ".db");
            daoSessions.put(key, daoSession);
        }
        return daoSession;
    }
}
