/*
 * Base fragment that fills a shared top bar from views under de_rootView: title text, optional
 * left and right icons, and optional right text. It also offers helpers to open an activity and to
 * hide the soft keyboard. Each initTopNavigation overload looks up the four bar views through
 * getView, so de_rootView must be assigned before any of them runs. Click handlers installed on
 * the bar forward to de_listenerLeft and de_listenerRight. Those fields are read at click time, so
 * they can be set through de_OnclickLeft or de_OnclickRight before or after the bar is built.
 */
package com.jalnevo.Sechs.se_bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalnevo.Sechs.R;

public abstract class BaseFragment extends Fragment {
    /**
     * Cached bar views; each initTopNavigation call looks them up again and overwrites these
     * fields.
     */
    private TextView de_TitleTV, de_RightTV;
    private ImageView de_RightIV, de_LeftIV;
    /**
     * Root view that getView searches; while it is null, every lookup throws NullPointerException.
     */
    protected View de_rootView;
    /**
     * Called by the right icon or right text click handler; while null, those clicks do nothing.
     */
    public BaseActivity.listenerRight de_listenerRight;
    public BaseActivity.listenerLeft de_listenerLeft;

    /**
     * 无左右侧图标
     *
     * @param titleBackgroundColor 标题栏背景颜色
     * @param titleTextColor       标题文字颜色
     */
    public void initTopNavigation(String title, int titleBackgroundColor, int titleTextColor) {

        // Plain title bar with all three side widgets hidden. A color argument of -1 keeps the
        // layout's own color, and any other value is read as a color resource id; for example,
        // titleTextColor -1 skips the setTextColor call.
        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);
        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setVisibility(View.GONE);
        de_LeftIV.setVisibility(View.GONE);
        de_TitleTV.setText(title);
        if (titleBackgroundColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(titleBackgroundColor));
        }
        if (titleTextColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(titleTextColor));
        }
    }

    /**
     * 无右侧图标
     *
     * @param leftIconResource     左图标
     * @param titleBackgroundColor 标题栏背景颜色
     * @param titleTextColor       标题文字颜色
     */
    public void initTopNavigation(int leftIconResource, String title, int titleBackgroundColor, int titleTextColor) {

        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);

        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setVisibility(View.GONE);
        // With -1 the left icon keeps whatever image the layout gives it, but it is still made
        // visible and clickable.
        if (leftIconResource != -1) {
            de_LeftIV.setImageResource(leftIconResource);
        }
        de_LeftIV.setVisibility(View.VISIBLE);
        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (de_listenerLeft != null) {

                    de_listenerLeft.OnClick();
                }
            }
        });
        de_TitleTV.setText(title);
        if (titleBackgroundColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(titleBackgroundColor));
        }

        if (titleTextColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(titleTextColor));
        }
    }

    /**
     * 带左右图标的导航栏
     *
     * @param leftIconResource     左图标
     * @param titleBackgroundColor 标题栏背景颜色
     * @param rightIconResource    右图标
     * @param titleTextColor       标题文字颜色
     */
    public void initTopNavigation(int leftIconResource, String title, int titleBackgroundColor, int rightIconResource, int titleTextColor) {
        de_TitleTV = getView(R.id.title_tv);
        // A null title hides the title view, and the later setText(null) leaves it empty.
        if (title == null) {

            de_TitleTV.setVisibility(View.GONE);
        }
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);
        de_RightTV.setVisibility(View.GONE);
        if (leftIconResource != -1) {
            de_LeftIV.setImageResource(leftIconResource);
        }
        // The right icon gets no -1 check, so rightIconResource is passed to setImageResource as
        // is. Neither icon's visibility is changed here, so both keep what the layout or an
        // earlier call set.
        de_RightIV.setImageResource(rightIconResource);
        de_RightIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerRight != null) {

                    de_listenerRight.OnClick();
                }
            }
        });
        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerLeft != null) {
                    de_listenerLeft.OnClick();
                }
            }
        });
        de_TitleTV.setText(title);
        if (titleBackgroundColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(titleBackgroundColor));
        }
        if (titleTextColor != -1) {
            de_TitleTV.setTextColor(getResources().getColor(titleTextColor));
        }
    }

    /**
     * 带右文字
     *
     * @param leftIconResource     左图标
     * @param titleBackgroundColor 标题栏背景颜色
     * @param titleTextColor       标题文字颜色
     * @param rightText            右文字的内容
     */
    public void initTopNavigation(int leftIconResource, String title, int titleBackgroundColor, String rightText, int titleTextColor) {

        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);
        if (leftIconResource != -1) {
            de_LeftIV.setImageResource(leftIconResource);
        }
        de_RightIV.setVisibility(View.GONE);
        // The right text view's visibility is not touched, so it stays as the layout or an earlier
        // call left it. Both it and the left icon forward clicks to the stored listeners.
        de_RightTV.setText(rightText);
        de_RightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerRight != null) {

                    de_listenerRight.OnClick();
                }
            }
        });

        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerLeft != null) {

                    de_listenerLeft.OnClick();

                }
            }
        });
        de_TitleTV.setText(title);
        if (titleBackgroundColor != -1) {
            de_TitleTV.setBackgroundColor(getResources().getColor(titleBackgroundColor));
        }
        if (titleTextColor != -1) {

            de_TitleTV.setTextColor(getResources().getColor(titleTextColor));
        }

    }

    /**
     * setOnclickListener左
     */
    public void de_OnclickLeft(BaseActivity.listenerLeft listenerLeft) {
        // Only stores the listener; the handlers installed by initTopNavigation read this field on
        // each click.
        this.de_listenerLeft = listenerLeft;
    }

    public void de_OnclickRight(BaseActivity.listenerRight listenerRight) {
        this.de_listenerRight = listenerRight;
    }

    /**
     * 设置点击事件右侧
     */
    public interface listenerRight {
        void OnClick();
    }

    /**
     * 设置点击事件左侧
     */
    public interface listenerLeft {
        void OnClick();

    }


    /**
     * The bundle goes into one extra keyed by the host activity's package name, so the started
     * activity must read it with that same key. A null bundle adds no extra, and both getActivity
     * calls need the fragment to be attached.
     */
    public void startActivity(Class<? extends Activity> clazz, Bundle md) {
        Intent i = new Intent();
        i.setClass(getActivity(), clazz);
        if (md != null) {
            String mKey = getActivity().getPackageName();
            i.putExtra(mKey, md);
        }
        getActivity().startActivity(i);
    }

    public void hideSoftInput() {
        InputMethodManager mInputMethodManager;
        mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the window's soft input mode is not exactly
        // SOFT_INPUT_STATE_HIDDEN and some view has focus, because the window token comes from the
        // focused view. HIDE_NOT_ALWAYS leaves a keyboard that was shown explicitly open.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {// 隐藏软键盘
            if (getActivity().getCurrentFocus() != null) {
                mInputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The return type is inferred from the caller's assignment, so asking for the wrong view type
     * fails with ClassCastException at the caller.
     */
    protected <T extends View> T getView(int id) {
        return de_rootView.findViewById(id);
    }
}
