/*
 * A ListView adapter that shows comments with a floor label and a circle-cropped avatar. addData
 * puts new comments at the top, and rows reuse recycled views through a holder stored in the view
 * tag.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.Comment;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    private Context context;
    private List<Comment> beanList;

    public  CommentAdapter(Context context, List<Comment> beanList){
        this.context=context;
        this.beanList=beanList;
    }

    /**
     * This inserts into the caller's list at index 0, so that list must be mutable. Every existing
     * comment moves down one place and its floor label renumbers.
     */
    public  void  addData(Comment comment){
        beanList.add(0,comment);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return  beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        Comment bean = beanList.get(position);
        CommentViewHolder holder=null;
        // Views and the holder are created only when ListView supplies no recycled view. Otherwise
        // the holder comes back from the tag.
        if(itemView==null){
            holder=new CommentViewHolder();
            itemView=LayoutInflater.from(context).inflate(R.layout.item_comment,null);
            holder.floor=itemView.findViewById(R.id.index_tv);
            holder.head=itemView.findViewById(R.id.head_iv);
            holder.nick=itemView.findViewById(R.id.nick_tv);
            holder.content=itemView.findViewById(R.id.msg_tv);

            itemView.setTag(holder);
        }else {
            holder= (CommentViewHolder) itemView.getTag();
        }

        holder.content.setText(bean.getContent());
        holder.nick.setText(bean.getNick());
        Glide.with(itemView).load(bean.getHeadurl()).circleCrop().into(holder.head);
        // Floors count from 1. For example, position 0 shows "1" followed by the lou string.
        holder.floor.setText((position+1)+context.getString(R.string.lou));

        return itemView;
    }

    class  CommentViewHolder{
        ImageView head;
        TextView nick;
        TextView content,floor;
    }
}
