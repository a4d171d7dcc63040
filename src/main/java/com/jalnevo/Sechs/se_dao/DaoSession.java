/*
 * Builds one DAO per entity type from a shared map of DAO configurations and registers each DAO
 * under its entity class. Each configuration is cloned before its identity scope is set up, so
 * entity caches belong to this session and clear() empties only them. The getters return the six
 * DAOs created in the constructor, and that set never changes afterwards.
 */
package com.jalnevo.Sechs.se_dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig conversationBeanDaoConfig;
    private final DaoConfig conversationTextBeanDaoConfig;
    private final DaoConfig dynamicBeanDaoConfig;
    private final DaoConfig textMsgBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig voiceMsgBaenDaoConfig;

    private final ConversationBeanDao conversationBeanDao;
    private final ConversationTextBeanDao conversationTextBeanDao;
    private final DynamicBeanDao dynamicBeanDao;
    private final TextMsgBeanDao textMsgBeanDao;
    private final UserBeanDao userBeanDao;
    private final VoiceMsgBaenDao voiceMsgBaenDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for each of the six DAO classes; a missing entry makes get
        // return null and clone throw a NullPointerException.
        conversationBeanDaoConfig = daoConfigMap.get(ConversationBeanDao.class).clone();
        // type decides whether loaded entities are cached by key, and the same type is applied to
        // all six configs.
        conversationBeanDaoConfig.initIdentityScope(type);

        conversationTextBeanDaoConfig = daoConfigMap.get(ConversationTextBeanDao.class).clone();
        conversationTextBeanDaoConfig.initIdentityScope(type);

        dynamicBeanDaoConfig = daoConfigMap.get(DynamicBeanDao.class).clone();
        dynamicBeanDaoConfig.initIdentityScope(type);

        textMsgBeanDaoConfig = daoConfigMap.get(TextMsgBeanDao.class).clone();
        textMsgBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        voiceMsgBaenDaoConfig = daoConfigMap.get(VoiceMsgBaenDao.class).clone();
        voiceMsgBaenDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs have identity scopes, because each DAO works
        // from its config.
        conversationBeanDao = new ConversationBeanDao(conversationBeanDaoConfig, this);
        conversationTextBeanDao = new ConversationTextBeanDao(conversationTextBeanDaoConfig, this);
        dynamicBeanDao = new DynamicBeanDao(dynamicBeanDaoConfig, this);
        textMsgBeanDao = new TextMsgBeanDao(textMsgBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        voiceMsgBaenDao = new VoiceMsgBaenDao(voiceMsgBaenDaoConfig, this);

        // Registration lets session-level calls find the right DAO from an entity's class.
        registerDao(ConversationBean.class, conversationBeanDao);
        registerDao(ConversationTextBean.class, conversationTextBeanDao);
        registerDao(DynamicBean.class, dynamicBeanDao);
        registerDao(TextMsgBean.class, textMsgBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(VoiceMsgBaen.class, voiceMsgBaenDao);
    }

    public void clear() {
        // Drops the cached entities of every DAO so that later loads read from the database again;
        // stored rows are not changed.
        conversationBeanDaoConfig.clearIdentityScope();
        conversationTextBeanDaoConfig.clearIdentityScope();
        dynamicBeanDaoConfig.clearIdentityScope();
        textMsgBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
        voiceMsgBaenDaoConfig.clearIdentityScope();
    }

    public ConversationBeanDao getConversationBeanDao() {
        return conversationBeanDao;
    }

    public ConversationTextBeanDao getConversationTextBeanDao() {
        return conversationTextBeanDao;
    }

    public DynamicBeanDao getDynamicBeanDao() {
        return dynamicBeanDao;
    }

    public TextMsgBeanDao getTextMsgBeanDao() {
        return textMsgBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public VoiceMsgBaenDao getVoiceMsgBaenDao() {
        return voiceMsgBaenDao;
    }
}
