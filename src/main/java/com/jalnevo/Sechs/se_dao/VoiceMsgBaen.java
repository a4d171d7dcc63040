package com.jalnevo.Sechs.se_dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class VoiceMsgBaen {
    @Id(autoincrement = true)
    private Long k_id;
    private long userid;
    private long id;
    private int type;
    private String voiceurl;
    private String msg;
    private int lenght;

    @Generated(hash = 1240362727)
    public VoiceMsgBaen(Long k_id, long userid, long id, int type, String voiceurl, String msg, int lenght) {
        this.k_id = k_id;
        this.userid = userid;
        this.id = id;
        this.type = type;
        this.voiceurl = voiceurl;
        this.msg = msg;
        this.lenght = lenght;
    }

    @Generated(hash = 1598394199)
    public VoiceMsgBaen() {
    }

    public VoiceMsgBaen(long userid, long id, int type, String voiceurl, String msg, int lenght) {
        this.userid = userid;
        this.id = id;
        this.type = type;
        this.voiceurl = voiceurl;
        this.msg = msg;
        this.lenght = lenght;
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

    public String getVoiceurl() {
        return this.voiceurl;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getLenght() {
        return this.lenght;
    }

    public void setLenght(int lenght) {
        this.lenght = lenght;
    }
}
