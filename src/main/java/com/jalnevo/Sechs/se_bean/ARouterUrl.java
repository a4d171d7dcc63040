/*
 * Collects route path strings under the /sechs prefix, one per screen, such as login, main, chat,
 * settings, feedback, comments, announcements and the agreement.
 */
package com.jalnevo.Sechs.se_bean;

/**
 * A path cannot be derived from the constant's name: CONVERSATION maps to /sechs/record and
 * SETUSRT to /sechs/setuser. Callers should therefore refer to these constants and not rebuild
 * path strings by hand.
 */
public class ARouterUrl {

    /**
     * 登陆
     */
    public static final String LOGIN = "/sechs/login";
    /**
     * 主页
     */
    public static final String MAIN = "/sechs/main";
    public static final String DYNAMIC = "/sechs/dynamic";
    /**
     * 文字匿名聊天
     */
    public static final String TEXT = "/sechs/text";
    /**
     * 语音匿名聊天
     */
    public static final String VOICE = "/sechs/voice";
    /**
     * 设置
     */
    public static final String SET = "/sechs/set";

    /**
     * 设置用户信息
     */
    public static final String SETUSRT = "/sechs/setuser";


    /**
     * 个性化标签页面
     */
    public static final String LABEL = "/sechs/label";

    /**
     * 意见反馈
     */
    public static final String PROPOSAL = "/sechs/proposal";
    /**
     * 评论页面
     */
    public static final String COMMENT = "/sechs/comment";

    /**
     * 公告
     */
    public static final String ANNOUNCE = "/sechs/announce";

    /**
     * 会话记录
     */
    public static final String CONVERSATION = "/sechs/record";
    /**
     * 用户协议
     */
    public static final String AGREEMENT = "/sechs/agreement";

}
