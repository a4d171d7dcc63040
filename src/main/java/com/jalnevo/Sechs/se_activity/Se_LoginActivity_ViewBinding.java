/*
 * Binds the login text view to Se_LoginActivity.loginTV and makes a tap on it call login. unbind
 * reverses both steps and throws if it is called a second time.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_LoginActivity_ViewBinding implements Unbinder {
  private Se_LoginActivity target;

  /**
   * Held so that unbind removes the listener from the same view instance it was set on.
   */
  private View loginTVView;

  public Se_LoginActivity_ViewBinding(Se_LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Se_LoginActivity_ViewBinding(final Se_LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTV' and method 'login'");
    target.loginTV = Utils.castView(view, R.id.login_tv, "field 'loginTV'", TextView.class);
    loginTVView = view;
    // Closely repeated taps are debounced, so a double tap does not start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    Se_LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTV = null;

    loginTVView.setOnClickListener(null);
    loginTVView = null;
  }
}
