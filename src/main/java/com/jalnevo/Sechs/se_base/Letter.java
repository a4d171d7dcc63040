/*
 * Carries a letter's text together with the sender's id, avatar URL and nickname. Each is a plain
 * settable field, and toString lists all four values.
 */
package com.jalnevo.Sechs.se_base;

public class Letter {
    /**
     * A primitive field, so it reads 0 until setId is called.
     */
    private long id;
    private String headurl;
    private String nick;
    private String letter;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    @Override
    public String toString() {
        return "Letter{" +
                "id=" + id +
                ", headurl='" + headurl + '\'' +
                ", nick='" + nick + '\'' +
                ", letter='" + letter + '\'' +
                '}';
    }
}
