/*
 * A RecyclerView adapter that shows the same feed row as the ListView version, without the sample
 * comments. The holder keeps only the root view. On every bind, show looks up the children, sets
 * their text and avatar, and attaches new report, comment and like listeners.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_bean.ARouterUrl;

import java.util.List;

public class DynamicAdpter2 extends RecyclerView.Adapter {
    private Context context;
    private List<TuodanDynamic> tuodanDynamicList;

    public DynamicAdpter2(Context context, List<TuodanDynamic> tuodanDynamicList){
        this.context=context;
        this.tuodanDynamicList=tuodanDynamicList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // The row is inflated without a parent, so its root XML layout params are not resolved
       // against the RecyclerView.
       return new  ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter uses the raw RecyclerView.Adapter type, so the holder has to be cast. The
        // cast holds because onCreateViewHolder only ever creates this ViewHolder.
        TuodanDynamic tuodan = tuodanDynamicList.get(position);
        ((ViewHolder)holder).show(tuodan);
    }

    @Override
    public int getItemCount() {
        return tuodanDynamicList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        private View view;
        public ViewHolder(View v) {
            super(v);
            view=v;
        }

        /**
         * Listeners are replaced on every bind. A recycled holder therefore acts on the entry
         * bound last, which the final parameter captures.
         */
        public  void  show(final TuodanDynamic tuodan){
            TextView content_tv=view.findViewById(R.id.content_tv);
            TextView nick_tv=view.findViewById(R.id.nick_tv);
            TextView date_tv=view.findViewById(R.id.date_tv);
            ImageView head_iv=view.findViewById(R.id.head_iv);
            final ImageView d_iv=view.findViewById(R.id.dianzhan_iv);
            final TextView d_tv=view.findViewById(R.id.dianzhan_tv);
            final TextView p_tv=view.findViewById(R.id.pinglun_tv);
            ImageView jubao_iv=view.findViewById(R.id.jubao_iv);


            jubao_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context,R.string.yijubao,Toast.LENGTH_SHORT).show();
                }
            });

            p_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build(ARouterUrl.COMMENT).withSerializable("tuodan",tuodan)
                            .withInt("type",51).navigation();
                }
            });

            d_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A like works only once per entry. For example, a count of 120 becomes 121 on
                    // the first tap, and later taps change nothing.
                    if(!d_iv.isSelected()){
                        d_iv.setSelected(true);
                        tuodan.setDzSelected(true);
                        tuodan.setDz(tuodan.getDz()+1);
                        d_tv.setText(""+tuodan.getDz());
                    }

                }
            });
            content_tv.setText(tuodan.getContent());
            nick_tv.setText(tuodan.getNick());
            date_tv.setText(tuodan.getDate());
            Glide.with(context).load(tuodan.getHeadurl()).circleCrop().into(head_iv);
            d_tv.setText(""+tuodan.getDz());
            p_tv.setText(""+tuodan.getPl());
            // This reset is needed because a recycled view may still carry the selected state of
            // the entry shown before it.
            d_iv.setSelected(tuodan.isDzSelected());
        }
    }
}
