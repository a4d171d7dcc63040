/*
 * A RecyclerView adapter for text messages. Each message's getType value is used directly as its
 * view type. Type 2 is inflated from item_imagetext_right and rendered by TextViewHolder.show.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_dao.TextMsgBean;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{
    private Context context;
    private List<TextMsgBean> textList;


    public TextAdapter( Context context,List<TextMsgBean> list) {
        this.context = context;
        this.textList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){

            case 2:
                view=LayoutInflater.from(context).inflate(R.layout.item_imagetext_right,null,false);
                return new TextViewHolder(view,context);

            default:
                break;

        }
        return  null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read through getItemViewType again, so binding uses the same type that
        // creation saw.
        int type = getItemViewType(position);
        switch (type){
            case 2:
                TextMsgBean textMsgBean = textList.get(position);
                ((TextViewHolder) holder).show(textMsgBean);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return textList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return textList.get(position).getType();
    }
}
