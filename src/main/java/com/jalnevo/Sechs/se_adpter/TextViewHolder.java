/*
 * Holds a RecyclerView row for a text message and fills it from a TextMsgBean when show is called.
 * The text comes from the bean, but the avatar is always the current user's head image from the
 * UserModel singleton, cropped to a circle by Glide.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_dao.TextMsgBean;
import com.jalnevo.Sechs.se_model.UserModel;

public class TextViewHolder extends RecyclerView.ViewHolder{
    private View view;
    private Context context;

    public TextViewHolder(View v, Context context) {
        super(v);
        view=v;
        this.context=context;
    }

    /**
     * Both child views are looked up on every call rather than cached in the holder.
     */
    public void  show(TextMsgBean textMsgBean){
        TextView text=view.findViewById(R.id.message_Tv);
        text.setText(textMsgBean.getMsg());
        ImageView iv=view.findViewById(R.id.head_Iv);
        Glide.with(context).load(UserModel.getInstance().getUser().getHeadurl()).circleCrop().into(iv);
    }
}
