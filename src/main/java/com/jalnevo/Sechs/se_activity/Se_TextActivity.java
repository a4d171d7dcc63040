/*
 * Shows and sends text messages between the current user (me) and the peer whose id came in the
 * intent. onCreate loads the peer's UserBean for the title, plus every TextMsgBean row that
 * matches both ids. Send stores a new message and appends it to the list the adapter shows. It
 * then creates or updates the single ConversationTextBean row for this pair, which
 * Se_ConVersationActivity lists as a letter record.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.TextAdapter;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dao.ConversationTextBean;
import com.jalnevo.Sechs.se_dao.ConversationTextBeanDao;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.TextMsgBean;
import com.jalnevo.Sechs.se_dao.TextMsgBeanDao;
import com.jalnevo.Sechs.se_dao.UserBean;
import com.jalnevo.Sechs.se_dao.UserBeanDao;
import com.jalnevo.Sechs.se_model.UserModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/*
文字匿名聊天
1.读取数据库中与对方的文字消息
2.发送的消息存入数据库并更新会话记录
 */
public class Se_TextActivity extends BaseActivity {
    //对方用户的ID
    long id;

    @BindView(R.id.text_rlv)
    RecyclerView recyclerView;
    @BindView(R.id.content_ed)
    EditText editText;

    /**
     * One session serves every query and write on this screen.
     */
    private DaoSession daoSession;
    private UserBean userBean;
    private List<TextMsgBean> textList;
    private TextAdapter textAdapter;
    private long me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        // unique() returns the single matching row. A UserBean for this id must already be stored,
        // because getNick is called on the result directly.
        userBean = daoSession.getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(id)).unique();
        initTopNavigation(R.mipmap.ic_return, userBean.getNick(), -1, -1, R.color.colorW);
        initStatusBar();
        me = UserModel.getInstance().getUser().getId();
        // Both Id (me) and Userid (peer) must match, so each account keeps its own history with a
        // given peer.
        textList = daoSession.getTextMsgBeanDao().queryBuilder().where(TextMsgBeanDao.Properties.Id.eq(me),
                TextMsgBeanDao.Properties.Userid.eq(id)).list();
        // The adapter keeps this list, and Send appends to it so that no query has to run again.
        textAdapter = new TextAdapter(this, textList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(textAdapter);
    }

    @OnClick(R.id.send_tv)
    public void Send() {
        String msg = editText.getText().toString().trim();
        if (msg.equals("")) {
            Toast.makeText(this, R.string.neirongbukeweikong, Toast.LENGTH_SHORT).show();
            return;
        }
        // The message is inserted into the database before it is appended, so the stored rows and
        // the shown list stay in the same order.
        TextMsgBean textMsgBean = new TextMsgBean(id, me, 2, msg);
        daoSession.getTextMsgBeanDao().insert(textMsgBean);
        textList.add(textMsgBean);
        // Notifies for the last index and scrolls to it; after the add, a list of 5 gives index 4.
        textAdapter.notifyItemInserted(textList.size() - 1);
        recyclerView.scrollToPosition(textList.size() - 1);
        editText.setText("");

        //会话记录更新
        ConversationTextBean conv = daoSession.getConversationTextBeanDao().queryBuilder().where(ConversationTextBeanDao.Properties.Id.eq(me),
                ConversationTextBeanDao.Properties.Userid.eq(id)).unique();
        // Stored in the MM-dd pattern, with no year or time.
        String date = new SimpleDateFormat("MM-dd").format(new Date(System.currentTimeMillis()));
        // The first message to this peer creates the record with the peer's nick and face. Later
        // messages only update the date and last message.
        if (conv == null) {
            conv = new ConversationTextBean();
            conv.setId(me);
            conv.setUserid(id);
            conv.setNick(userBean.getNick());
            conv.setHeadurl(userBean.getFace());
            conv.setDate(date);
            conv.setLastmsg(msg);
            daoSession.getConversationTextBeanDao().insert(conv);
        } else {
            conv.setDate(date);
            conv.setLastmsg(msg);
            daoSession.getConversationTextBeanDao().update(conv);
        }
    }
}
