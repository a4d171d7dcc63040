/*
 * Describes one banner through an image URL, two jump targets, a duration, a start and end time, a
 * double named prive and an info text. Two constructors fill different subsets of these fields,
 * and the setters change single fields. Nothing here checks that endTime follows startTime or that
 * duration is positive.
 */
package com.jalnevo.Sechs.se_network.entity;

/**
 * Banner
 *
 */
public class Se_MyBannerEn {
    private String imageUrl;//banner的图片
    private String jumpBrowserUrl;//网址
    private String jumpApkUrl;
    private long duration;//图片翻转的时长
    private long startTime;
    private long endTime;
    private double prive;
    private String info;

    public Se_MyBannerEn() {
    }

    /**
     * Full form that sets all eight fields in declaration order.
     */
    public Se_MyBannerEn(String imageUrl, String jumpBrowserUrl, String jumpApkUrl, long duration, long startTime, long endTime, double prive, String info) {
        this.imageUrl = imageUrl;
        this.jumpBrowserUrl = jumpBrowserUrl;
        this.jumpApkUrl = jumpApkUrl;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.prive = prive;
        this.info = info;
    }

    /**
     * Short form that leaves jumpApkUrl and info null and endTime at 0. Code that reads endTime
     * must therefore handle 0 for banners built this way.
     */
    public Se_MyBannerEn(String imageUrl, String jumpBrowserUrl, long duration, long startTime, double prive) {
        this.imageUrl = imageUrl;
        this.jumpBrowserUrl = jumpBrowserUrl;
        this.duration = duration;
        this.startTime = startTime;
        this.prive = prive;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getPrive() {
        return prive;
    }

    public void setPrive(double prive) {
        this.prive = prive;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpBrowserUrl() {
        return jumpBrowserUrl;
    }

    public void setJumpBrowserUrl(String jumpBrowserUrl) {
        this.jumpBrowserUrl = jumpBrowserUrl;
    }

    public String getJumpApkUrl() {
        return jumpApkUrl;
    }

    public void setJumpApkUrl(String jumpApkUrl) {
        this.jumpApkUrl = jumpApkUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Prints only imageUrl, jumpBrowserUrl, jumpApkUrl and duration. startTime, endTime, prive and
     * info never appear in this text, so logging the object will not show them.
     */
    @Override
    public String toString() {
        return "Se_MyBannerEn{" +
                "imageUrl='" + imageUrl + '\'' +
                ", jumpBrowserUrl='" + jumpBrowserUrl + '\'' +
                ", jumpApkUrl='" + jumpApkUrl + '\'' +
                ", duration=" + duration +
                '}';
    }
}
