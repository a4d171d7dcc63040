/*
 * Shows a full-width, dimmed popup with one remotely loaded, round-cornered image and an optional
 * close button. The constructor only stores its inputs. builder() inflates the layout, starts the
 * Glide load, wires the clicks and creates the Dialog. show() and dissmiss() then act on that
 * Dialog, so builder() must run before show(). Tapping the image reports to the caller's listener.
 */
package com.jalnevo.Sechs.se_dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_utils.Se_ScreenUtil;

public class Se_DialogLoadBean {
    private Context dr_context;
    private View dr_view;
    private Dialog dr_dialog;
    private String dr_imgPath;
    private boolean dr_showClose;
    private OnClickListener dr_listener;

    /**
     * Single callback, fired each time the image is tapped, whether or not the popup closes first.
     */
    public interface OnClickListener{
        void onClick();
    }

    public Se_DialogLoadBean(Context dr_context, String dr_imgPath, boolean dr_showClose,OnClickListener listener) {
        this.dr_context = dr_context;
        this.dr_imgPath = dr_imgPath;
        this.dr_showClose = dr_showClose;
        this.dr_listener = listener;
    }
    /**
     * Creates the view and Dialog afresh on every call. Calling it twice replaces dr_dialog, and
     * the earlier Dialog is no longer reachable through dissmiss().
     */
    public Se_DialogLoadBean builder(){
        dr_view = LayoutInflater.from(dr_context).inflate(R.layout.dialog_loadbean,null);
        Log.e("圖片地址",""+dr_imgPath);
        // The corner radius is 10 dp, converted to pixels for the current screen density, so
        // corners look the same size on any device.
        Glide.with(dr_context).load(dr_imgPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(Se_ScreenUtil.dip2px(dr_context, 10)))).into((ImageView)dr_view.findViewById(R.id.img_content));
        dr_view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        dr_view.findViewById(R.id.img_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes on an image tap only when the close button is shown. With
                // dr_showClose false it stays open and the listener alone decides what happens
                // next.
                if(dr_showClose) dr_dialog.dismiss();
                dr_listener.onClick();
            }
        });
        if(dr_showClose){
            dr_view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        }else {
            dr_view.findViewById(R.id.img_close).setVisibility(View.GONE);
        }
        dr_dialog = new Dialog(dr_context, R.style.DialogStyle);
        dr_dialog.setCanceledOnTouchOutside(false);
        // Clears the window's default padding so the MATCH_PARENT width really reaches the screen
        // edges.
        dr_dialog.getWindow().getDecorView().setPadding(0,0,0,0);
        dr_dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams attributes = dr_dialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dr_dialog.getWindow().setAttributes(attributes);
        dr_dialog.setContentView(dr_view);
        return this;
    }
    public void show(){
        // Together with setCanceledOnTouchOutside(false), this blocks the back key and outside
        // taps, so only the close button or an image tap can close it.
        dr_dialog.setCancelable(false);
        dr_dialog.show();
    }
    public void dissmiss(){
        if(null != dr_dialog && dr_dialog.isShowing()){
            dr_dialog.dismiss();
        }
    }
}
