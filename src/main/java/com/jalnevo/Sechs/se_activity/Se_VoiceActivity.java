/*
 * Shows a voice chat with one other user and records new voice messages by press and hold.
 * onCreate opens a database session, loads that user and builds the list, wires the recorder's
 * level callback and the button's touch listener, then loads the stored messages between the
 * logged-in user and that peer. A touch on the button starts recording on press, swaps the cancel
 * hint as the finger moves above the button, and on release either discards or stops the
 * recording. A kept recording is appended to the list, inserted into the database and noted in the
 * conversation table for that peer.
 */
package com.jalnevo.Sechs.se_activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_adpter.VoiceAdapter;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dao.ConversationBean;
import com.jalnevo.Sechs.se_dao.ConversationBeanDao;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.UserBean;
import com.jalnevo.Sechs.se_dao.UserBeanDao;
import com.jalnevo.Sechs.se_dao.VoiceMsgBaen;
import com.jalnevo.Sechs.se_dao.VoiceMsgBaenDao;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_utils.MediaUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
语音界面
1.读取数据库中的语音消息，显示到列表当中
2.绑定监听器，当手触碰到按钮时进入onTouch（）方法当中
3.判断是否获取录音权限
4.与上次抬起的间隔不超过1秒则为无效
5.手指上滑时转换提示文字和颜色
6.完成音频的录制并存入数据库
 */
public class Se_VoiceActivity extends BaseActivity {
    // 开始时间和结束时间
    private long starttime, endtime;
    //对方用户的ID
    long id;

    @BindView(R.id.voice_rlv)
    RecyclerView voicerecyclerview;

    /**
     * Wraps voiceList itself, so every change to that list must be followed by
     * notifyDataSetChanged to show up.
     */
    private VoiceAdapter voiceAdapter;
    private LinearLayoutManager linearLayoutManager;
    // 说话所用到的drawable数组
    private Drawable[] drawable_Anims;
    @BindView(R.id.layout_record)
    RelativeLayout layout_record;

    @BindView(R.id.tv_voice_tips)
    TextView tv_voice_tips;
    @BindView(R.id.btn_voice)
    TextView sendvioce;

    //录制音频的时长
    private int length=0;
    @BindView(R.id.iv_record)
    ImageView iv_record;
    //发送的音频更新消息列表的集合
    private List<VoiceMsgBaen> voiceList = new ArrayList<>();
    //MediaUtils 加载录制音频，播放音频的工具
    private MediaUtils recorderManager;
    //音频的路径
    private String voiceFile;
    private MediaRecorder mediaRecorder;

    /**
     * File of the recording in progress, set on press and read on release when the message is
     * built, so press and release must pair up.
     */
    private File file;
    private DaoSession daoSession;
    /**
     * The peer loaded in init; its user id, nick and face feed the message query, each new message
     * and the conversation row.
     */
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //界面约束
        super.onCreate(savedInstanceState);
        // Order matters below: init needs daoSession to load the peer and creates the adapter, and
        // initData needs both the peer and the adapter.
        setContentView(R.layout.activity_voice);
        //获取数据库的会话
        daoSession =  MyDaoMaster.getInstance().getDaoSession(16);
        //获取用户信息与顶部导航栏，加载列表
        init();
        //获取录制对象以及获取更新音量的监听器
        initVoiceView();
        //加载数据
        initData();
    }
    /**
     * 初始化
     */
    private void init() {
        // id is the peer's user id, copied from the "id" intent extra by the generated injector;
        // if the extra is absent it keeps its default of 0.
        Log.e("Voice-->", " id=" + id);
        //获取音频的路径
        voiceFile = getExternalFilesDir("Voice").getAbsolutePath();
        //获取跳转前的用户的基本信息
        userBean = daoSession.getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(id)).unique();

        // Expects exactly one stored user with this id; that user's nick becomes the top bar
        // title.
        initTopNavigation(R.mipmap.ic_return, userBean.getNick(), -1, -1, R.color.colorW);
        //recyclerview加载
        linearLayoutManager = new LinearLayoutManager(this);
        // The adapter holds the same voiceList instance, so later add, clear and addAll calls
        // appear once notifyDataSetChanged runs.
        voiceAdapter = new VoiceAdapter(this, voiceList);
        voicerecyclerview.setLayoutManager(linearLayoutManager);
        voicerecyclerview.setAdapter(voiceAdapter);
    }

    /**
     * 提示消息
     *
     * @param content
     */
    private void Toast(String content) {
        // Used for the permission-denied and pressed-too-soon messages.
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 语音界面初始化
     */
    private void initVoiceView() {
        //录制语音音频的Mediautils的实例
        recorderManager = MediaUtils.getInstance();
        //将所有的语音界面录制的音频的录制动画，由5个图片动画内容获取
        initVoiceAnimRes();

        //录制开始声音录制的更新

        initRecordManager();
        //设置监听器，并且跳转到Voiceouch类
        sendvioce.setOnTouchListener(new VoiceTouchListener());

        initStatusBar();
    }


    //获取录音的权限
    //缺陷android 6.0以上
    private static String[] PERMISSIONS_RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};
    /**
     * Matched in onRequestPermissionsResult so that only the result of this request is handled.
     */
    private static int REQUEST_PERMISSION_CODE = 2;

    /**
     * Returns true when it has just asked for the microphone permission, telling the caller not to
     * record on this press; returns false when the permission is already held or the device is on
     * API 21 or lower, where no runtime check is made.
     */
    private boolean getparmissaion() {

        // LOLLIPOP is API 21, so the runtime check runs on API 22 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user

                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_RECORD_AUDIO,
                        REQUEST_PERMISSION_CODE

                );
                return true;
            }
        }
        return false;
    }

    //重写权限获取
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==REQUEST_PERMISSION_CODE) {
            // An empty result array, which the platform delivers when the request is interrupted,
            // is ignored.
            if (grantResults.length > 0) {
                if (grantResults[0]!=PackageManager.PERMISSION_GRANTED) {
                    Toast(getString(R.string.qingyunxuluyin));

                }else {
                    // With the grant in place this re-check finds the permission and returns false
                    // without prompting again; recording still waits for the next press.
                    getparmissaion();
                }
            }
        }

    }

    /**
     * 初始化语音动画资源
     */
    private void initVoiceAnimRes() {
        //将所有录制的声音分为5个等级
        drawable_Anims = new Drawable[] {
                getResources().getDrawable(R.mipmap.chat_icon_voice2),
                getResources().getDrawable(R.mipmap.chat_icon_voice3),
                getResources().getDrawable(R.mipmap.chat_icon_voice4),
                getResources().getDrawable(R.mipmap.chat_icon_voice5),
                getResources().getDrawable(R.mipmap.chat_icon_voice6)
        };

    }

    /**
     * 录音准备
     */
    private void initRecordManager() {
// 音量振幅监听
        recorderManager.setonClickMediaRecorder(new MediaUtils.onClickMediaRecorder() {
            //等级更新
            @Override
            public void UpdataMediaRecorder(int level) {
                // level indexes the five frames, so the recorder must report values from 0 to 4;
                // level 4 shows chat_icon_voice6.
                iv_record.setImageDrawable(drawable_Anims[level]);

            }
        });
    }
    //太短时间的语音不能发送的提示
    private Toast showShortToast() {

        // Returned without being shown; the caller calls show().
        return Toast.makeText(this, R.string.yuyinbunengshaoyuyimiao, Toast.LENGTH_SHORT);
    }

    /**
     * 手指滑动监听器
     */
    class VoiceTouchListener implements View.OnTouchListener {

        /**
         * Returning true from ACTION_DOWN keeps the MOVE and UP events of that gesture coming to
         * this listener; returning false drops them, so nothing is recorded or stopped for that
         * press.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {


            Log.e("onTouch", event.getAction() + "");
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // A press within one second of the last release is refused: with a release at
                    // 5,000 ms and a press at 5,600 ms the gap is 600, not over 1000, so it toasts
                    // and returns false. endtime starts at 0, so the first press always passes.
                    v.setPressed(true);
                    //判断是否获取权限
                    if (getparmissaion()) {

                        // The press that triggered the permission prompt is consumed without
                        // starting a recording.
                        return true;
                    } else {
                        // 录音状态准备 长按前

                        starttime = System.currentTimeMillis();


                        //判断先后运行时间
                        if (Math.abs(endtime - starttime) > 1000) {
                            // 由于操作动作需要ACTION_DOWN 和 ACTION_UP 所以没有抬起前不会转换状态 所以
                            // 这里只是显示 其他的状态哦转换需要在 录音完成后
                            layout_record.setVisibility(View.VISIBLE);
                            // 显示 手指上滑 布局
                            /// 开始录音
                            tv_voice_tips.setText(R.string.shouzhishanghua);

                            //发送的规定位置为这里

                            String filePath = System.currentTimeMillis() + ".amr";
                            // The directory is fetched again on each press, and the file is named
                            // after the press time in milliseconds with an .amr extension.
                            voiceFile = getExternalFilesDir("Voice").getAbsolutePath();
                            Log.e("语音界面", voiceFile);
                            file = new File(voiceFile, filePath);//路径要设置为绝对路径
                            mediaRecorder = recorderManager.initRecorder();

                            Log.e("开始录音","开始");
                            // The recorder writes to the absolute path of the same file that
                            // ACTION_UP later attaches to the message.
                            recorderManager.startRecorder(file.getAbsolutePath());
                            return true;
                        } else {
                            Toast(getString(R.string.qingchangan));

                            return false;
                        }

                    }


                // No case falls through into this one, because every branch of ACTION_DOWN
                // returns.
                case MotionEvent.ACTION_MOVE:
                    Log.e("开始录音","ACTION_MOVE");
                    // getY is relative to the button, so a value below -10 means the finger is
                    // more than 10 pixels above its top edge; the same threshold decides
                    // cancelling on release.
                    if (event.getY() < -10) {
                        // 当手指向上滑到一定距离后 提示松开取消 UI

                    tv_voice_tips.setText(R.string.songkaishouzhi);
                    tv_voice_tips.setTextColor(Color.RED);

                    } else {
                        // 手指正常滑动时 提示手指上滑取消录音文字

                    tv_voice_tips.setText(R.string.shouzhishanghua);
                    tv_voice_tips.setTextColor(Color.WHITE);

                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Taken first, so the next press measures its one-second gap from this release
                    // whether or not the recording is kept.
                    endtime = System.currentTimeMillis();
                    // 松开手指时 按钮设置为未按下状态 恢复原有状态 UI相关
                    v.setPressed(false);
                    layout_record.setVisibility(View.INVISIBLE);


                    try {
                        Log.e("开始录音"," ACTION_UP ");

                        // 发送语音消息
                        // 根据手指位置判断是否取消发送录音
                        if (event.getY() < -10) {
                            // UI变更为松开取消 那么取消录音
                            recorderManager.cancelRecording();
                        } else {
                            // stopRecorder returns -1 for a recording it treats as too short; any
                            // other value is stored with the message as its length.
                            length = recorderManager.stopRecorder();

                            if (length!=-1){
                                // 真正正常录制结束
                                sendVoiceMessage(file,length);

                            }else{
                                Log.e("开始录音"," 录音时间过短，则提示录音过短的提示");
                                layout_record.setVisibility(View.GONE);

                                showShortToast().show();
                            }

                        }
                    } catch (Exception e) {
                        // A failure while stopping or sending is printed and swallowed, and the
                        // gesture is still reported as handled.
                        e.printStackTrace();
                    }

                    return true;
                // The system took the gesture away, so the recording is dropped and endtime is
                // left unchanged.
                case MotionEvent.ACTION_CANCEL:
                    // 按压被系统打断：取消录音
                    v.setPressed(false);
                    layout_record.setVisibility(View.INVISIBLE);
                    recorderManager.cancelRecording();
                    return true;
                default:
                    // Other actions are not consumed.
                    return false;
            }
        }

    }

    /**
     * 发送音频信息
     *
     * @param length
     */
    private void sendVoiceMessage(final File file, int length) {

        //音频消息储存到数据库
        final VoiceMsgBaen voiceMsgBaen = new VoiceMsgBaen(userBean.getUserId(), UserModel.getInstance().getUser().getId(), 2, file.getAbsolutePath(), "", length);
        //将消息添加到动态显示recycviewview当中
        voiceList.add(voiceMsgBaen);
        // The new message is shown before VoiceMsgToDb persists it.
        voiceAdapter.notifyDataSetChanged();
        // Offset 0 places the last item at the top edge of the list.
        linearLayoutManager.scrollToPositionWithOffset(voiceAdapter.getItemCount() - 1, 0);
        // 将语音发送到数据库中
        VoiceMsgToDb(voiceMsgBaen);

    }
    /**
     * 主界面与语音界面加载数据
     */
    private void initData() {
        /*Id：当前登录用户的ID
            UserID:被发送的人的ID
         */
        //搜索当前登录用户的UserID的数据库内容
        List<VoiceMsgBaen> listdata = daoSession.getVoiceMsgBaenDao().queryBuilder().where(VoiceMsgBaenDao.Properties.Id
                .eq(UserModel.getInstance().getUser().getId()), VoiceMsgBaenDao.Properties.Userid.eq(userBean.getUserId())).list();

        Log.e("Voice", "listdata=" + listdata.toString() + " Usre");
        // An empty result leaves voiceList as it is rather than clearing it.
        if (listdata.size() != 0) {
            voiceList.clear();
            voiceList.addAll(listdata);
            voiceAdapter.notifyDataSetChanged();

        }

    }

    /**
     * 语音消息插入数据库
     */
    public void VoiceMsgToDb(VoiceMsgBaen VMBean) {

        Log.e("Voice-->", "insert（）");
        // The message row is inserted first; the conversation row for the logged-in user and the
        // peer is then created or refreshed.
        daoSession.getVoiceMsgBaenDao().insert(VMBean);

        //主界面消息更新
        ConversationBean ConvB = daoSession.getConversationBeanDao().queryBuilder().where(ConversationBeanDao.Properties.Id.eq(UserModel.getInstance().getUser().getId()), ConversationBeanDao.Properties.Userid.eq(userBean.getUserId())).unique();

        // With no conversation yet, one is built from the peer's nick and face, today's date as a
        // month-day string and a fixed last-message text.
        if (ConvB == null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");

            ConvB = new ConversationBean();
            ConvB.setDate(dateFormat.format(new Date(System.currentTimeMillis())));
            ConvB.setHeadurl(userBean.getFace());
            // Id and Userid are copied from the message, matching the two keys that this method's
            // query filters on.
            ConvB.setId(VMBean.getId());
            ConvB.setNick(userBean.getNick());
            ConvB.setUserid(VMBean.getUserid());
            ConvB.setLastmsg(getString(R.string.fasongleyitiaoyuying));
            daoSession.getConversationBeanDao().insert(ConvB);
            Log.e("Voice-->", "insert（）");
        } else {
            // An existing conversation only has its date refreshed; its last message and other
            // fields are kept.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");

            ConvB.setDate(dateFormat.format(new Date(System.currentTimeMillis())));
            daoSession.getConversationBeanDao().update(ConvB);
            Log.e("Voice-->", "updata（）");

        }
    }

}
