/*
 * Shows every label from DateModel.Label() in a grid, preselecting those in the user's saved label
 * set. Each tap toggles one label. The right toolbar action writes the selected labels back to the
 * user and closes the screen. Selection state lives only in the Label objects of labelList, which
 * both the adapter and save read.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.Label;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/*
个性化标签：点选切换，保存选中的标签
 */
public class Se_LabelActivty extends BaseActivity {
    @BindView(R.id.label_gv)
    GridView gridView;

    private final List<Label> labelList = new ArrayList<>();
    private ArrayAdapter<Label> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);
        initTopNavigation(R.mipmap.ic_return, getString(R.string.gexingbiaoqian), R.color.colorT, getString(R.string.baocun), R.color.colorW);
        initStatusBar(-1);
        Set<String> mine = UserModel.getInstance().getUser().getLabelSet();
        for (String str : DateModel.Label()) {
            Label label = new Label();
            label.setLabel(str);
            // A null saved set means nothing is preselected. Saved labels that are not in
            // DateModel.Label() are never shown, so the next save drops them.
            label.setSelect(mine != null && mine.contains(str));
            labelList.add(label);
        }
        // Left alone, ArrayAdapter would show Label.toString(). getView replaces that text with
        // the label string and uses the activated state to mark selection.
        adapter = new ArrayAdapter<Label>(this, R.layout.item_label, R.id.label_tv, labelList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView lab = view.findViewById(R.id.label_tv);
                lab.setText(labelList.get(position).getLabel());
                lab.setActivated(labelList.get(position).isSelect());
                return view;
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Label label = labelList.get(position);
            label.setSelect(!label.isSelect());
            // A full refresh redraws the tapped cell with its new activated state.
            adapter.notifyDataSetChanged();
        });
        OnclickRight(this::save);
    }

    private void save() {
        // TreeSet keeps the labels sorted and drops duplicates; selecting "b" and then "a" stores
        // [a, b].
        Set<String> labelSet = new TreeSet<>();
        for (Label label : labelList) {
            if (label.isSelect()) {
                labelSet.add(label.getLabel());
            }
        }
        User user = UserModel.getInstance().getUser();
        // Replaces the whole set on the user object that getUser returned, and UpdataUser then
        // saves that object.
        user.setLabelSet(labelSet);
        UserModel.getInstance().UpdataUser(user);
        finish();
    }
}
