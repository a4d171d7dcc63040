/*
 * Holds one circle entry: its id and userId, text content, a resource type, a level with its
 * description, and like and comment counts in both numeric and string form. It also holds a time
 * string, a create time, two lists and a power value. The two constructors fill different,
 * overlapping subsets, so which fields carry real values depends on how the instance was built. It
 * implements Serializable without a serialVersionUID, so any change to the fields changes the
 * computed id and breaks reading older serialized forms. With no toString override, printing it
 * shows only the class name and hash code.
 */
package com.jalnevo.Sechs.se_network.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 个人圈信息
 *
 */
public class Se_MyCircleEn implements Serializable {
    private long id;
    private long userId;
    private String content;
    private int resourceType;
    /**
     * Boxed Integer, so an unset level stays null rather than 0, and unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer circleLevel;
    private String circleLevelDesc;
    private long likes;
    /**
     * likesStr and commentsStr are assigned separately from likes and comments. Nothing keeps each
     * string in step with its count.
     */
    private String likesStr;
    private long comments;
    private String commentsStr;
    private String timeStr;
    private long createTime;
    private List<Integer> backlist;
    private List<String> nicklist;
    private int power;

    public Se_MyCircleEn() {
    }

    /**
     * Leaves userId, resourceType, likes, comments and createTime at 0 and backlist null.
     * Instances built this way carry counts only as display strings.
     */
    public Se_MyCircleEn(long id, String content, Integer circleLevel, String circleLevelDesc, String likesStr, String commentsStr, String timeStr, List<String> nicklist, int power) {
        this.id = id;
        this.content = content;
        this.circleLevel = circleLevel;
        this.circleLevelDesc = circleLevelDesc;
        this.likesStr = likesStr;
        this.commentsStr = commentsStr;
        this.timeStr = timeStr;
        this.nicklist = nicklist;
        this.power = power;
    }

    /**
     * Leaves id, userId and resourceType at 0 and circleLevel and circleLevelDesc null. Code that
     * needs the entry's id cannot get it from instances built this way.
     */
    public Se_MyCircleEn(String content, long likes, String likesStr, long comments, String commentsStr, String timeStr, List<Integer> backlist, List<String> nicklist, int power, long createTime) {
        this.content = content;
        this.likes = likes;
        this.likesStr = likesStr;
        this.comments = comments;
        this.commentsStr = commentsStr;
        this.timeStr = timeStr;
        this.backlist = backlist;
        this.nicklist = nicklist;
        this.power = power;
        this.createTime = createTime;
    }

    public List<Integer> getBacklist() {
        return backlist;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list are seen through
     * this object; setNicklist behaves the same way.
     */
    public void setBacklist(List<Integer> backlist) {
        this.backlist = backlist;
    }

    public List<String> getNicklist() {
        return nicklist;
    }

    public void setNicklist(List<String> nicklist) {
        this.nicklist = nicklist;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
