package com.jalnevo.Sechs.se_dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DynamicBean {
    @Id(autoincrement = true)
    private Long k_id;
    private long id;
    private String date;
    private String dynamic;
    private String image;

    @Generated(hash = 1218461473)
    public DynamicBean(Long k_id, long id, String date, String dynamic, String image) {
        this.k_id = k_id;
        this.id = id;
        this.date = date;
        this.dynamic = dynamic;
        this.image = image;
    }

    @Generated(hash = 1428951411)
    public DynamicBean() {
    }

    public Long getK_id() {
        return this.k_id;
    }

    public void setK_id(Long k_id) {
        this.k_id = k_id;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDynamic() {
        return this.dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
