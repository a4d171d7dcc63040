/*
 * Shows one post, passed in through the ARouter fields tuodan and type, together with its
 * comments, which DateModel keeps per post nickname. For type 51 the list read at start is bound
 * at once. For other types, comments already held for that nick are bound; otherwise a
 * random-sized page of users is fetched, each user's sign, face and nick become a Comment, the
 * list is stored under the nick and then bound. Send appends the current user's comment to the
 * adapter once an adapter exists.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.CommentAdapter;
import com.jalnevo.Sechs.se_base.Comment;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_MyUserEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;

@Route(path = "/activity/CommentActivity")
public class Se_CommentActivity extends BaseActivity {


    @BindView(R.id.head_iv)
    ImageView head;
    @BindView(R.id.nick_tv)
    TextView nick;
    @BindView(R.id.content_tv)
    TextView content;
    @BindView(R.id.dianzhan_iv)
    ImageView dianzhanIV;
    @BindView(R.id.dianzhan_tv)
    TextView dianzhanTV;
    @BindView(R.id.jubao_iv)
    ImageView jubaoIV;
    @BindView(R.id.commentlistview)
    ListView listView;
    @BindView(R.id.content_ed)
    EditText editText;
    @BindView(R.id.send_iv)
    ImageView sendIV;

    @Autowired
    TuodanDynamic tuodan;
    @Autowired
    int type;

    private CommentAdapter commentAdapter;
    private List<Comment> commentList;
    private User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        user = UserModel.getInstance().getUser();
        // Read before branching, because initDynamic binds this list and Send logs it.
        commentList = DateModel.getComment(tuodan.getNick());
        if(type == 51) {
            initDynamic();
        } else  {
            initTuodan();
        }
    }

    private void initTuodan() {
        initTopNavigation(R.mipmap.ic_return,getString(R.string.dongtaixiangqing),R.color.colorT,-1,R.color.colorW);
        Glide.with(this).load(tuodan.getHeadurl()).circleCrop().into(head);
        nick.setText(tuodan.getNick());
        content.setText(tuodan.getContent());
        // The empty-string prefix passes a String to setText, so a numeric count is never read as
        // a resource id.
        dianzhanTV.setText(""+tuodan.getDz());
        // An empty cached list for this nick is what starts the server fetch; a non-empty one is
        // bound directly.
        if(DateModel.getComment(tuodan.getNick()).size() == 0) {
            initCommnt(tuodan.getNick(),tuodan.getPl());
        } else {
            initAdapter();
        }
    }

    private void initDynamic() {
        initTopNavigation(R.mipmap.ic_return,getString(R.string.dongtaixiangqing),R.color.colorT,-1,R.color.colorW);
        Glide.with(this).load(tuodan.getHeadurl()).circleCrop().into(head);
        nick.setText(tuodan.getNick());
        content.setText(tuodan.getContent());
        dianzhanTV.setText(""+tuodan.getDz());
        commentAdapter = new CommentAdapter(Se_CommentActivity.this, commentList);
        listView.setAdapter(commentAdapter);
    }

    private void initCommnt(final String nick,final int pl) {
        // nextInt(15) yields 0 to 14, so a request may ask for zero users; for example, 7 asks for
        // seven, giving at most seven generated comments.
        int pageSize = new Random().nextInt(15);
        Se_NetWorkRequest.getUserList(pageSize,pl , 0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                // The generated list goes into this map, and initAdapter reads it back through
                // getComment using the same nick.
                Map<String,List<Comment>> map = DateModel.getCommentMap();
                List<Se_MyUserEn> userEnList = Se_GsonUtil.GsonToList(result.getData(), Se_MyUserEn.class);
                List<Comment> modelList = new ArrayList<>();
                for (Se_MyUserEn userEn : userEnList){
                    Comment model = new Comment();
                    model.setContent(userEn.getSign());
                    model.setHeadurl(userEn.getFace());
                    model.setNick(userEn.getNick());
                    modelList.add(model);
                }
                map.put(nick,modelList);
                initAdapter();
            }

            // Nothing is bound on failure, so commentAdapter stays null and Send shows the
            // send-failed toast.
            @Override
            public void onFail(Se_NetWordResult result, String error_msg) {

            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    private void initAdapter() {
        commentAdapter = new CommentAdapter(Se_CommentActivity.this, DateModel.getComment(tuodan.getNick()));
        listView.setAdapter(commentAdapter);
    }

    @OnClick(R.id.send_iv)
    public void Send() {
        // Trimming makes whitespace-only input count as empty and trigger the empty-content toast.
        String s = editText.getText().toString().trim();
        if(!"".equals(s)) {
            Comment model = new Comment();
            model.setContent(s);
            model.setHeadurl(user.getHeadurl());
            model.setNick(user.getNick());
            // The adapter is null until initDynamic or initAdapter runs, for example while the
            // comment fetch is still pending.
            if(commentAdapter == null){
                Toast.makeText(this, R.string.fasongshibai, Toast.LENGTH_SHORT).show();
            } else {
                editText.setText("");
                // The comment is added through the adapter, so the list updates without a rebind.
                commentAdapter.addData(model);
                Log.e("CommentData-->",commentList.toString());
            }
        } else {
            Toast.makeText(Se_CommentActivity.this, R.string.neirongbukeweikong, Toast.LENGTH_SHORT).show();
        }
    }
}
