/*
 * ButterKnife binding for MainActivity. Its constructor finds eight views (four ImageViews and
 * four TextViews) under a root view and writes them into the activity's fields. unbind later nulls
 * those same fields, so the activity drops its view references.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole view hierarchy.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.phoneIV = Utils.findRequiredViewAsType(source, R.id.phone_Iv, "field 'phoneIV'", ImageView.class);
    target.taohuaIV = Utils.findRequiredViewAsType(source, R.id.taohua_Iv, "field 'taohuaIV'", ImageView.class);
    target.tuodanIV = Utils.findRequiredViewAsType(source, R.id.tuodan_Iv, "field 'tuodanIV'", ImageView.class);
    target.myIV = Utils.findRequiredViewAsType(source, R.id.my_Iv, "field 'myIV'", ImageView.class);
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.phone_Tv, "field 'phoneTV'", TextView.class);
    target.taohuaTV = Utils.findRequiredViewAsType(source, R.id.taohua_Tv, "field 'taohuaTV'", TextView.class);
    target.tuodanTV = Utils.findRequiredViewAsType(source, R.id.tuodan_Tv, "field 'tuodanTV'", TextView.class);
    target.myTV = Utils.findRequiredViewAsType(source, R.id.my_Tv, "field 'myTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind works only once. The target is read and cleared first, so a second call finds null
    // and throws instead of nulling fields twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneIV = null;
    target.taohuaIV = null;
    target.tuodanIV = null;
    target.myIV = null;
    target.phoneTV = null;
    target.taohuaTV = null;
    target.tuodanTV = null;
    target.myTV = null;
  }
}
