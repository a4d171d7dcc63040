/*
 * Lets the user publish a post made of text, a date-like field and at most one picked image.
 * Tapping the image checks the storage read permission on API 23 and above, then opens the Matisse
 * picker with request code 4. The picked Uri is kept in imagestr and shown as a preview. Tapping
 * complete requires both text fields, sends only the text to the server and, on success, saves a
 * DynamicBean locally and closes the screen.
 */
package com.jalnevo.Sechs.se_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.DynamicBean;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;

import org.json.JSONException;

public class Se_AnnounceActivity extends BaseActivity{
    @BindView(R.id.tuodanday_ed)
    EditText dayEd;
    @BindView(R.id.dynamic_ed)
    EditText dynamicEd;
    @BindView(R.id.image_iv)
    ImageView imageIV;
    /**
     * String form of the picked image Uri; it stays null if no image was chosen, and it is both
     * loaded by Glide and stored in the database.
     */
    private String imagestr;
    /**
     * Request code for the permission prompt only; the picker result comes back under code 4.
     */
    private static final int REQUEST_OPEN_ALBUM_CODE = 1;
    private DaoSession daoSession;
    private User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce);
        init();
    }

    private void init() {
        initTopNavigation(R.mipmap.ic_return,getString(R.string.fabu),R.color.colorT,-1,R.color.colorW);
        initStatusBar(-1);
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        user = UserModel.getInstance().getUser();
    }



    private void openAlbum() {
        // Allows a single image; the filter receives 320, 320 and 5 * 1024 * 1024 = 5,242,880
        // bytes.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed so a cancelled picker or an unrelated result does not overwrite
        // imagestr.
        if(resultCode==RESULT_OK&&requestCode==4){
            List<Uri> uris  = Matisse.obtainResult(data);
           // Only the first Uri is read because maxSelectable is 1.
           imagestr = uris.get(0).toString();
            // The preview is drawn with 10-pixel rounded corners.
            Glide.with(this).load(imagestr).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(imageIV);
        }
    }

    @OnClick({R.id.image_iv, R.id.complete_tv})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.image_iv) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If the permission is already granted the album opens at once; otherwise it opens
                // from onRequestPermissionsResult once the user grants it.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_OPEN_ALBUM_CODE);
                } else {
                    openAlbum();
                }
            }

        } else if (i == R.id.complete_tv) {
            String content = dynamicEd.getText().toString();
            String time = dayEd.getText().toString();
            // The values are not trimmed, so whitespace-only input passes this check.
            if (content.equals("") ||  time.equals("")) {
                Toast.makeText(this, R.string.neironghetuodanshijiandoubukeweikong, Toast.LENGTH_LONG).show();
            } else {
              // The date value goes first and the content second, matching sendDynamic's parameter
              // order.
              sendDynamic(time,content);

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_OPEN_ALBUM_CODE:
                // grantResults can be empty when the prompt is dismissed, so the length check runs
                // before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    Toast.makeText(this, "请允许应用打开相册", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void sendDynamic(final String date, final String content) {
        // Only the content goes to the server; the date and image are kept only in the local
        // record.
        Se_NetWorkRequest.SendLetter(content, new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(Se_NetWordResult result) throws JSONException {
                    DynamicBean dynamicBean = new DynamicBean();
                    // The record id is the current user's id, taken from the user loaded in init.
                    dynamicBean.setId(user.getId());
                    dynamicBean.setDate(date);
                    dynamicBean.setDynamic(content);
                    dynamicBean.setImage(imagestr);
                    daoSession.getDynamicBeanDao().insert(dynamicBean);
                    Toast.makeText(Se_AnnounceActivity.this, R.string.fabuchenggong, Toast.LENGTH_SHORT).show();
                    // The screen closes only after the local insert; on failure it stays open with
                    // the entered text.
                    finish();
            }

            @Override
            public void onFail(Se_NetWordResult result, String error_msg) {
                Toast.makeText(Se_AnnounceActivity.this, R.string.wangluoyichang, Toast.LENGTH_SHORT).show();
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
