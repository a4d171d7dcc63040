package com.jalnevo.Sechs.se_dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TextMsgBean {
    @Id(autoincrement = true)
    private Long k_id;
    private long userid;
    private long id;
    private int type;
    private String msg;

    @Generated(hash = 865513003)
    public TextMsgBean(Long k_id, long userid, long id, int type, String msg) {
        this.k_id = k_id;
        this.userid = userid;
        this.id = id;
        this.type = type;
        this.msg = msg;
    }

    @Generated(hash = 1254602550)
    public TextMsgBean() {
    }

    public TextMsgBean(long userid, long id, int type, String msg) {
        this.userid = userid;
        this.id = id;
        this.type = type;
        this.msg = msg;
    }

    public Long getK_id() {
        return this.k_id;
    }

    public void setK_id(Long k_id) {
        this.k_id = k_id;
    }

    public long getUserid() {
        return this.userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
