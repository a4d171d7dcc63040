/*
 * Drives a shake-to-receive-a-letter screen. Each shake raises a shared counter: the third shake
 * fetches a random circle post and builds a Letter from its poster, and the tenth vibrates, stops
 * listening and, once a letter is ready, animates the letter layout in through the handler.
 * Tapping that layout opens a dialog that either plays an envelope animation and restarts shaking,
 * or saves the sender locally and opens a text screen. A random user list supplies three avatars,
 * and a second dialog sends a letter of at least five characters.
 */
package com.jalnevo.Sechs.se_activity.fragment;

import android.app.AlertDialog;
import android.app.Service;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.Letter;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_bean.ARouterUrl;
import com.jalnevo.Sechs.se_bean.BaseFragment;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.UserBean;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_CircleListResponeEn;
import com.jalnevo.Sechs.se_network.entity.Se_MyUserEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;
import com.jalnevo.Sechs.se_utils.ShakeListner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;

public class TaohuaFragment extends BaseFragment {
    @BindView(R.id.head1_iv)
    ImageView head1;
    @BindView(R.id.head2_iv)
    ImageView head2;
    @BindView(R.id.head3_iv)
    ImageView head3;
    @BindView(R.id.letter_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.letter_tv)
    TextView letterTV;
    @BindView(R.id.letter_1)
    ImageView letter1;
    @BindView(R.id.letter_2)
    ImageView letter2;
    @BindView(R.id.tips_tv)
    TextView tipsTV;
    @BindView(R.id.writer_tv)
    TextView writerTV;
    /**
     * Shakes counted since the last reset. It is zeroed in onStart, when the fragment is hidden,
     * and after the ignore animation ends.
     */
    private int sum;
    /**
     * Built from the user list; here it only supplies the three header avatars.
     */
    private List<TuodanDynamic> dynamicList;
    private ShakeListner shakeListner;
    private Vibrator vib;
    /**
     * Set true once getletter has built a letter and false when that request fails; it decides
     * whether the tenth shake shows the letter layout.
     */
    private boolean isletter;
    /**
     * Null until the first successful getletter; read by the letter dialog and by its reply
     * button.
     */
    private Letter letter;
    private DaoSession daoSession;
    /**
     * Holds whichever dialog was created last, the letter one or the write one; both dialogs'
     * buttons dismiss through this field.
     */
    private AlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // the container.
        de_rootView = inflater.inflate(R.layout.fragment_taohua, null);
        ButterKnife.bind(this, de_rootView);
        return de_rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it needs the activity's vibrator service, and it must create
        // shakeListner before onStart, which comes later in the lifecycle.
        init();
    }

    private void getDataNet() {
        final Random random = new Random();
        // The first argument is drawn at random from 0 to 29 on each call.
        Se_NetWorkRequest.getUserList(new Random().nextInt(30), 10, 0, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                // The response can arrive after the fragment is detached, and getString and
                // getContext below need it attached.
                if (!isAdded()) {
                    return;
                }
                // Start index 0 to 24. Each user takes the next Tuodan() entry, wrapping modulo
                // 25, so at least 25 entries are assumed; starting at 23 gives 23, 24, 0, 1, and
                // so on.
                int offset = random.nextInt(25);
                List<Se_MyUserEn> listEn = Se_GsonUtil.GsonToList(result.getData(), Se_MyUserEn.class);
                dynamicList = new ArrayList<>();
                for (Se_MyUserEn one : listEn) {
                    TuodanDynamic tuodanDynamic = new TuodanDynamic();
                    tuodanDynamic.setContent(DateModel.Tuodan()[(offset++) % 25]);
                    tuodanDynamic.setHeadurl(one.getFace());
                    tuodanDynamic.setNick(one.getNick());
                    // Date is 60 to 159 followed by the string resource; dz is 100 to 299 and pl
                    // is 3 to 32.
                    tuodanDynamic.setDate((60 + random.nextInt(100)) + getString(R.string.tian));
                    tuodanDynamic.setDz(100 + random.nextInt(200));
                    tuodanDynamic.setPl(3 + random.nextInt(30));
                    dynamicList.add(tuodanDynamic);
                }
                // Indices 5, 7 and 9 need at least ten users; with fewer, the header images stay
                // as laid out.
                if (dynamicList.size() > 9) {
                    Glide.with(getContext()).load(dynamicList.get(5).getHeadurl()).circleCrop().into(head1);
                    Glide.with(getContext()).load(dynamicList.get(7).getHeadurl()).circleCrop().into(head2);
                    Glide.with(getContext()).load(dynamicList.get(9).getHeadurl()).circleCrop().into(head3);
                }
            }

            @Override
            public void onFail(Se_NetWordResult result, String t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(), R.string.wangluoyichang, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
        // shakeListner already exists here, since onActivityCreated ran init first.
        shakeListner.start();
        // Each return to the started state begins a fresh count of ten and shows the tip again.
        sum = 0;
        tipsTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        shakeListner.stop();
    }

    private void init() {
        vib = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
        shakeListner = new ShakeListner(getContext());
        shakeListner.setOnShakeListener(new ShakeListner.OnShakeListenerCallBack() {
            @Override
            public void onShake() {
                sum++;
                // The letter is requested at shake three so it is usually ready by shake ten.
                // Stopping the listener keeps sum at 10, which is what getletter checks when the
                // response comes in late.
                if (sum == 10) {
                    // Vibrates for 200 ms.
                    vib.vibrate(200);
                    if (isletter) {
                        handler.sendEmptyMessageDelayed(0x11, 1000);
                    }
                    shakeListner.stop();

                }
                if (sum == 3) {
                    getletter();
                }
            }
        });
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        getDataNet();
    }

    @OnClick({R.id.goto_dynamoic_layout, R.id.letter_layout, R.id.writer_tv, R.id.letter_tv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.goto_dynamoic_layout:
                ARouter.getInstance().build(ARouterUrl.DYNAMIC).navigation();
                break;
            case R.id.letter_layout:
                // Hidden before the dialog opens; it becomes visible again only when the handler
                // next runs.
                relativeLayout.setVisibility(View.INVISIBLE);
                dialogLetter();
                break;
            case R.id.letter_tv:
                ARouter.getInstance().build(ARouterUrl.CONVERSATION).withInt("type", 34).navigation();
                break;
            case R.id.writer_tv:
                dialogSendLetter();
                break;
        }
    }

    private void getletter() {
        // Picks a random page from 0 to 29; the response has no isAdded guard, unlike the other
        // callbacks.
        Se_NetWorkRequest.getCircleList(new Random().nextInt(30), 10, 0, -1, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                List<Se_CircleListResponeEn> list = Se_GsonUtil.GsonToList(result.getData(), Se_CircleListResponeEn.class);
                if (list.isEmpty()) {
                    return;
                }
                // Chooses one post uniformly from the returned list.
                Se_CircleListResponeEn en = list.get(new Random().nextInt(list.size()));
                Log.e("circle-->", " data=" + en.toString());
                letter = new Letter();
                letter.setId(en.getUserVo().getUserId());
                letter.setHeadurl(en.getUserVo().getFace());
                letter.setNick(en.getUserVo().getNick());
                // The poster's signature becomes the letter text, and the user id becomes the
                // letter id used for the reply.
                letter.setLetter(en.getUserVo().getSign());
                // 第十次摇动时信还没到：到了再出现
                if (sum >= 10 && !isletter) {
                    // The !isletter test avoids a second message when the tenth shake has already
                    // scheduled one from an earlier letter.
                    handler.sendEmptyMessageDelayed(0x11, 1000);
                }
                // The flag stays true afterwards, so later rounds show the layout at shake ten
                // with whichever letter is current.
                isletter = true;

            }

            @Override
            public void onFail(Se_NetWordResult result, String t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), R.string.wangluoyichang, Toast.LENGTH_SHORT).show();
                // Clearing the flag keeps the tenth shake from showing a layout with no fresh
                // letter.
                isletter = false;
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
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * handleMessage ignores msg.what, so any message shows the letter layout.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("anmin-->", " star()");
            // The layout is made visible before the animation starts so the animation is drawn;
            // the tip hides at start, and clearAnimation at the end leaves the view at its
            // laid-out position.
            final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_letter);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    tipsTV.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    relativeLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("hiedden-->", " " + hidden + "()");
        // Showing again restarts listening but keeps the count; hiding zeroes it and stops the
        // sensor.
        if (!hidden) {
            shakeListner.start();
        } else {
            sum = 0;
            if (null != shakeListner) {
                shakeListner.stop();
            }
        }
    }

    /**
     * 动画
     */
    private void Animator() {
        // Two envelope animations run together. The listener sits on letter1's animation only, so
        // its end alone hides both images, resets the count and resumes shaking.
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_letter1);
        final Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_letter2);
        letter2.startAnimation(animation1);
        letter1.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                letter1.clearAnimation();
                letter2.clearAnimation();
                letter1.setVisibility(View.INVISIBLE);
                letter2.setVisibility(View.INVISIBLE);
                sum = 0;
                shakeListner.start();
                tipsTV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void dialogLetter() {
        // letter must be non-null here; the layout that leads here is shown only after a letter
        // was built.
        Log.e("circle-->", " data=" + letter.toString());
        final AlertDialog.Builder builer = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_letter, null);
        TextView letterTv = view.findViewById(R.id.msg_tv);
        letterTv.setText(letter.getLetter());
        /**
         * 头像
         */
        ImageView imageView = view.findViewById(R.id.head_iv);
        // Loading with the fragment ties the Glide request to the fragment's lifecycle.
        Glide.with(TaohuaFragment.this).load(letter.getHeadurl()).circleCrop().into(imageView);
        TextView nickTV = view.findViewById(R.id.nick_tv);
        nickTV.setText(letter.getNick());

        /**
         * 设置监听事件
         */
        TextView btnIgon = view.findViewById(R.id.btn_1);
        TextView btn = view.findViewById(R.id.btn_2);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btn_1 ignores the letter: it dismisses the dialog and runs the envelope
                // animation, which restarts shaking.
                if (v.getId() == R.id.btn_1) {
                    dialog.dismiss();
                    Animator();
                }
                if (v.getId() == R.id.btn_2) {
                    dialog.dismiss();
                    UserBean userBean = new UserBean();
                    userBean.setUserId(letter.getId());
                    userBean.setNick(letter.getNick());
                    userBean.setFace(letter.getHeadurl());
                    // insertOrReplace means replying twice to the same sender overwrites the
                    // stored UserBean instead of failing.
                    daoSession.getUserBeanDao().insertOrReplace(userBean);
                    // The reply screen is opened with the sender's id as a long extra.
                    ARouter.getInstance().build(ARouterUrl.TEXT).withLong("id", letter.getId()).navigation();
                }
            }
        };
        btnIgon.setOnClickListener(onClickListener);
        btn.setOnClickListener(onClickListener);
        builer.setView(view);
        dialog = builer.create();
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * 写信dialog
     */
    private void dialogSendLetter() {
        final AlertDialog.Builder builer = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_writeletter, null);
        final EditText editText = view.findViewById(R.id.msg_tv);
        View send = view.findViewById(R.id.send_btn);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text must have at least five characters; "Hi" is rejected with a toast and the
                // dialog stays open.
                if (editText.getText().toString().length() < 5) {
                    Toast.makeText(getContext(), R.string.neirongtaishao, Toast.LENGTH_SHORT).show();
                } else {
                    // dialog refers to this write dialog here, since it was assigned just before
                    // being shown.
                    dialog.dismiss();
                    SendLetter(editText.getText().toString());
                }
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        builer.setView(view);
        dialog = builer.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    //发送信件
    private void SendLetter(String content) {
        // The outcome is only reported by toast; nothing in the fragment's state changes.
        Se_NetWorkRequest.SendLetter(content, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), R.string.xinyichenggongfachu, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Se_NetWordResult result, String t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), R.string.wangluoyichangxinfasongshibai, Toast.LENGTH_SHORT).show();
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
