/*
 * Runs the startup sequence. check tests the two configured URLs and retries on failure, then
 * getConfig fetches and stores the app config. afterConfig shows the agreement dialog until the
 * user has agreed once, and then enter runs. enter opens MainActivity for a saved user, or else
 * reveals the login button. login gives the user a registration id, saves it, and opens the user
 * setup screen with type 1.
 */
package com.jalnevo.Sechs.se_activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.ARouterUrl;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dialog.Se_DialogSplash;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_LoadDataEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_ConfigUtil;
import com.jalnevo.Sechs.se_utils.Se_GsonUtil;
import com.jalnevo.Sechs.se_utils.Se_PropertiesUtil;

import org.json.JSONException;

/*
登陆界面
1.检测接口地址，失败时重试
2.获取配置
3.首次启动显示用户协议弹框
4.已有用户直接进入主页，否则注册新用户并设置资料
 */
public class Se_LoginActivity extends BaseActivity {
    @BindView(R.id.login_tv)
    TextView loginTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initStatusBar(-1);
        check();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //从协议页面返回时再次显示弹框
        if (Se_ConfigUtil.config() != null) {
            afterConfig();
        }
    }

    private void check() {
        // Reads url1 and url2 from the properties helper and hands both to checkUrl; success moves
        // on to getConfig.
        checkUrl(Se_PropertiesUtil.getInstance().getProperty("url1"), Se_PropertiesUtil.getInstance().getProperty("url2"), new RequestListener() {
            @Override
            public void success() {
                getConfig();
            }

            @Override
            public void fail() {
                // Calls check again while de_checkUrlTimes is below 6. After that it only shows a
                // network error, and the login button stays hidden.
                if (de_checkUrlTimes < 6) {
                    check();
                } else {
                    Toast.makeText(Se_LoginActivity.this, R.string.wangluoyichang, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getConfig() {
        Se_NetWorkRequest.getConfig(new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                // The config is stored before afterConfig runs; onRestart tests this same value to
                // decide whether to run afterConfig again.
                Se_ConfigUtil.setConfig(Se_GsonUtil.GsonToBean(result.getData(), Se_LoadDataEn.class));
                afterConfig();
            }

            @Override
            public void onFail(Se_NetWordResult result, String error_msg) {
                // A config failure only shows a toast, and nothing here retries it.
                Toast.makeText(Se_LoginActivity.this, R.string.wangluoyichang, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    private void afterConfig() {
        final SharedPreferences sp = getSharedPreferences("SechsSplash", MODE_PRIVATE);
        // The flag lives in the SechsSplash preferences, so once it is set the dialog is skipped
        // on every later launch.
        if (sp.getBoolean("agree", false)) {
            enter();
            return;
        }
        new Se_DialogSplash(this, new Se_DialogSplash.OnClickListener() {
            @Override
            public void dr_cancel() {
                // Declining closes the screen without saving the flag, so the dialog appears again
                // on the next launch.
                finish();
            }

            @Override
            public void dr_agree() {
                // commit writes synchronously, so the flag is stored before enter navigates away.
                sp.edit().putBoolean("agree", true).commit();
                enter();
            }
        }).builder().show();
    }

    private void enter() {
        // An id of 0 means no user has been registered yet.
        if (UserModel.getInstance().getUser().getId() != 0) {
            de_startActivity(MainActivity.class, null, true);
        } else {
            loginTV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.login_tv)
    public void login() {
        User user = UserModel.getInstance().getUser();
        // The id is saved before routing, so the next launch finds a non-zero id in enter and goes
        // straight to MainActivity.
        user.setId(UserModel.getInstance().getRegisterID());
        UserModel.getInstance().UpdataUser(user);
        ARouter.getInstance().build(ARouterUrl.SETUSRT).withInt("type", 1).navigation();
        finish();
    }
}
