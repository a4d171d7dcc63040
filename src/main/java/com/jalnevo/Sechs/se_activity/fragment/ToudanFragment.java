/*
 * Fills a screen with four random summary numbers and a list of feed entries built from a fetched
 * user list. onActivityCreated calls init, which sets the numbers, installs the layout manager and
 * starts getDataNet. When the request succeeds, the callback pairs each user's face and nick with
 * canned text from DateModel.Tuodan and random counters, then initAdapter puts a new TouDanAdapter
 * on the list. The click handler opens the ARouterUrl.ANNOUNCE route.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.TouDanAdapter;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_bean.ARouterUrl;
import com.jalnevo.Sechs.se_bean.BaseFragment;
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

public class ToudanFragment extends BaseFragment {
    @BindView(R.id.tuodanSum_tv)
    TextView sum;
    @BindView(R.id.tuodanT_tv)
    TextView T;
    @BindView(R.id.tuodanDay_tv)
    TextView day;
    @BindView(R.id.tuodanLong_tv)
    TextView longs;
    @BindView(R.id.recyclerView_td)
    RecyclerView recyclerView;
    /**
     * Stays null until the first successful fetch. Each success replaces it with a new list, which
     * goes to a fresh adapter.
     */
    private List<TuodanDynamic> dynamicList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        de_rootView=inflater.inflate(R.layout.fragment_tuodan,null);
        // The views must be bound here, because init later reads them from onActivityCreated.
        ButterKnife.bind(this,de_rootView);
        return de_rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private  void  init(){
        Random random=new Random();
        // The ranges are sum 30..39, T 10..14, day 1..5 and longs 10..19. Appending "" makes a
        // String, so the CharSequence overload of setText runs instead of the int resource-id one.
        sum.setText(random.nextInt(10)+30+"");
        T.setText(random.nextInt(5)+10+"");
        day.setText(random.nextInt(5)+1+"");
        longs.setText(random.nextInt(10)+10+"");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getDataNet();
    }

    @OnClick(R.id.goto_dynamoic)
    public  void  onclick(View v){
        switch (v.getId()){
            case  R.id.goto_dynamoic:
                ARouter.getInstance().build(ARouterUrl.ANNOUNCE).navigation();
                break;
        }
    }

    private  void  getDataNet(){
        Random random=new Random();
        // The first argument is random in 0..29 and the other two are fixed.
        Se_NetWorkRequest.getUserList(random.nextInt(30), 10, 0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                // The response can arrive after the fragment has been detached. Returning early
                // avoids getString, which throws when the fragment is not attached.
                if (!isAdded()) {
                    return;
                }
                // The start offset is random in 0..24 and grows by one per user, wrapped with %25,
                // so DateModel.Tuodan() must hold at least 25 entries. For example, a start of 23
                // with four users gives texts 23, 24, 0, 1.
                int index=random.nextInt(25);
                dynamicList=new ArrayList<>();
                List<Se_MyUserEn> userList= Se_GsonUtil.GsonToList(result.getData(),Se_MyUserEn.class);
                for(Se_MyUserEn user:userList){
                    TuodanDynamic dynamic=new TuodanDynamic();
                    dynamic.setContent(DateModel.Tuodan()[index%25]);
                    dynamic.setHeadurl(user.getFace());
                    dynamic.setNick(user.getNick());
                    // The date is 60..159 followed by the tian string. Likes are 100..299 and
                    // comments 3..32.
                    dynamic.setDate(random.nextInt(100)+60+" "+getString(R.string.tian));
                    dynamic.setDz(random.nextInt(200)+100);
                    dynamic.setPl(random.nextInt(30)+3);
                    dynamicList.add(dynamic);
                    index++;
                }

                // A new adapter replaces any earlier one on every success.
                initAdapter();

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(Se_NetWordResult result, String errorMsg) {
                // The same guard applies here, since getActivity can be null once the fragment is
                // detached.
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(),R.string.wangluoyichang,Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void  initAdapter(){
        TouDanAdapter adapter=new TouDanAdapter(getContext(),dynamicList);
        recyclerView.setAdapter(adapter);
    }
}
