package com.jalnevo.Sechs.se_dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserBean {
    @Id
    private Long userId;
    private String nick;
    private String face;

    @Generated(hash = 1565526236)
    public UserBean(Long userId, String nick, String face) {
        this.userId = userId;
        this.nick = nick;
        this.face = face;
    }

    @Generated(hash = 1812764395)
    public UserBean() {
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return this.face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
