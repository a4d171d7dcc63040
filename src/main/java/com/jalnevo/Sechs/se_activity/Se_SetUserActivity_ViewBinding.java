/*
 * Binds the head image, nickname input and sign input of Se_SetUserActivity, and calls its
 * no-argument onClick when the head image is tapped. unbind nulls all three fields and detaches
 * that listener, and it throws if run twice.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_SetUserActivity_ViewBinding implements Unbinder {
  private Se_SetUserActivity target;

  private View headIVView;

  public Se_SetUserActivity_ViewBinding(Se_SetUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Se_SetUserActivity_ViewBinding(final Se_SetUserActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used both for the headIV field and as the click source.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'onClick'");
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    headIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, since the head image is the only view wired to it.
        target.onClick();
      }
    });
    target.nickEd = Utils.findRequiredViewAsType(source, R.id.nick_ed, "field 'nickEd'", EditText.class);
    target.signEd = Utils.findRequiredViewAsType(source, R.id.sign_ed, "field 'signEd'", EditText.class);
  }

  @Override
  public void unbind() {
    Se_SetUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIV = null;
    target.nickEd = null;
    target.signEd = null;

    // Removing the listener stops the image view from holding the activity through the captured
    // target.
    headIVView.setOnClickListener(null);
    headIVView = null;
  }
}
