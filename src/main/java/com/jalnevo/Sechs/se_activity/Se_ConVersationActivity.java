/*
 * Lists the current user's conversation records, either letter records or voice records depending
 * on type. onCreate sets the title and attaches one adapter over beanList. onResume refills that
 * same list from the database each time the screen comes back, so records written on other screens
 * show up. Letter rows come from ConversationTextBean and are wrapped as ConversationBean. Voice
 * rows are ConversationBean rows read as they are. Tapping a row routes to the text or voice
 * screen with that row's user id.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.ConversationAdapter;
import com.jalnevo.Sechs.se_bean.ARouterUrl;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dao.ConversationBean;
import com.jalnevo.Sechs.se_dao.ConversationBeanDao;
import com.jalnevo.Sechs.se_dao.ConversationTextBean;
import com.jalnevo.Sechs.se_dao.ConversationTextBeanDao;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_model.UserModel;

import java.util.ArrayList;
import java.util.List;

/*
会话记录
type 34：文字（信件）会话，其他：语音会话
 */
public class Se_ConVersationActivity extends BaseActivity {
    @BindView(R.id.record_lv)
    ListView listView;

    /**
     * Read from the "type" intent extra. 34 selects letter records, and every other value,
     * including the default 0, selects voice records.
     */
    @Autowired
    int type;

    /**
     * The adapter holds this exact list object, so it is cleared and refilled in place and never
     * replaced.
     */
    private final List<ConversationBean> beanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        initTopNavigation(R.mipmap.ic_return, getString(type == 34 ? R.string.xinjianjilu : R.string.yuyinjilu), R.color.colorT, -1, R.color.colorW);
        initStatusBar(-1);
        listView.setAdapter(new ConversationAdapter(this, beanList));
        // beanList.get(position) matches the tapped row because the adapter shows this same list.
        // The title, the query in onResume and this route all branch on the same type == 34 test.
        listView.setOnItemClickListener((parent, view, position, id) ->
                ARouter.getInstance().build(type == 34 ? ARouterUrl.TEXT : ARouterUrl.VOICE)
                        .withLong("id", beanList.get(position).getUserid()).navigation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        DaoSession daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        // Both queries filter on the Id column equal to the logged-in user's id, so an account
        // only sees records stored under its own id.
        long me = UserModel.getInstance().getUser().getId();
        // Clearing first keeps repeated onResume calls from duplicating rows.
        beanList.clear();
        if (type == 34) {
            for (ConversationTextBean textBean : daoSession.getConversationTextBeanDao().queryBuilder()
                    .where(ConversationTextBeanDao.Properties.Id.eq(me)).list()) {
                beanList.add(new ConversationBean(textBean));
            }
        } else {
            beanList.addAll(daoSession.getConversationBeanDao().queryBuilder().where(ConversationBeanDao.Properties.Id.eq(me)).list());
        }
        ((ConversationAdapter) listView.getAdapter()).notifyDataSetChanged();
    }
}
