/*
 * Shows the user's labels and one trailing cell that opens the label screen. Each label row gets a
 * background from a cycle of five. Removing a label changes the shared list, redraws the list, and
 * saves the remaining labels to the current user through UserModel.
 */
package com.jalnevo.Sechs.se_adpter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.ARouterUrl;
import com.jalnevo.Sechs.se_model.UserModel;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class MyLabelAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    /**
     * Chosen by position % 5. For example, position 7 gives index 2, which is shape_mylabel3.
     */
    private  int[] back={
            R.drawable.shape_mylabel,
            R.drawable.shape_mylabel2,
            R.drawable.shape_mylabel3,
            R.drawable.shape_mylabel4,
            R.drawable.shape_mylabel5,
    };

    public MyLabelAdapter(Context context,List<String > list){
        this.context=context;
        this.list=list;

    }

    @Override
    public int getCount() {
        // The extra slot is the add cell, so an empty list still shows one cell.
        return list.size()+1;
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
    public View getView(final int position, View v, ViewGroup parent) {

            // The position just past the last label is the add cell.
            if(position==list.size()){
                View view=LayoutInflater.from(context).inflate(R.layout.item_addlabe,null);
                ImageView add_iv=view.findViewById(R.id.label_tv);
                add_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build(ARouterUrl.LABEL).navigation();
                    }
                });
                return view;
            }else {
                View view=LayoutInflater.from(context).inflate(R.layout.item_mylabel,null);
                RelativeLayout rl=view.findViewById(R.id.layout);
                // Context.getDrawable(int) needs API 21. On older versions the row keeps the
                // background from its layout.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    rl.setBackground(context.getDrawable(back[position%5]));
                }

                TextView lab=view.findViewById(R.id.label_tv);
                ImageView remove_iv=view.findViewById(R.id.remove_iv);
                lab.setText(list.get(position));
                remove_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is captured when the row is built. notifyDataSetChanged
                        // rebuilds the rows, so their click handlers capture the shifted
                        // positions.
                        list.remove(position);
                        MyLabelAdapter.this.notifyDataSetChanged();
                        updateUser();
                    }
                });

                return view;
            }



    }

    private void updateUser() {
        // A TreeSet sorts and drops duplicates, so ["b","a","b"] is saved as {a, b}. The saved set
        // does not keep the list's order.
        Set<String> labelSet=new TreeSet<>();
        for(String str:list){
            labelSet.add(str);
        }
        User user = UserModel.getInstance().getUser();
        user.setLabelSet(labelSet);
        UserModel.getInstance().UpdataUser(user);
    }
}
