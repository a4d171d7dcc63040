/*
 * Holds a result made of a numeric code, a message, a Se_LoadDataEn payload and the flags isclose
 * and login, plus lenght, key and codekey. The five-argument constructor leaves login false, key
 * as the zero char and codekey at 0. The eight-argument constructor sets all eight fields. Setters
 * can change any of them afterwards, and nothing here validates or interprets the values.
 */
package com.jalnevo.Sechs.se_network.entity;

public class Se_ConfigResultEn {
    private int code;
    private String message;
    private Se_LoadDataEn data;
    private boolean isclose;
    private int lenght;

    public Se_ConfigResultEn() {

    }

    public Se_ConfigResultEn(int code, String message, Se_LoadDataEn data, boolean isclose, int lenght) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.isclose = isclose;
        this.lenght = lenght;
    }

    /**
     * Assigns login, key and codekey although their declarations come later in the class; Java
     * permits this because declaration order only matters for field initializers.
     */
    public Se_ConfigResultEn(boolean login, boolean isclose, int code, String message, Se_LoadDataEn data, int lenght, char key, long codekey) {
        this.login = login;
        this.isclose = isclose;
        this.code = code;
        this.message = message;
        this.data = data;
        this.lenght = lenght;
        this.key = key;
        this.codekey = codekey;
    }

    public boolean isIsclose() {
        return isclose;
    }

    public void setIsclose(boolean isclose) {
        this.isclose = isclose;
    }

    public int getLenght() {
        return lenght;
    }

    public void setLenght(int lenght) {
        this.lenght = lenght;
    }

    public char getKey() {
        return key;
    }

    public void setKey(char key) {
        this.key = key;
    }

    public long getCodekey() {
        return codekey;
    }

    public void setCodekey(long codekey) {
        this.codekey = codekey;
    }

    /**
     * Declared between accessor methods rather than with the other fields; login is declared
     * further down in the same way.
     */
    private char key;
    private long codekey;


    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    private boolean login;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Se_LoadDataEn getData() {
        return data;
    }

    public void setData(Se_LoadDataEn data) {
        this.data = data;
    }

    /**
     * Prints all eight fields, with message in single quotes and data through its own toString. A
     * null data prints as the text null.
     */
    @Override
    public String toString() {
        return "Se_ConfigResultEn{" +
                "login=" + login  +
                ", isclose=" + isclose +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", lenght=" + lenght +
                ", key=" + key +
                ", codekey=" + codekey +
                '}';
    }
}
