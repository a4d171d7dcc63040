package com.jalnevo.Sechs.se_dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ConversationTextBean {
    @Id(autoincrement = true)
    private Long k_id;
    private long userid;
    private long id;
    private String nick;
    private String lastmsg;
    private String date;
    private String headurl;

    public ConversationTextBean(Long k_id, long userid, long id, String nick, String lastmsg, String date, String headurl) {
        this.k_id = k_id;
        this.userid = userid;
        this.id = id;
        this.nick = nick;
        this.lastmsg = lastmsg;
        this.date = date;
        this.headurl = headurl;
    }

    @Generated(hash = 1508337305)
    public ConversationTextBean() {
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getLastmsg() {
        return lastmsg;
    }

    public void setLastmsg(String lastmsg) {
        this.lastmsg = lastmsg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public Long getK_id() {
        return this.k_id;
    }

    public void setK_id(Long k_id) {
        this.k_id = k_id;
    }

    @Override
    public String toString() {
        return "ConversationTextBean{" +
                "k_id=" + k_id +
                ", userid=" + userid +
                ", id=" + id +
                ", nick='" + nick + '\'' +
                ", lastmsg='" + lastmsg + '\'' +
                ", date='" + date + '\'' +
                ", headurl='" + headurl + '\'' +
                '}';
    }
}
