/*
 * Serializable data holder for one post: its content text, avatar URL, nick, date text, the two
 * int counts dz and pl, and the dzSelected flag. Every field is set and read through plain setters
 * and getters that do no checks.
 */
package com.jalnevo.Sechs.se_base;

import java.io.Serializable;

public class TuodanDynamic implements Serializable {
    private String content;
    private String headurl;
    private String nick;
    private String date;
    private int dz;
    private int pl;
    /**
     * Starts false and is stored apart from dz, so setting one never changes the other.
     */
    private boolean dzSelected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDz() {
        return dz;
    }

    public void setDz(int dz) {
        this.dz = dz;
    }

    public int getPl() {
        return pl;
    }

    public void setPl(int pl) {
        this.pl = pl;
    }

    public boolean isDzSelected() {
        return dzSelected;
    }

    public void setDzSelected(boolean dzSelected) {
        this.dzSelected = dzSelected;
    }
}
