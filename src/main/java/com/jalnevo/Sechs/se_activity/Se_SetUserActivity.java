/*
 * Edits the current user's nick, signature and avatar, then saves them through UserModel. Tapping
 * the avatar asks for storage read permission when needed and then opens a one-image picker. The
 * picked image's URI replaces headurl. save checks the nick, then opens MainActivity when type is
 * 1 and otherwise just closes.
 */
package com.jalnevo.Sechs.se_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;


/*
设置用户信息
type 1：登陆后首次设置，保存后进入主页
type 2：从我的页面修改，保存后返回
 */
public class Se_SetUserActivity extends BaseActivity {
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_ed)
    EditText nickEd;
    @BindView(R.id.sign_ed)
    EditText signEd;

    /**
     * Read from the "type" intent extra. 1 sends save on to MainActivity, and any other value,
     * including the default 0, only closes the screen.
     */
    @Autowired
    int type;

    private static final int REQUEST_OPEN_ALBUM_CODE = 1;
    /**
     * The object that UserModel.getUser returned. save sets its fields and passes it back to
     * UpdataUser.
     */
    private User user;
    /**
     * Starts as the saved avatar and is replaced by a picked image. It is only written to the user
     * in save, so leaving without saving drops a new pick.
     */
    private String headurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setuser);
        initTopNavigation(R.mipmap.ic_return, getString(R.string.gerenziliao), R.color.colorT, getString(R.string.baocun), R.color.colorW);
        initStatusBar(-1);
        OnclickRight(this::save);
        user = UserModel.getInstance().getUser();
        headurl = user.getHeadurl();
        nickEd.setText(user.getNick());
        signEd.setText(user.getSign());
        Glide.with(this).load(headurl).circleCrop().into(headIV);
    }

    @OnClick(R.id.head_iv)
    public void onClick() {
        // Runtime permissions exist only from API 23 (M). On older versions the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult under REQUEST_OPEN_ALBUM_CODE.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_OPEN_ALBUM_CODE);
        } else {
            openAlbum();
        }
    }

    private void openAlbum() {
        // Allows one image and returns through onActivityResult with request code 4, which must
        // match the check there. GifSizeFilter receives 320, 320 and 5 * 1024 * 1024 = 5242880.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(4);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker only on a real grant. A denial does nothing, and the length check
        // covers an empty result array.
        if (requestCode == REQUEST_OPEN_ALBUM_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openAlbum();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and any other request code.
        if (resultCode == RESULT_OK && requestCode == 4) {
            // Uses the first returned URI as a string, and Glide loads it the same way as the
            // stored avatar URL.
            headurl = Matisse.obtainResult(data).get(0).toString();
            Glide.with(this).load(headurl).circleCrop().into(headIV);
        }
    }

    private void save() {
        String nick = nickEd.getText().toString().trim();
        // The nick is required, while the signature may be empty.
        if (nick.equals("")) {
            Toast.makeText(this, R.string.nichengbukeweikong, Toast.LENGTH_SHORT).show();
            return;
        }
        user.setNick(nick);
        user.setSign(signEd.getText().toString().trim());
        user.setHeadurl(headurl);
        UserModel.getInstance().UpdataUser(user);
        // type 1 goes on to MainActivity; every other value returns to the caller.
        if (type == 1) {
            de_startActivity(MainActivity.class, null, true);
        } else {
            finish();
        }
    }
}
