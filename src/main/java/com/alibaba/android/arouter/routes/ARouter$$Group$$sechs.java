/*
 * Registers the activity routes of the "sechs" group by filling a caller-supplied map, keyed by
 * path string, with a RouteMeta per route. Each RouteMeta names the target activity class, repeats
 * the path, names the group and, for some routes, carries a map from parameter name to an integer
 * type code. The caller supplies the map and later reads routes from it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_activity.Se_AgreementActivity;
import com.jalnevo.Sechs.se_activity.Se_AnnounceActivity;
import com.jalnevo.Sechs.se_activity.Se_CommentActivity;
import com.jalnevo.Sechs.se_activity.Se_ConVersationActivity;
import com.jalnevo.Sechs.se_activity.Se_DynamicActivity;
import com.jalnevo.Sechs.se_activity.Se_LabelActivty;
import com.jalnevo.Sechs.se_activity.Se_LoginActivity;
import com.jalnevo.Sechs.se_activity.Se_ProposalActivity;
import com.jalnevo.Sechs.se_activity.Se_SetActivity;
import com.jalnevo.Sechs.se_activity.Se_SetUserActivity;
import com.jalnevo.Sechs.se_activity.Se_TextActivity;
import com.jalnevo.Sechs.se_activity.Se_VoiceActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so each loadInto call writes the same thirteen entries again.
 */
public class ARouter$$Group$$sechs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key equals the path passed to build, and each path starts with "/sechs/" to match the
    // group argument; editing one copy without the other makes the key and the stored path
    // disagree.
    atlas.put("/sechs/agreement", RouteMeta.build(RouteType.ACTIVITY, Se_AgreementActivity.class, "/sechs/agreement", "sechs", null, -1, Integer.MIN_VALUE));
    atlas.put("/sechs/announce", RouteMeta.build(RouteType.ACTIVITY, Se_AnnounceActivity.class, "/sechs/announce", "sechs", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass filled in its initializer; this route
    // declares two parameters, while routes passing null declare none.
    atlas.put("/sechs/comment", RouteMeta.build(RouteType.ACTIVITY, Se_CommentActivity.class, "/sechs/comment", "sechs", new HashMap<String, Integer>() {{put("tuodan", 9); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sechs/dynamic", RouteMeta.build(RouteType.ACTIVITY, Se_DynamicActivity.class, "/sechs/dynamic", "sechs", null, -1, Integer.MIN_VALUE));
    atlas.put("/sechs/label", RouteMeta.build(RouteType.ACTIVITY, Se_LabelActivty.class, "/sechs/label", "sechs", null, -1, Integer.MIN_VALUE));
    atlas.put("/sechs/login", RouteMeta.build(RouteType.ACTIVITY, Se_LoginActivity.class, "/sechs/login", "sechs", null, -1, Integer.MIN_VALUE));
    // The path "/sechs/main" leads to MainActivity, the only target here without the Se_ prefix.
    atlas.put("/sechs/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/sechs/main", "sechs", null, -1, Integer.MIN_VALUE));
    atlas.put("/sechs/proposal", RouteMeta.build(RouteType.ACTIVITY, Se_ProposalActivity.class, "/sechs/proposal", "sechs", null, -1, Integer.MIN_VALUE));
    // The path "record" leads to Se_ConVersationActivity, so a route cannot be found from its
    // class name alone.
    atlas.put("/sechs/record", RouteMeta.build(RouteType.ACTIVITY, Se_ConVersationActivity.class, "/sechs/record", "sechs", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sechs/set", RouteMeta.build(RouteType.ACTIVITY, Se_SetActivity.class, "/sechs/set", "sechs", null, -1, Integer.MIN_VALUE));
    atlas.put("/sechs/setuser", RouteMeta.build(RouteType.ACTIVITY, Se_SetUserActivity.class, "/sechs/setuser", "sechs", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sechs/text", RouteMeta.build(RouteType.ACTIVITY, Se_TextActivity.class, "/sechs/text", "sechs", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
    // Entries go in by put, so if the map already holds one of these paths, that entry is
    // replaced.
    atlas.put("/sechs/voice", RouteMeta.build(RouteType.ACTIVITY, Se_VoiceActivity.class, "/sechs/voice", "sechs", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
  }
}
