/*
 * Abstract base for screens. It hooks view binding and route-argument injection into
 * setContentView and builds a top bar from title_tv, right_tv, right_iv and left_iv. It also
 * offers helpers for starting activities, returning results, styling the status bar and handling
 * the soft keyboard. Extras sent through de_startActivity travel in one Bundle keyed by the
 * package name, which de_getBundle reads back. Bar clicks go to listeners registered with
 * OnclickLeft and OnclickRight. checkUrl tries two candidate URLs in turns and stores the one that
 * works through UrlValueUtils. A touch outside the focused EditText hides the keyboard.
 */
package com.jalnevo.Sechs.se_bean;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_utils.GetUrlUtils;
import com.jalnevo.Sechs.se_utils.UrlValueUtils;

import java.io.Serializable;

public abstract class BaseActivity extends AppCompatActivity {
    private TextView de_TitleTV;
    private TextView de_RightTV;
    private ImageView de_RightIV;
    private ImageView de_LeftIV;
    public listenerLeft de_listenerLeft;
    public listenerRight de_listenerRight;
    /**
     * Starts at 1 and is raised before every attempt, so the first checkUrl call works with 2. It
     * is never reset during the activity's life.
     */
    public int de_checkUrlTimes = 1;
    /**
     * Set by checkUrl and read by urlListener when a result arrives.
     */
    public RequestListener de_requestListener;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding and injection run after super has inflated the layout, so bound views already
        // exist. Subclasses must set their content through these overrides for their fields to be
        // filled.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    /**
     * Title-only bar: both right views and the left icon are hidden. A bgColor or textColor of -1
     * keeps the layout's colour. Any other value is a colour resource id resolved through
     * getResources().getColor, not an ARGB value.
     */
    public void initTopNavigation(String title, int bgColor, int textColor) {
        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);
        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setVisibility(View.GONE);
        de_LeftIV.setVisibility(View.GONE);
        de_TitleTV.setText(title);
        if (bgColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(bgColor));
        }
        if (textColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(textColor));
        }
    }

    /**
     * Bar with a back icon. An img of -1 keeps the icon from the layout.
     */
    public void initTopNavigation(int img, String title, int bgColor, int textColor) {
        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);
        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setVisibility(View.GONE);
        if (img != -1) {
            de_LeftIV.setImageResource(img);
        }
        // The field is read on each click, so OnclickLeft may be called before or after this
        // setup. The listener runs first, then the activity finishes.
        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (de_listenerLeft != null) {
                    de_listenerLeft.OnClick();
                }
                finish();
            }
        });
        de_TitleTV.setText(title);
        if (bgColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(bgColor));
        }
        if (textColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(textColor));
        }
    }

    /**
     * Shows icons on both sides and hides the right text. Clicking the right icon only notifies;
     * it never finishes the activity.
     */
    public void initTopNavigation(int img, String title, int bgColor, int img2, int textColor) {
        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);
        de_RightTV.setVisibility(View.GONE);
        if (img != -1) {
            de_LeftIV.setImageResource(img);
        }
        if (img2 != -1) {
            de_RightIV.setImageResource(img2);
        }

        de_RightIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (de_listenerRight != null) {
                    de_listenerRight.OnClick();
                }
            }
        });


        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (de_listenerLeft != null) {
                    de_listenerLeft.OnClick();
                }
                finish();
            }
        });
        de_TitleTV.setText(title);
        if (bgColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(bgColor));
        }
        if (textColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(textColor));
        }
    }

    /**
     * Variant with a text label on the right instead of an icon.
     */
    public void initTopNavigation(int img, String title, int bgColor, String rightTV, int textColor) {
        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);
        if (img != -1) {
            de_LeftIV.setImageResource(img);
        }
        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setText(rightTV);
        de_RightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (de_listenerRight != null) {
                    de_listenerRight.OnClick();
                }
            }
        });


        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (de_listenerLeft != null) {
                    de_listenerLeft.OnClick();
                }
                finish();
            }
        });
        de_TitleTV.setText(title);
        if (bgColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(bgColor));
        }
        if (textColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(textColor));
        }
    }


    /**
     * Any bundle is stored under the package name as its extra key. When goneActivity is true,
     * this activity finishes right after the launch, so it leaves the back stack.
     */
    public void de_startActivity(Class<? extends Activity> cls, Bundle bundle, boolean goneActivity) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtra(getPackageName(), bundle);
        }
        startActivity(intent);
        if (goneActivity) {
            finish();
        }
    }

    /**
     * Returns null when the intent carries no bundle under the package name, for example when
     * another screen started this one without de_startActivity.
     */
    public Bundle de_getBundle() {
        if (getIntent() != null && getIntent().hasExtra(getPackageName())) {
            return getIntent().getBundleExtra(getPackageName());
        }
        return null;
    }

    /**
     * Uses the same package-name key, so the started screen can read its arguments with
     * de_getBundle.
     */
    public void de_startActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtra(getPackageName(), bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    /**
     * Each de_setResult overload puts a single extra, sets the result and finishes at once. To
     * return several values, pass a Bundle, an array or a Serializable.
     */
    public void de_setResult(int resultCode, final String key, final String value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final String[] value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final int value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final int[] value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final boolean value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final boolean[] value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final char value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final char[] value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final double value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final double[] value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final Serializable value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final long value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }

    public void de_setResult(int resultCode, final String key, final long[] value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }


    /**
     * The Bundle goes in under the caller's key, not the package-name key that de_getBundle looks
     * for.
     */
    public void de_setResult(int resultCode, final String key, final Bundle value) {
        Intent mIntent = new Intent();
        mIntent.putExtra(key, value);
        setResult(resultCode, mIntent);
        finish();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //让内容延伸到状态栏下，并使用浅色状态栏样式
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Here color is an ARGB value, unlike the resource ids in initTopNavigation. A value of -1
     * selects transparent, and since -1 is also opaque white in ARGB, white cannot be chosen
     * through this parameter.
     */
    public void initStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //让内容延伸到状态栏下，并使用浅色状态栏样式
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            if (color == -1) {
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.setStatusBarColor(color);
            }
        }
    }


    /**
     * 隐藏虚拟键盘
     */
    public void de_hideSoftInput() {

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // With no focused view there is no window token to pass, so nothing is hidden.
        if (this.getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }


    /**
     * 打开软键盘
     */

    public void de_showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // This toggles the keyboard, so if it is already showing, the call hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * The return type is inferred at the call site. Assigning a view to a type it does not have
     * throws ClassCastException there.
     */
    protected <T extends View> T getView(int id) {
        return findViewById(id);
    }


    public interface listenerLeft {
        void OnClick();
    }

    public interface listenerRight {
        void OnClick();
    }

    /**
     * Each side holds a single listener, and a new registration replaces the previous one.
     */
    public void OnclickLeft(listenerLeft listen) {
        this.de_listenerLeft = listen;
    }

    public void OnclickRight(listenerRight listen) {
        this.de_listenerRight = listen;
    }


    /**
     * The counter runs through 2 to 6, so at most five attempts proceed; later calls return
     * without calling the listener. Even counts try url1 first and odd counts url2 first. For
     * example, the first call uses (url1, url2) and the second uses (url2, url1).
     */
    public void checkUrl(String url1, String url2, RequestListener requestListener) {
        de_checkUrlTimes++;
        if (de_checkUrlTimes > 6) {
            return;
        }
        // Stored before the request because urlListener forwards both outcomes to it.
        this.de_requestListener = requestListener;
        GetUrlUtils.checkUrl(de_checkUrlTimes % 2 == 0 ? url1 : url2, de_checkUrlTimes % 2 == 0 ? url2 : url1, urlListener);
    }


    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            // The URL is saved globally before success is reported, so the listener can already
            // use the new API address.
            UrlValueUtils.de_setApiUrl(url);
            de_requestListener.success();
        }

        @Override
        public void fali() {
            de_requestListener.fail();

        }
    };

    public interface RequestListener {
        void success();

        void fail();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN and always passes the event on to super, so the tapped view
        // still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Compares window-relative bounds with strict inequalities, so a tap exactly on an edge counts
     * as outside. For example, for an EditText at left 100 and width 200, a tap at x 150 keeps the
     * keyboard and a tap at x 300 hides it.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            Log.e("TAG", "x: " + event.getX() + "         rawX:" + event.getRawX());
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }


}
