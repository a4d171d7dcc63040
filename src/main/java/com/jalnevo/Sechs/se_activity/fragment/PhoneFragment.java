/*
 * Hosts the voice-match screen. On creation it fetches a user page only to show three sample
 * avatars. When UserModel.getNum() allows it, the phone button fetches a page filtered by the
 * chosen sex and picks one user at random. That user is saved as a UserBean, and the screen routes
 * to the voice screen with their id. The other buttons open the conversation records, a sex filter
 * dialog and the dynamics feed. Both fetches go through getUserList, which drops results once the
 * fragment is no longer added.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_bean.ARouterUrl;
import com.jalnevo.Sechs.se_bean.BaseFragment;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.UserBean;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_MyUserEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;

import java.util.List;
import java.util.Random;

import org.json.JSONException;

/*
语音匹配：每天 5 次，按筛选的性别随机匹配一位用户
 */
public class PhoneFragment extends BaseFragment {
    @BindView(R.id.phone_iv)
    ImageView phoneIV;
    @BindView(R.id.tops)
    ProgressBar progressBar;
    @BindView(R.id.fragment_banner)
    FrameLayout binnerFragment;
    @BindView(R.id.head1_iv)
    ImageView head1;
    @BindView(R.id.head2_iv)
    ImageView head2;
    @BindView(R.id.head3_iv)
    ImageView head3;
    //匹配的性别：0 不限，1 男，2 女
    private int sex;
    /**
     * Opened in onActivityCreated, before any click can reach match, which writes through it.
     */
    private DaoSession daoSession;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, binds the views to the inherited de_rootView, and returns that
        // view as the fragment's view.
        de_rootView = inflater.inflate(R.layout.fragment_phone, null);
        ButterKnife.bind(this, de_rootView);
        return de_rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        // Sex 0 means this sample fetch is unfiltered.
        getUserList(0, new Callback() {
            @Override
            public void onUsers(List<Se_MyUserEn> users) {
                // Needs at least 10 users because it reads indexes 5, 7 and 9; with 9 or fewer the
                // three images keep their defaults.
                if (users.size() > 9) {
                    Glide.with(getContext()).load(users.get(5).getFace()).circleCrop().into(head1);
                    Glide.with(getContext()).load(users.get(7).getFace()).circleCrop().into(head2);
                    Glide.with(getContext()).load(users.get(9).getFace()).circleCrop().into(head3);
                }
            }
        });
    }

    @OnClick({R.id.phone_iv, R.id.record_iv, R.id.screen_iv, R.id.goto_dynamoic_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.phone_iv:
                // Whether a match is allowed depends only on getNum. When it returns false, the
                // used-up message is shown and no request is made.
                if (UserModel.getInstance().getNum()) {
                    // Hidden again by the match callback, or by the failure branch of getUserList.
                    progressBar.setVisibility(View.VISIBLE);
                    match();
                } else {
                    Toast.makeText(getContext(), R.string.jintiancishuyiyongwan, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.record_iv:
                ARouter.getInstance().build(ARouterUrl.CONVERSATION).navigation();
                break;
            case R.id.screen_iv:
                new AlertDialog.Builder(getContext()).setTitle(R.string.shaixuan)
                        .setSingleChoiceItems(R.array.sex, sex, (dialog, which) -> {
                            sex = which;
                            dialog.dismiss();
                        }).show();
                break;
            case R.id.goto_dynamoic_layout:
                ARouter.getInstance().build(ARouterUrl.DYNAMIC).navigation();
                break;
        }
    }

    private void match() {
        getUserList(sex, new Callback() {
            @Override
            public void onUsers(List<Se_MyUserEn> users) {
                progressBar.setVisibility(View.GONE);
                // An empty page shows the no-match message and ends; the progress bar is already
                // hidden.
                if (users.isEmpty()) {
                    Toast.makeText(getContext(), R.string.zanwukepipeiyonghu, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Picks uniformly among the returned users; a page of 10 gives an index from 0 to
                // 9.
                Se_MyUserEn one = users.get(new Random().nextInt(users.size()));
                UserBean userBean = new UserBean();
                userBean.setUserId(one.getUserId());
                userBean.setNick(one.getNick());
                userBean.setFace(one.getFace());
                // Stores the peer so that screens opened with this id, such as Se_TextActivity,
                // can look it up by UserId.
                daoSession.getUserBeanDao().insertOrReplace(userBean);
                ARouter.getInstance().build(ARouterUrl.VOICE).withLong("id", one.getUserId()).navigation();
            }
        });
    }

    /**
     * Lets the two callers receive the parsed user list, but only while the fragment is added.
     */
    private interface Callback {
        void onUsers(List<Se_MyUserEn> users);
    }

    private void getUserList(int sex, final Callback callback) {
        // The first argument is random from 0 to 29, the second is 10, and the third is the sex
        // filter.
        Se_NetWorkRequest.getUserList(new Random().nextInt(30), 10, sex, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                // Results that arrive after the fragment is removed are dropped, because
                // getContext and the bound views would no longer be usable.
                if (!isAdded()) {
                    return;
                }
                callback.onUsers(Se_GsonUtil.GsonToList(result.getData(), Se_MyUserEn.class));
            }

            @Override
            public void onFail(Se_NetWordResult result, String error_msg) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), R.string.wangluoyichang, Toast.LENGTH_SHORT).show();
                // Hides the bar here too, in case the failed fetch came from match.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
