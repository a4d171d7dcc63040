/*
 * Shows the current user's avatar, nickname, sign, ID and labels, read fresh from UserModel each
 * time the fragment becomes visible. ButterKnife binds the views right after inflation. The two
 * tappable rows open other screens through ARouter.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.MyLabelAdapter;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.ARouterUrl;
import com.jalnevo.Sechs.se_bean.BaseFragment;
import com.jalnevo.Sechs.se_model.UserModel;

import java.util.ArrayList;
import java.util.List;

/*
我的：用户信息、个性化标签、修改资料、设置
 */
public class MyFragment extends BaseFragment {
    @BindView(R.id.head_iv)
    ImageView head;
    @BindView(R.id.nick_tv)
    TextView nick;
    @BindView(R.id.sign_tv)
    TextView sign;
    @BindView(R.id.id_tv)
    TextView idTV;
    @BindView(R.id.label_gv)
    GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in de_rootView and is the root the binder searches, so every
        // bound id must exist in fragment_my.
        de_rootView = inflater.inflate(R.layout.fragment_my, null);
        ButterKnife.bind(this, de_rootView);
        return de_rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up profile changes made on screens opened from this fragment.
        initUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again with show() gets no onResume, so the refresh is repeated when it
        // stops being hidden.
        if (!hidden) {
            initUser();
        }
    }

    private void initUser() {
        User user = UserModel.getInstance().getUser();
        // circleCrop crops the avatar to a circle before it is placed in the head view.
        Glide.with(this).load(user.getHeadurl()).circleCrop().into(head);
        nick.setText(user.getNick());
        sign.setText(user.getSign());
        // For a user with id 42 this shows "ID: 42".
        idTV.setText("ID: " + user.getId());
        // The label set is copied into a list for the adapter; a null set yields an empty list and
        // so an empty grid.
        List<String> labels = new ArrayList<>();
        if (user.getLabelSet() != null) {
            labels.addAll(user.getLabelSet());
        }
        // A new adapter is built on every refresh instead of updating the old one.
        gridView.setAdapter(new MyLabelAdapter(getContext(), labels));
    }

    @OnClick({R.id.setuser_layout, R.id.set_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setuser_layout:
                // Passes the int extra type with value 2 to the opened screen.
                ARouter.getInstance().build(ARouterUrl.SETUSRT).withInt("type", 2).navigation();
                break;
            case R.id.set_layout:
                ARouter.getInstance().build(ARouterUrl.SET).navigation();
                break;
        }
    }
}
