/*
 * Builds a feed of dynamics from one page of remote users. Each user's face and nick are paired
 * with a canned text from DateModel.Tuodan() and with a random day count, like count and comment
 * count. For each dynamic, initComment fetches another user page and stores those users'
 * signatures as Comment entries in DateModel's comment map, keyed by nick. Both network callbacks
 * notify the same adapter. onResume notifies it again so that comment data changed on other
 * screens shows up.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.DynameAdapter;
import com.jalnevo.Sechs.se_base.Comment;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_MyUserEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;

/*
动态列表：每条动态的评论先载入 DateModel，评论页（type 51）直接显示
 */
public class Se_DynamicActivity extends BaseActivity {
    @BindView(R.id.dynamic_lv)
    ListView listView;

    /**
     * The adapter holds this list; entries are only appended, in the order the users arrive.
     */
    private final List<TuodanDynamic> dynamicList = new ArrayList<>();
    private DynameAdapter dynameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        initTopNavigation(R.mipmap.ic_return, getString(R.string.dongtai), R.color.colorT, -1, R.color.colorW);
        initStatusBar(-1);
        dynameAdapter = new DynameAdapter(this, dynamicList);
        listView.setAdapter(dynameAdapter);
        getDataNet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dynameAdapter.notifyDataSetChanged();
    }

    private void getDataNet() {
        // One Random instance is shared by the request, the success callback and initComment, so
        // all values come from one sequence.
        final Random random = new Random();
        // Passes a random first argument from 0 to 29, then 10, then 0; in PhoneFragment the third
        // argument of this call is the sex filter.
        Se_NetWorkRequest.getUserList(random.nextInt(30), 10, 0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                // The starting text index is 0 to 24 and grows by one per user, wrapping with %
                // 25. For example, a start of 23 with 4 users gives texts 23, 24, 0 and 1.
                // DateModel.Tuodan() needs at least 25 entries.
                int index = random.nextInt(25);
                for (Se_MyUserEn user : Se_GsonUtil.GsonToList(result.getData(), Se_MyUserEn.class)) {
                    TuodanDynamic dynamic = new TuodanDynamic();
                    dynamic.setContent(DateModel.Tuodan()[index++ % 25]);
                    dynamic.setHeadurl(user.getFace());
                    dynamic.setNick(user.getNick());
                    // Shows a number from 60 to 159 followed by the day-unit string.
                    dynamic.setDate(random.nextInt(100) + 60 + " " + getString(R.string.tian));
                    // Likes fall in 100 to 299 and comments in 3 to 32. initComment later passes
                    // the comment count as its request size.
                    dynamic.setDz(random.nextInt(200) + 100);
                    dynamic.setPl(random.nextInt(30) + 3);
                    dynamicList.add(dynamic);
                    // The dynamic is already in the list, so the adapter can show it before its
                    // comments arrive.
                    initComment(dynamic, random);
                }
                // One refresh after the whole page has been added, instead of one per user.
                dynameAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Se_NetWordResult result, String error_msg) {
                // A failed page leaves the list empty, and nothing retries the request.
                Toast.makeText(Se_DynamicActivity.this, R.string.wangluoyichang, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    /**
     * 与评论页相同：用户签名作为评论
     */
    private void initComment(final TuodanDynamic dynamic, Random random) {
        // Skips the request when comments for this nick are already cached. Because the key is the
        // nick, two dynamics with the same nick share one comment list.
        if (DateModel.getComment(dynamic.getNick()).size() != 0) {
            return;
        }
        // The dynamic's comment count is the second argument, and the first is a random value from
        // 0 to 14.
        Se_NetWorkRequest.getUserList(random.nextInt(15), dynamic.getPl(), 0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                List<Comment> modelList = new ArrayList<>();
                for (Se_MyUserEn userEn : Se_GsonUtil.GsonToList(result.getData(), Se_MyUserEn.class)) {
                    Comment model = new Comment();
                    model.setContent(userEn.getSign());
                    model.setHeadurl(userEn.getFace());
                    model.setNick(userEn.getNick());
                    modelList.add(model);
                }
                // Stores the list in the shared DateModel map and not on the dynamic, so every
                // reader of that map sees the same entries.
                DateModel.getCommentMap().put(dynamic.getNick(), modelList);
                dynameAdapter.notifyDataSetChanged();
            }

            // A failed comment fetch is ignored, and the nick stays uncached.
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
}
