/*
 * Wires the views of Se_CommentActivity's screen into its fields and makes taps on the send image
 * call its Send method. The constructor does all the lookups under one root view. unbind then
 * nulls those fields and detaches the send listener, and it may run only once.
 */
package com.jalnevo.Sechs.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevo.Sechs.R;

public class Se_CommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private Se_CommentActivity target;

  /**
   * Kept only so that unbind can detach the listener it installed on this exact view.
   */
  private View sendIVView;

  public Se_CommentActivity_ViewBinding(Se_CommentActivity target) {
    // The search root is the window's decor view, so the activity's content view must be set first
    // or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public Se_CommentActivity_ViewBinding(final Se_CommentActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content'", TextView.class);
    target.dianzhanIV = Utils.findRequiredViewAsType(source, R.id.dianzhan_iv, "field 'dianzhanIV'", ImageView.class);
    target.dianzhanTV = Utils.findRequiredViewAsType(source, R.id.dianzhan_tv, "field 'dianzhanTV'", TextView.class);
    target.jubaoIV = Utils.findRequiredViewAsType(source, R.id.jubao_iv, "field 'jubaoIV'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.commentlistview, "field 'listView'", ListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.content_ed, "field 'editText'", EditText.class);
    // One lookup serves both the sendIV field and the click source; the description text only
    // appears in the error when send_iv is missing.
    view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIV' and method 'Send'");
    target.sendIV = Utils.castView(view, R.id.send_iv, "field 'sendIV'", ImageView.class);
    sendIVView = view;
    // The debouncing listener ignores a tap that follows another before the main thread moves on,
    // so a double tap runs Send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Send();
      }
    });
  }

  @Override
  public void unbind() {
    Se_CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.nick = null;
    target.content = null;
    target.dianzhanIV = null;
    target.dianzhanTV = null;
    target.jubaoIV = null;
    target.listView = null;
    target.editText = null;
    target.sendIV = null;

    // The anonymous listener captured the activity, so removing it stops the view from keeping the
    // activity reachable.
    sendIVView.setOnClickListener(null);
    sendIVView = null;
  }
}
