/*
 * Bundles a Se_MyUserEn, a Se_MyCircleEn, a Se_TopicEn and a list of Se_MyCircleResourceEn with an
 * info string, a length and a price. Callers fill it through the seven-argument constructor, or
 * through the no-argument constructor and the setters, and read it back through the getters. No
 * method checks or derives any value. It implements Serializable without declaring
 * serialVersionUID, so the runtime computes one from the class shape. Adding, removing or retyping
 * a field changes that id, and older serialized forms then fail to read with
 * InvalidClassException.
 */
package com.jalnevo.Sechs.se_network.entity;

import java.io.Serializable;
import java.util.List;

public class Se_CircleListResponeEn implements Serializable {
    /**
     * Has no access modifier, like circleVo and deTopicVo, so other classes in this package can
     * read or assign it directly and bypass the setter.
     */
    Se_MyUserEn userVo;
    Se_MyCircleEn circleVo;
    Se_TopicEn deTopicVo;
    private String info;
    private int length;
    private double price;
    private List<Se_MyCircleResourceEn> circleResourceVos;

    public Se_CircleListResponeEn() {
    }

    public Se_CircleListResponeEn(Se_MyUserEn userVo, Se_MyCircleEn circleVo, Se_TopicEn deTopicVo, String info, int length, double price, List<Se_MyCircleResourceEn> circleResourceVos) {
        this.userVo = userVo;
        this.circleVo = circleVo;
        this.deTopicVo = deTopicVo;
        this.info = info;
        this.length = length;
        this.price = price;
        this.circleResourceVos = circleResourceVos;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Se_MyUserEn getUserVo() {
        return userVo;
    }

    public void setUserVo(Se_MyUserEn userVo) {
        this.userVo = userVo;
    }

    public Se_MyCircleEn getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(Se_MyCircleEn circleVo) {
        this.circleVo = circleVo;
    }

    public Se_TopicEn getDeTopicVo() {
        return deTopicVo;
    }

    public void setDeTopicVo(Se_TopicEn deTopicVo) {
        this.deTopicVo = deTopicVo;
    }

    public List<Se_MyCircleResourceEn> getCircleResourceVos() {
        return circleResourceVos;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up through
     * this object.
     */
    public void setCircleResourceVos(List<Se_MyCircleResourceEn> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }

    @Override
    public String toString() {
        return "Se_CircleListResponeEn{" +
                "userVo=" + userVo +
                ", circleVo=" + circleVo +
                ", deTopicVo=" + deTopicVo +
                ", info='" + info + '\'' +
                ", length=" + length +
                ", price=" + price +
                ", circleResourceVos=" + circleResourceVos +
                '}';
    }
}
