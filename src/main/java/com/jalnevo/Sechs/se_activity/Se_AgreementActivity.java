/*
 * Shows either the privacy text or the user agreement in one screen, chosen by the integer "Type"
 * in the launch bundle. A value of 1 selects privacy, and any other value selects the agreement.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_bean.BaseActivity;

public class Se_AgreementActivity extends BaseActivity{
    @BindView(R.id.tv_privace)
    TextView dr_PrivaceTv;
    @BindView(R.id.tv_agree)
    TextView dr_AgreeTv;
    private int dr_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // Bundle.getInt returns 0 when "Type" is missing, which falls through to the agreement
        // view.
        dr_type = de_getBundle().getInt("Type");
        initView();
        init();
    }

    private void init() {
        initStatusBar(-1);
    }

    private void initView() {
        if (dr_type == 1){
            initTopNavigation(R.mipmap.ic_return_black,getString(R.string.yingsizhengce),R.color.colorW,R.color.colorB);
            dr_PrivaceTv.setVisibility(View.VISIBLE);
            dr_AgreeTv.setVisibility(View.GONE);
        }else {
            initTopNavigation(R.mipmap.ic_return_black,getString(R.string.yonghuxieyi),R.color.colorW,R.color.colorB);
            dr_PrivaceTv.setVisibility(View.GONE);
            // The agreement body is built by joining two string resources, start then end.
            dr_AgreeTv.setText(getString(R.string.agreement_start)+getString(R.string.agreement_end));
            dr_AgreeTv.setVisibility(View.VISIBLE);
        }

    }
}
