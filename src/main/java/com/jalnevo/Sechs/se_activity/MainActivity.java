/*
 * Hosts four bottom tabs, and each index ties an icon, a label and a fragment together across
 * three parallel arrays. A tab click maps the view id to an index, and showFragment hides the
 * current fragment, adds the target the first time it is shown, shows it and moves the highlight.
 * onCreate builds the arrays, shows tab 0 and may open an upgrade dialog depending on config.
 * onResume clears a cache folder, and a new intent carrying the sign-out flag logs the user out
 * and opens the login screen. init must run before initView or any click, because both index the
 * arrays directly.
 */
package com.jalnevo.Sechs.se_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_activity.fragment.MyFragment;
import com.jalnevo.Sechs.se_activity.fragment.PhoneFragment;
import com.jalnevo.Sechs.se_activity.fragment.TaohuaFragment;
import com.jalnevo.Sechs.se_activity.fragment.ToudanFragment;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dialog.Se_DialogLoadBean;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_utils.DeleteDir;
import com.jalnevo.Sechs.se_utils.DownloadApk;
import com.jalnevo.Sechs.se_utils.Se_ConfigUtil;

public class MainActivity extends BaseActivity{

    @BindView(R.id.phone_Iv)
    ImageView phoneIV;
    @BindView(R.id.taohua_Iv)
    ImageView taohuaIV;
    @BindView(R.id.tuodan_Iv)
    ImageView tuodanIV;
    @BindView(R.id.my_Iv)
    ImageView myIV;

    @BindView(R.id.phone_Tv)
    TextView phoneTV;
    @BindView(R.id.taohua_Tv)
    TextView taohuaTV;
    @BindView(R.id.tuodan_Tv)
    TextView tuodanTV;
    @BindView(R.id.my_Tv)
    TextView myTV;


    private Fragment[] fragmentArray;

    private ImageView[] imageViewArray;
    private TextView[] textViewArray;
    /**
     * Index of the visible tab; its default of 0 matches the fragment that initView adds first.
     */
    private int currIndex;



    /**
     * Does not call super, so the framework adds nothing to the bundle from here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        initView();

        // The upgrade dialog opens only when the config's back state is exactly 1.
        if(Se_ConfigUtil.config().getBackState() == 1) {
            LoadDialog();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        new DeleteDir().deleteDirectory(getCacheDir() + "/myCache");
    }


    /**
     * 升级弹框
     */
    private void LoadDialog( ) {
        // The third argument is true only when the config's force state is 0, and the confirm
        // callback starts a download from the config's face value.
        Se_DialogLoadBean dialog = new Se_DialogLoadBean(MainActivity.this,Se_ConfigUtil.config().getBackFace(),Se_ConfigUtil.config().getForceState() == 0,new Se_DialogLoadBean.OnClickListener(){
            @Override
            public void onClick() {
               new DownloadApk(Se_ConfigUtil.config().getFace(),MainActivity.this).satrt();
            }
        });
        dialog.builder().show();
    }

    private void init() {
        // Array order fixes the indices that OnBottonClick uses: phone 0, taohua 1, tuodan 2, my
        // 3.
        imageViewArray = new ImageView[]{phoneIV, taohuaIV, tuodanIV, myIV};
        textViewArray = new TextView[]{phoneTV, taohuaTV, tuodanTV, myTV};

        // Each fragment is created once here and reused on every tab switch, so its state lives as
        // long as the activity.
        fragmentArray = new Fragment[]{new PhoneFragment(), new TaohuaFragment(), new ToudanFragment(), new MyFragment()};
    }

    private void initView() {
        imageViewArray[0].setSelected(true);
        textViewArray[0].setTextColor(getResources().getColor(R.color.bottonTextT));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Only fragment 0 is added at startup; the other tabs are added lazily in showFragment.
        fragmentTransaction.add(R.id.framelayout,fragmentArray[0]).show(fragmentArray[0]).commit();
        initStatusBar(-1);
    }

    public void OnBottonClick(View v){
        // any other tab falls back to the first one
        int i = 0;
        // For example, tapping R.id.my gives i = 3, so the fourth fragment and its icon become
        // active.
        switch (v.getId()) {
            case R.id.taohua:
                i = 1;
                break;
            case R.id.tuodan:
                i = 2;
                break;
            case R.id.my:
                i = 3;
                break;
            default:
                break;
        }
        showFragment(i);
    }

    private void showFragment(int position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Tapping the tab that is already current skips the hide and add steps and just shows and
        // re-highlights that tab.
        if (position != this.currIndex) {
            imageViewArray[this.currIndex].setSelected(false);
            textViewArray[this.currIndex].setTextColor(getResources().getColor(R.color.bottonTextF));
            fragmentTransaction.hide(fragmentArray[this.currIndex]);
            // The isAdded check keeps a fragment that was shown before from being added to the
            // container a second time.
            if (!fragmentArray[position].isAdded()){
                fragmentTransaction.add(R.id.framelayout, fragmentArray[position]);
            }
        }
        fragmentTransaction.show(fragmentArray[position]).commit();
        imageViewArray[position].setSelected(true);
        textViewArray[position].setTextColor(getResources().getColor(R.color.bottonTextT));
        this.currIndex = position;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The flag defaults to false, so intents without the "singout" extra do nothing here.
        if (intent!=null&&intent.getBooleanExtra("singout",false)){
            UserModel.getInstance().SignOut();
            de_startActivity(Se_LoginActivity.class,null,true);
        }
    }
}
