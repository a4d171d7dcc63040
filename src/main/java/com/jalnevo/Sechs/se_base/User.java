/*
 * Holds a user's profile, with labels kept both as one string and as a set. The two label fields
 * are set independently, and nothing here keeps them in step.
 */
package com.jalnevo.Sechs.se_base;

import java.util.Set;

public class User {
    private long id;
    private String nick;
    private String headurl;
    private String sign;
    private String labels;
    /**
     * May be null; MyFragment treats a null set as no labels.
     */
    private Set<String> labelSet;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public Set<String> getLabelSet() {
        return labelSet;
    }

    public void setLabelSet(Set<String> labelSet) {
        this.labelSet = labelSet;
    }
}
