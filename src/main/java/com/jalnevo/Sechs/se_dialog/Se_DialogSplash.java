/*
 * Shows a full-width consent popup with cancel and agree buttons and two text links that open
 * Se_AgreementActivity. It must be created with a BaseActivity, because the links start that
 * activity through it. builder() inflates the layout and builds the Dialog, which show() then
 * displays. Both buttons report to the caller's listener and then close the popup.
 */
package com.jalnevo.Sechs.se_dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_activity.Se_AgreementActivity;
import com.jalnevo.Sechs.se_bean.BaseActivity;

public class Se_DialogSplash {
    private BaseActivity dr_context;
    private View dr_view;
    private Dialog dr_dialog;
    private OnClickListener dr_listener;

    /**
     * Callback pair; each method runs before the Dialog is dismissed, so the popup is still
     * showing during the call.
     */
    public interface OnClickListener {
        void dr_cancel();

        void dr_agree();
    }

    public Se_DialogSplash(BaseActivity dr_context, OnClickListener listener) {
        this.dr_context = dr_context;
        this.dr_listener = listener;
    }

    /**
     * Must run before show(), since show() uses the dr_dialog it creates.
     */
    public Se_DialogSplash builder() {
        dr_view = LayoutInflater.from(dr_context).inflate(R.layout.dialog_splash, null);
        dr_view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dr_listener.dr_cancel();
                dr_dialog.dismiss();
            }
        });
        dr_view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dr_listener.dr_agree();
                dr_dialog.dismiss();

            }
        });
        // Both links share one listener, which tells them apart by view id.
        dr_view.findViewById(R.id.text1).setOnClickListener(clickListener);
        dr_view.findViewById(R.id.text2).setOnClickListener(clickListener);

        dr_dialog = new Dialog(dr_context, R.style.DialogStyle);
        // Outside taps cannot close it. setCancelable is never turned off, though, so the back key
        // still dismisses it without calling dr_cancel or dr_agree.
        dr_dialog.setCanceledOnTouchOutside(false);
        dr_dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams attributes = dr_dialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dr_dialog.getWindow().setAttributes(attributes);
        dr_dialog.setContentView(dr_view);
        return this;
    }

    public void show() {
        dr_dialog.show();
    }

    /**
     * Null-checked, so it is harmless before builder() or after the popup has closed.
     */
    public void dissmiss() {
        if (null != dr_dialog && dr_dialog.isShowing()) {
            dr_dialog.dismiss();
        }
    }

    /**
     * Opens the agreement screen and closes the popup without calling either listener method, so
     * the user can return and still choose. text1 sends Type 2, and text2, or any other view given
     * this listener, sends Type 1.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            if (v.getId() == R.id.text1) {
                bundle.putInt("Type", 2);
            } else {
                bundle.putInt("Type", 1);
            }
            dr_context.de_startActivity(Se_AgreementActivity.class, bundle, false);
            dissmiss();
        }
    };
}
