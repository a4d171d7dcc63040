/*
 * Holds one user record: userId, nick, face, sign, constellation, birth, age and sex, plus
 * province, city and area each kept as a code and a name. It also holds bust, waistline and
 * hipline with description strings, a list of Se_UserLabelEn, and three groups named likeType,
 * hobbies and purpose, each stored as a String and a long. Key, time, backlist and pwor complete
 * the record. Data enters through one of two partial constructors or the setters and leaves
 * through the getters, with no computation in between. Boxed Integer and Long fields stay null
 * when absent, while primitive ones read as 0.
 */
package com.jalnevo.Sechs.se_network.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 *
 */

public class Se_MyUserEn implements Serializable {
    /**
     * Both argument-taking constructors set userId, pro, cityCode, height, deUserLabels and
     * waistline. Whether any other field holds a value depends on which constructor or setters
     * were used.
     */
    private long userId;
    private String nick;
    private String face;
    private String constellation;
    private String sign;
    /**
     * Boxed Long, so a missing birth stays null, and assigning getBirth() to a long without a null
     * check throws NullPointerException.
     */
    private Long birth;
    /**
     * Stored beside birth but never derived from it, so the two can disagree when they are set
     * separately.
     */
    private int age;
    private int sex;
    /**
     * proCode, cityCode and areaCode are held apart from their names pro, city and area, and no
     * code keeps a code and its name in step. For example, the second constructor sets cityCode
     * but leaves city null.
     */
    private Integer proCode;
    private String pro;
    private Integer cityCode;
    private String city;
    private Integer areaCode;
    private String area;
    private Integer height;
    private Integer weight;
    private List<Se_UserLabelEn> deUserLabels;
    /**
     * bust is a String while waistline and hipline are Integer. Each of the three has its own
     * description string that is set independently.
     */
    private String bust;
    private String bustDesc;
    private Integer waistline;
    private String waistlineDesc;
    private Integer hipline;
    private String hiplineDesc;
    /**
     * likeTypeStr, hobbiesStr and purposeStr start as empty strings, so their getters return
     * non-null until a setter passes null. Their long partners likeTypeList, hobbiesList and
     * purposeList start at 0 and are never updated from the strings.
     */
    private String likeTypeStr = "";
    private long likeTypeList;
    private String hobbiesStr = "";
    private long hobbiesList;
    private String purposeStr = "";
    private long purposeList;
    private String key;
    private long time;
    /**
     * A single int here, whereas Se_MyCircleEn keeps a field of the same name as a List of
     * Integer.
     */
    private int backlist;
    private int pwor;

    /**
     * Implements Serializable with no serialVersionUID, so the runtime derives one from the class
     * shape and changing any field breaks reading previously serialized users.
     */
    public Se_MyUserEn() {
    }

    /**
     * Sets thirteen fields. Nick, constellation, birth, areaCode, sex and the string-and-long
     * groups stay at their defaults, so nick is null for instances built this way.
     */
    public Se_MyUserEn(long userId, String face, String sign, int age, Integer proCode, String pro, Integer cityCode, String city, Integer height, Integer weight, List<Se_UserLabelEn> deUserLabels, String bustDesc, Integer waistline) {
        this.userId = userId;
        this.face = face;
        this.sign = sign;
        this.age = age;
        this.proCode = proCode;
        this.pro = pro;
        this.cityCode = cityCode;
        this.city = city;
        this.height = height;
        this.weight = weight;
        this.deUserLabels = deUserLabels;

        this.bustDesc = bustDesc;
        this.waistline = waistline;
    }

    /**
     * Sets ten fields and leaves face, sign, age, proCode, city, weight and bustDesc at their
     * defaults. With age left at 0, a caller cannot tell a missing age from a real zero.
     */
    public Se_MyUserEn(long userId, String nick, String constellation, Long birth, String pro, Integer cityCode, Integer areaCode, Integer height, List<Se_UserLabelEn> deUserLabels, Integer waistline) {
        this.userId = userId;
        this.nick = nick;
        this.constellation = constellation;
        this.birth = birth;
        this.pro = pro;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
        this.height = height;
        this.deUserLabels = deUserLabels;
        this.waistline = waistline;
    }

    public int getPwor() {
        return pwor;
    }

    public void setPwor(int pwor) {
        this.pwor = pwor;
    }

    public int getBacklist() {
        return backlist;
    }

    public void setBacklist(int backlist) {
        this.backlist = backlist;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Long getBirth() {
        return birth;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Integer getProCode() {
        return proCode;
    }

    public void setProCode(Integer proCode) {
        this.proCode = proCode;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public List<Se_UserLabelEn> getDeUserLabels() {
        return deUserLabels;
    }

    /**
     * Keeps the caller's list rather than a copy, so edits to that list change what
     * getDeUserLabels returns.
     */
    public void setDeUserLabels(List<Se_UserLabelEn> deUserLabels) {
        this.deUserLabels = deUserLabels;
    }

    public String getBust() {
        return bust;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public String getBustDesc() {
        return bustDesc;
    }

    public void setBustDesc(String bustDesc) {
        this.bustDesc = bustDesc;
    }

    public Integer getWaistline() {
        return waistline;
    }

    public void setWaistline(Integer waistline) {
        this.waistline = waistline;
    }

    public String getWaistlineDesc() {
        return waistlineDesc;
    }

    public void setWaistlineDesc(String waistlineDesc) {
        this.waistlineDesc = waistlineDesc;
    }

    public Integer getHipline() {
        return hipline;
    }

    public void setHipline(Integer hipline) {
        this.hipline = hipline;
    }

    public String getLikeTypeStr() {
        return likeTypeStr;
    }

    public void setLikeTypeStr(String likeTypeStr) {
        this.likeTypeStr = likeTypeStr;
    }

    public long getLikeTypeList() {
        return likeTypeList;
    }

    public void setLikeTypeList(long likeTypeList) {
        this.likeTypeList = likeTypeList;
    }

    public String getHobbiesStr() {
        return hobbiesStr;
    }

    /**
     * Prints every field except key, time, backlist and pwor, so those four never appear in logged
     * output. deUserLabels is printed through each label's own toString.
     */
    @Override
    public String toString() {
        return "Se_MyUserEn{" +
                "userId=" + userId +
                ", nick='" + nick + '\'' +
                ", face='" + face + '\'' +
                ", constellation='" + constellation + '\'' +
                ", sign='" + sign + '\'' +
                ", birth=" + birth +
                ", age=" + age +
                ", sex=" + sex +
                ", proCode=" + proCode +
                ", pro='" + pro + '\'' +
                ", cityCode=" + cityCode +
                ", city='" + city + '\'' +
                ", areaCode=" + areaCode +
                ", area='" + area + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", deUserLabels=" + deUserLabels +
                ", bust='" + bust + '\'' +
                ", bustDesc='" + bustDesc + '\'' +
                ", waistline=" + waistline +
                ", waistlineDesc='" + waistlineDesc + '\'' +
                ", hipline=" + hipline +
                ", hiplineDesc='" + hiplineDesc + '\'' +
                ", likeTypeStr='" + likeTypeStr + '\'' +
                ", likeTypeList=" + likeTypeList +
                ", hobbiesStr='" + hobbiesStr + '\'' +
                ", hobbiesList=" + hobbiesList +
                ", purposeStr='" + purposeStr + '\'' +
                ", purposeList=" + purposeList +
                '}';
    }

    public void setHobbiesStr(String hobbiesStr) {
        this.hobbiesStr = hobbiesStr;
    }

    public long getHobbiesList() {
        return hobbiesList;
    }

    public void setHobbiesList(long hobbiesList) {
        this.hobbiesList = hobbiesList;
    }

    public String getPurposeStr() {
        return purposeStr;
    }

    public void setPurposeStr(String purposeStr) {
        this.purposeStr = purposeStr;
    }

    public long getPurposeList() {
        return purposeList;
    }

    public void setPurposeList(long purposeList) {
        this.purposeList = purposeList;
    }

    public String getHiplineDesc() {
        return hiplineDesc;
    }

    public void setHiplineDesc(String hiplineDesc) {
        this.hiplineDesc = hiplineDesc;
    }
}
