/*
 * Shows a list of TuodanDynamic posts as RecyclerView rows inflated from item_tuodan. The adapter
 * keeps the caller's list by reference. Each ViewHolder looks up its child views once, then
 * initData fills them for one position and sets its click handlers. Tapping the like icon changes
 * the post object itself, so the new count and state survive rebinding. Tapping the comment count
 * routes to the COMMENT screen with the post attached, and the report icon only shows a toast.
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

import java.util.List;

import static com.jalnevo.Sechs.se_bean.ARouterUrl.COMMENT;

public class TouDanAdapter extends RecyclerView.Adapter<TouDanAdapter.ToudanViewHolder> {
    private Context context;
    private List<TuodanDynamic> dynamicList;

    public TouDanAdapter(Context context, List<TuodanDynamic> dynamicList) {
        this.context = context;
        this.dynamicList = dynamicList;
    }

    @Override
    public ToudanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null root, no parent LayoutParams are applied, so layout_ attributes on the
        // item's root element are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuodan, null);
        return new ToudanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ToudanViewHolder viewHolder, int i) {
        viewHolder.initData(i);
    }

    @Override
    public int getItemCount() {
        // The size is read from the shared list on every call, so changes the caller makes show up
        // only after the adapter is notified.
        return dynamicList.size();
    }

    class ToudanViewHolder extends RecyclerView.ViewHolder {

        ImageView head, jubao, dianzhanIV;
        TextView content, nick, date, dianzhan, pinglun;
        private View view;

        public ToudanViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            initView(itemView);
        }

        private void initView(View view) {
            content = view.findViewById(R.id.content_tv);
            nick = view.findViewById(R.id.nick_tv);
            date = view.findViewById(R.id.date_tv);
            head = view.findViewById(R.id.head_iv);
            dianzhanIV = view.findViewById(R.id.tuodan_dianzhan_iv);
            dianzhan = view.findViewById(R.id.tuodan_dianzhan_tv);
            pinglun = view.findViewById(R.id.tuodan_pinglun_tv);
            jubao = view.findViewById(R.id.tuodan_jubao_iv);
        }

        public void initData(int pos) {
            TuodanDynamic tuodanDynamic = dynamicList.get(pos);
            content.setText(tuodanDynamic.getContent());
            nick.setText(tuodanDynamic.getNick());
            date.setText(tuodanDynamic.getDate());
            // Counts are shown with a leading space here, but the like handler below rewrites the
            // count without it.
            dianzhan.setText(" " + tuodanDynamic.getDz());
            pinglun.setText(" " + tuodanDynamic.getPl());
            // Selection comes from the model, so a recycled holder never keeps the previous row's
            // highlight.
            dianzhanIV.setSelected(tuodanDynamic.isDzSelected());
            Glide.with(context).load(tuodanDynamic.getHeadurl()).circleCrop().into(head);
            jubao.setOnClickListener(view -> Toast.makeText(context, R.string.yijubao, Toast.LENGTH_SHORT).show());
            dianzhanIV.setOnClickListener(view -> {
                // A like can only be added: a second tap on an already selected icon does nothing.
                // For example, 5 becomes 6 and then stays 6.
                if (!dianzhanIV.isSelected()) {
                    dianzhanIV.setSelected(true);
                    tuodanDynamic.setDzSelected(true);
                    tuodanDynamic.setDz(tuodanDynamic.getDz() + 1);
                    dianzhan.setText(tuodanDynamic.getDz() + "");
                }
            });
            pinglun.setOnClickListener(view -> {
                // The post travels as a Serializable extra named "tuodan", with type 68 telling
                // the target screen which kind of item it holds.
                ARouter.getInstance().build(COMMENT).withInt("type", 68).withSerializable("tuodan", tuodanDynamic).navigation();
            });
        }
    }
}
