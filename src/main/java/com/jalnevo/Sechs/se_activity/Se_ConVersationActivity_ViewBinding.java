/*
 * Assigns the record list view from the activity's view tree to Se_ConVersationActivity.listView
 * and sets that field back to null in unbind.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_ConVersationActivity_ViewBinding implements Unbinder {
  private Se_ConVersationActivity target;

  public Se_ConVersationActivity_ViewBinding(Se_ConVersationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Se_ConVersationActivity_ViewBinding(Se_ConVersationActivity target, View source) {
    this.target = target;

    // Throws if record_lv is missing from the layout or is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.record_lv, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    Se_ConVersationActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
