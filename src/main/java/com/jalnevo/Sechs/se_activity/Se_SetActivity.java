/*
 * Routes the four settings rows. Feedback goes through ARouter, the user agreement and privacy
 * policy go to Se_AgreementActivity with a Type extra, and sign-out goes to MainActivity.
 */
package com.jalnevo.Sechs.se_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_bean.ARouterUrl;
import com.jalnevo.Sechs.se_bean.BaseActivity;

/*
设置：意见反馈、用户协议、隐私政策、退出登录
 */
public class Se_SetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        initTopNavigation(R.mipmap.ic_return, getString(R.string.shezhi), R.color.colorT, -1, R.color.colorW);
        initStatusBar(-1);
    }

    @OnClick({R.id.proposal_tv, R.id.agreement_tv, R.id.privacy_tv, R.id.signout_tv})
    public void onClick(View view) {
        // A new Bundle is made on every click, but only the two agreement cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.proposal_tv:
                ARouter.getInstance().build(ARouterUrl.PROPOSAL).navigation();
                break;
            case R.id.agreement_tv:
                // Type 2 is passed for the agreement row and Type 1 for the privacy row, and
                // Se_AgreementActivity reads these values.
                bundle.putInt("Type", 2);
                de_startActivity(Se_AgreementActivity.class, bundle, false);
                break;
            case R.id.privacy_tv:
                bundle.putInt("Type", 1);
                de_startActivity(Se_AgreementActivity.class, bundle, false);
                break;
            case R.id.signout_tv:
                // Sign-out starts MainActivity with the boolean extra "singout" set to true and
                // then closes this screen. This class clears no user data itself.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("singout", true);
                startActivity(intent);
                finish();
                break;
        }
    }
}
