/*
 * Holds one comment's text with its author's avatar URL and nickname as plain settable fields.
 */
package com.jalnevo.Sechs.se_base;

public class Comment {
    private String content;
    private String headurl;
    private String nick;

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

    @Override
    public String toString() {
        // Unset fields print as 'null' inside the quotes.
        return "Comment{" +
                "content='" + content + '\'' +
                ", headurl='" + headurl + '\'' +
                ", nick='" + nick + '\'' +
                '}';
    }
}
