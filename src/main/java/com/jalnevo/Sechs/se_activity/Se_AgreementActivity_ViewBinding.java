/*
 * ButterKnife binding that looks up the agree and privacy TextViews on Se_AgreementActivity and
 * assigns them to its fields. unbind nulls them again and may run only once.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_AgreementActivity_ViewBinding implements Unbinder {
  private Se_AgreementActivity target;

  public Se_AgreementActivity_ViewBinding(Se_AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Se_AgreementActivity_ViewBinding(Se_AgreementActivity target, View source) {
    this.target = target;

    // Both lookups throw if their id is absent or the view is not a TextView.
    target.dr_AgreeTv = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'dr_AgreeTv'", TextView.class);
    target.dr_PrivaceTv = Utils.findRequiredViewAsType(source, R.id.tv_privace, "field 'dr_PrivaceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Se_AgreementActivity target = this.target;
    // A second unbind call throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dr_AgreeTv = null;
    target.dr_PrivaceTv = null;
  }
}
