/*
 * Sends the typed feedback through Se_NetWorkRequest.SendLetter and closes the screen after a
 * successful reply.
 */
package com.jalnevo.Sechs.se_activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;

import org.json.JSONException;

/*
意见反馈
 */
public class Se_ProposalActivity extends BaseActivity {
    @BindView(R.id.content_ed)
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposal);
        initTopNavigation(R.mipmap.ic_return, getString(R.string.yijianfankui), R.color.colorT, -1, R.color.colorW);
        initStatusBar(-1);
    }

    @OnClick(R.id.submit_tv)
    public void submit() {
        // Rejects input that is blank or only whitespace. Otherwise the text is sent untrimmed,
        // spaces included.
        if (editText.getText().toString().trim().equals("")) {
            Toast.makeText(this, R.string.neirongbukeweikong, Toast.LENGTH_SHORT).show();
            return;
        }
        // Each tap that passes the check starts its own request.
        Se_NetWorkRequest.SendLetter(editText.getText().toString(), new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                // Only success closes the screen. On failure the text stays in the field so the
                // user can submit again.
                Toast.makeText(Se_ProposalActivity.this, R.string.tijiaochenggong, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(Se_NetWordResult result, String error_msg) {
                Toast.makeText(Se_ProposalActivity.this, R.string.wangluoyichang, Toast.LENGTH_SHORT).show();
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
