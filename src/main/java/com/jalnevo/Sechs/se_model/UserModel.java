/*
 * Keeps the signed-in user's profile and a daily use counter in one private SharedPreferences
 * file. putUser writes each profile field, and getUser reads them back into a single cached static
 * User. UpdataUser runs the two in that order so the cache matches storage. getNum spends one of
 * five uses per calendar day. SignOut wipes the profile but keeps the counter.
 */
package com.jalnevo.Sechs.se_model;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnevo.Sechs.SechsApplication;
import com.jalnevo.Sechs.se_base.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class UserModel {
 private static UserModel userModel;
 private static User user;
 private Context context = SechsApplication.getInstance().getApplicationContext();

    /**
     * Created on the first call and the same object is returned afterwards.
     */
    public static  UserModel getInstance(){
    if(userModel == null){
        userModel = new UserModel();
    }
    return userModel;
}

    //對用戶信息的修改
    public void putUser(User tmp) {
        //获得SharedPreferences对象
        SharedPreferences sp = context.getSharedPreferences("SechrUser", Context.MODE_PRIVATE);
        //获取编辑器对象
        SharedPreferences.Editor editor = sp.edit();
        //写入用户信息
        editor.putString("nick", tmp.getNick());
        editor.putString("headurl", tmp.getHeadurl());
        editor.putString("sign", tmp.getSign());
        editor.putString("label", tmp.getLabels());
        editor.putLong("id", tmp.getId());
        editor.putStringSet("labelset", tmp.getLabelSet());
        // commit writes synchronously, so a getUser that follows reads these values.
        editor.commit();
    }


    /**
     * Refills the one shared User on every call, so references returned earlier change too. Absent
     * keys give null nick and headurl, empty sign and labels, and id 0.
     */
    public User getUser(){
        if(user==null){
            user = new User();
        }
//获得SharedPreferences对象
        SharedPreferences sp = context.getSharedPreferences("SechrUser", Context.MODE_PRIVATE);
//读取用户信息

        user.setHeadurl(sp.getString("headurl", null));
        user.setNick(sp.getString("nick", null));
        user.setSign(sp.getString("sign",""));
        user.setId(sp.getLong("id",0));
        user.setLabels(sp.getString("label", ""));
        user.setLabelSet(sp.getStringSet("labelset",null));

        return user;
    }

    //對用戶信息的修改
    public void UpdataUser(User tmp){
        putUser(tmp);
        // The result is discarded; the call only refreshes the cached User.
        getUser();
    }

    public boolean getNum(){

        SharedPreferences sp = context.getSharedPreferences("SechrUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        //每天重置为5次
        if (!sp.getString("date","").equals(date)){
            editor.putString("date",date);
            editor.putInt("num",5);
            editor.commit();
        }
        int num = sp.getInt("num", 0);
        // The date was already committed above, so five calls in a day return true and the sixth
        // returns false.
        if (num>0&&sp.getString("date","").equals(date)){
            editor.putInt("num",num-1);
            editor.commit();
            return true;
        }
        return false;
    }


    public void SignOut(){
        SharedPreferences sp = context.getSharedPreferences("SechrUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        //每天的匹配次数不随退出清零
        editor.putString("date", sp.getString("date", "")).putInt("num", sp.getInt("num", 0));
        editor.commit();
        // The next getUser builds a fresh User with the default values.
        user = null;
    }

public long getRegisterID(){
    String[] digits = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};
    String[] blocks = {"86669", "15668", "74556", "85669", "85968", "77396", "85369", "15768", "74156", "85669","85768","74396"};
    Random random = new Random();
    // A nonzero digit, one five-digit block and another nonzero digit always make seven digits,
    // for example 2 + 15668 + 7 gives 2156687.
    return Long.valueOf(digits[random.nextInt(9)] + blocks[random.nextInt(12)] +digits[random.nextInt(9)]);

}
}
