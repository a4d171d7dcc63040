/*
 * Feeds a list of ConversationBean records to an AdapterView, one row per bean, showing nick, last
 * message, date and a circularly cropped avatar. getView inflates item_record only when no
 * recycled row is passed in. It caches the row's child views in a ConversationViewHolder stored as
 * the row's tag and reuses that holder for recycled rows. Rows are not identified by item or id:
 * getItem yields null and getItemId 0 for every position.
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
import com.jalnevo.Sechs.se_dao.ConversationBean;

import java.util.List;

public class ConversationAdapter extends BaseAdapter {

    private Context context;
    private List<ConversationBean> beanList;

    public ConversationAdapter(Context context,List<ConversationBean> beanList){
        this.context=context;
        this.beanList=beanList;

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
        ConversationBean bean = beanList.get(position);
        ConversationViewHolder holder=null;
        // A null itemView means no recycled row is available; otherwise the holder saved in the
        // tag spares repeated findViewById lookups.
        if(itemView==null){
            holder=new ConversationViewHolder();
            itemView=LayoutInflater.from(context).inflate(R.layout.item_record,null);
            holder.date=itemView.findViewById(R.id.date_tv);
            holder.head=itemView.findViewById(R.id.head_iv);
            holder.nick=itemView.findViewById(R.id.nick_tv);
            holder.lastmsg=itemView.findViewById(R.id.msg_tv);

            itemView.setTag(holder);
        }else {
            holder= (ConversationViewHolder) itemView.getTag();
        }

        // Every field is set on each call, so a recycled row keeps no text or image from the bean
        // it showed before.
        holder.lastmsg.setText(bean.getLastmsg());
        holder.nick.setText(bean.getNick());
        // Glide is bound to itemView, which ties the load to that view's lifecycle. Loading into
        // the same ImageView replaces any load still pending from the row's earlier position.
        Glide.with(itemView).load(bean.getHeadurl()).circleCrop().into(holder.head);
        holder.date.setText(bean.getDate());

        return itemView;
    }

    /**
     * Fields are package-visible and filled once, when the row is inflated.
     */
    class  ConversationViewHolder{
        ImageView head;
        TextView nick;
        TextView lastmsg,date;
    }
}
