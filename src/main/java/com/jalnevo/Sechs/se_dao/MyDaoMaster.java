package com.jalnevo.Sechs.se_dao;

import com.jalnevo.Sechs.SechsApplication;

/**
 * 数据库会话的单例
 */
public class MyDaoMaster {
    private static MyDaoMaster myDaoMaster;
    private DaoSession daoSession;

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
        if (daoSession == null) {
            daoSession = DaoMaster.newDevSession(SechsApplication.getInstance(), "sechs" + key + ".db");
        }
        return daoSession;
    }
}
