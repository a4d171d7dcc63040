/*
 * A ListView adapter for feed entries. Each getView call inflates a fresh item_dynamic row and
 * fills in text, avatar, like and comment counts. It shows three sample comments from
 * DateModel.getComment when at least three exist. It also wires up the report, comment and like
 * taps. The like state is kept on the TuodanDynamic itself, so it survives when the row is
 * rebuilt.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.Comment;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_bean.ARouterUrl;
import com.jalnevo.Sechs.se_model.DateModel;

import java.util.List;

public class DynameAdapter extends BaseAdapter {
    private Context context;
    private List<TuodanDynamic> tuodanDynamics;

    public DynameAdapter(Context context, List<TuodanDynamic> tuodanDynamics){
        this.context=context;
        this.tuodanDynamics=tuodanDynamics;
    }

    @Override
    public int getCount() {
        return tuodanDynamics.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final TuodanDynamic tuodan = tuodanDynamics.get(position);
        // convertView is ignored, so every call builds a new row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic, null);
        TextView content_tv=view.findViewById(R.id.content_tv);
        TextView nick_tv=view.findViewById(R.id.nick_tv);
        TextView date_tv=view.findViewById(R.id.date_tv);
        ImageView head_iv=view.findViewById(R.id.head_iv);
        final ImageView d_iv=view.findViewById(R.id.dianzhan_iv);
        final TextView d_tv=view.findViewById(R.id.dianzhan_tv);
        final TextView p_tv=view.findViewById(R.id.pinglun_tv);
        ImageView jubao_iv=view.findViewById(R.id.jubao_iv);
        final TextView nick1_tv=view.findViewById(R.id.nick1_tv);
        final TextView content1_tv=view.findViewById(R.id.content1_tv);
        final LinearLayout comment_layout=view.findViewById(R.id.comment_layout);
        final TextView nick2_tv=view.findViewById(R.id.nick2_tv);
        final TextView content2_tv=view.findViewById(R.id.content2_tv);
        final TextView nick3_tv=view.findViewById(R.id.nick3_tv);
        final TextView content3_tv=view.findViewById(R.id.content3_tv);
        // Comments are looked up by the entry's nick. The block runs only when there are three or
        // more. Otherwise comment_layout keeps its visibility from the layout XML.
        List<Comment> commentList = DateModel.getComment(tuodan.getNick());
        if(commentList.size()>2){
            comment_layout.setVisibility(View.VISIBLE);
            nick1_tv.setText(commentList.get(0).getNick()+": ");
            nick2_tv.setText(commentList.get(1).getNick()+": ");
            nick3_tv.setText(commentList.get(2).getNick()+": ");
            content1_tv.setText(commentList.get(0).getContent());
            content2_tv.setText(commentList.get(1).getContent());
            content3_tv.setText(commentList.get(2).getContent());
        }
        jubao_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context,R.string.yijubao,Toast.LENGTH_SHORT).show();
            }
        });

        // Opens the comment screen with the entry as the serializable extra "tuodan" and the int
        // extra "type" set to 51.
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
                // A like works only once. The first tap selects the icon, marks the entry and adds
                // one, so 150 becomes 151. Later taps do nothing.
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
        // The selection is restored from the entry, so a rebuilt row shows a like that was made
        // earlier.
        d_iv.setSelected(tuodan.isDzSelected());

        return view;
    }
}
