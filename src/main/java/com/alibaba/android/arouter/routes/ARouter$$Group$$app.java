/*
 * Registers each activity route of the "app" group into the router's atlas map, keyed by route
 * string. The router calls loadInto when the group is first needed. Navigation then looks up the
 * key and reads the stored RouteMeta: the target activity class, a lowercase path, the group name,
 * a map of expected extra names to type codes, a priority of -1 and an int extra field. Each call
 * builds all 27 entries again, and putting a key that is already present replaces its earlier
 * RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velnotix.app.MainActivity;
import com.velnotix.app.ui.activity.about.AboutActivity;
import com.velnotix.app.ui.activity.account.AccountActivity;
import com.velnotix.app.ui.activity.aiFix.AiFixActivity;
import com.velnotix.app.ui.activity.aiFix.result.AiFixResultActivity;
import com.velnotix.app.ui.activity.aiWrite.AiWriteActivity;
import com.velnotix.app.ui.activity.aiWriteResult.AiWriteResultActivity;
import com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffActivity;
import com.velnotix.app.ui.activity.camera.CameraActivity;
import com.velnotix.app.ui.activity.codeLogin.CodeLoginActivity;
import com.velnotix.app.ui.activity.create.CreateActivity;
import com.velnotix.app.ui.activity.editInscription.EditInscriptionActivity;
import com.velnotix.app.ui.activity.extractResult.ExtractResultActivity;
import com.velnotix.app.ui.activity.feedbak.FeedBackActivity;
import com.velnotix.app.ui.activity.floatsetting.FloatSettingActivity;
import com.velnotix.app.ui.activity.inscriptionBoard.InscriptionBoardActivity;
import com.velnotix.app.ui.activity.linkExtract.LinkExtractActivity;
import com.velnotix.app.ui.activity.logOff.LogOffActivity;
import com.velnotix.app.ui.activity.multimedia.MultimediaActivity;
import com.velnotix.app.ui.activity.preLogin.PreLoginActivity;
import com.velnotix.app.ui.activity.prohibitedWord.ProhibitedWordActivity;
import com.velnotix.app.ui.activity.report.ReportActivity;
import com.velnotix.app.ui.activity.user.UserInfoActivity;
import com.velnotix.app.ui.activity.vip.VipActivity;
import com.velnotix.app.ui.activity.watermark.WatermarkActivity;
import com.velnotix.app.ui.activity.watermark.result.WatermarkResultActivity;
import com.velnotix.app.ui.activity.web.WebActivity;

import java.util.Map;

/**
 * Implementing IRouteGroup lets the router fill its table for the "app" group from this class
 * alone; the class keeps no state of its own.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their mixed case, as "/app/About" does, while the path argument is lowercased to
    // "/app/about". A lookup must use the key's exact spelling. A null params map means the route
    // declares no injectable extras.
    atlas.put("/app/About", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/about", "app", null, -1, Integer.MIN_VALUE));
    // The last argument is the route's int extra, which an interceptor can read from the postcard.
    // Every route here carries either 2 or Integer.MIN_VALUE, so changing this number moves the
    // route from one set to the other.
    atlas.put("/app/Account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/app/account", "app", null, -1, 2));
    // The params map names each extra the activity receives, with a numeric type code. "id" and
    // "titleId" share code 3, while "chat" and "title" share code 8. Extras with the same code are
    // injected the same way. Each double-brace initializer builds a new anonymous HashMap subclass
    // on every call.
    atlas.put("/app/AiFix", RouteMeta.build(RouteType.ACTIVITY, AiFixActivity.class, "/app/aifix", "app", new java.util.HashMap<String, Integer>(){{put("id", 3); put("chat", 8); put("title", 8); put("titleId", 3); put("isWrite", 0); }}, -1, 2));
    atlas.put("/app/ApplyLogOff", RouteMeta.build(RouteType.ACTIVITY, ApplyLogOffActivity.class, "/app/applylogoff", "app", null, -1, 2));
    atlas.put("/app/Camera", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/app/camera", "app", new java.util.HashMap<String, Integer>(){{put("type", 8); put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/CodeLogin", RouteMeta.build(RouteType.ACTIVITY, CodeLoginActivity.class, "/app/codelogin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/Create", RouteMeta.build(RouteType.ACTIVITY, CreateActivity.class, "/app/create", "app", new java.util.HashMap<String, Integer>(){{put("path", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/EditInscription", RouteMeta.build(RouteType.ACTIVITY, EditInscriptionActivity.class, "/app/editinscription", "app", new java.util.HashMap<String, Integer>(){{put("inscription", 8); put("title", 8); }}, -1, 2));
    // The same extra name can carry different codes on different routes. "list" is 3 here, 8 on
    // FixResult and 1 on WatermarkResult, so each map must match the fields of its own activity.
    atlas.put("/app/ExtractResult", RouteMeta.build(RouteType.ACTIVITY, ExtractResultActivity.class, "/app/extractresult", "app", new java.util.HashMap<String, Integer>(){{put("url", 8); put("list", 3); put("hybridId", 8); }}, -1, 2));
    atlas.put("/app/FeedBack", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/app/feedback", "app", null, -1, 2));
    atlas.put("/app/FixResult", RouteMeta.build(RouteType.ACTIVITY, AiFixResultActivity.class, "/app/fixresult", "app", new java.util.HashMap<String, Integer>(){{put("inscription", 8); put("list", 8); }}, -1, 2));
    // "floatVideoBean" uses code 9, which differs from the 3 and 8 used for plain fields elsewhere
    // in this group.
    atlas.put("/app/FloatSetting", RouteMeta.build(RouteType.ACTIVITY, FloatSettingActivity.class, "/app/floatsetting", "app", new java.util.HashMap<String, Integer>(){{put("floatVideoBean", 9); put("keywords", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/InscriptionBoard", RouteMeta.build(RouteType.ACTIVITY, InscriptionBoardActivity.class, "/app/inscriptionboard", "app", new java.util.HashMap<String, Integer>(){{put("content", 8); put("uri", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/LinkExtract", RouteMeta.build(RouteType.ACTIVITY, LinkExtractActivity.class, "/app/linkextract", "app", new java.util.HashMap<String, Integer>(){{put("code", 8); }}, -1, 2));
    atlas.put("/app/LogOff", RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, "/app/logoff", "app", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, 2));
    atlas.put("/app/Multimedia", RouteMeta.build(RouteType.ACTIVITY, MultimediaActivity.class, "/app/multimedia", "app", new java.util.HashMap<String, Integer>(){{put("uri", 9); }}, -1, 2));
    // The login entry routes, PreLogin here and CodeLogin above, use Integer.MIN_VALUE like About
    // and Web rather than 2.
    atlas.put("/app/PreLogin", RouteMeta.build(RouteType.ACTIVITY, PreLoginActivity.class, "/app/prelogin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ProhibitedWord", RouteMeta.build(RouteType.ACTIVITY, ProhibitedWordActivity.class, "/app/prohibitedword", "app", new java.util.HashMap<String, Integer>(){{put("content", 8); }}, -1, 2));
    atlas.put("/app/Report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/app/report", "app", null, -1, 2));
    atlas.put("/app/UserInfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/app/userinfo", "app", null, -1, 2));
    atlas.put("/app/Vip", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/app/vip", "app", new java.util.HashMap<String, Integer>(){{put("from", 8); }}, -1, 2));
    atlas.put("/app/Watermark", RouteMeta.build(RouteType.ACTIVITY, WatermarkActivity.class, "/app/watermark", "app", null, -1, 2));
    // This route declares four codes across four extras: 3 for both dimensions, 1 for "list" and 0
    // for "video".
    atlas.put("/app/WatermarkResult", RouteMeta.build(RouteType.ACTIVITY, WatermarkResultActivity.class, "/app/watermarkresult", "app", new java.util.HashMap<String, Integer>(){{put("width", 3); put("height", 3); put("list", 1); put("video", 0); }}, -1, 2));
    atlas.put("/app/Web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web", "app", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // This key begins in lowercase, unlike most keys here, so callers must write "/app/aiWrite"
    // exactly.
    atlas.put("/app/aiWrite", RouteMeta.build(RouteType.ACTIVITY, AiWriteActivity.class, "/app/aiwrite", "app", new java.util.HashMap<String, Integer>(){{put("chatId", 8); put("type", 8); }}, -1, 2));
    atlas.put("/app/aiWriteResult", RouteMeta.build(RouteType.ACTIVITY, AiWriteResultActivity.class, "/app/aiwriteresult", "app", new java.util.HashMap<String, Integer>(){{put("inscription", 8); put("user", 3); }}, -1, 2));
    // The main activity route declares no extras and carries Integer.MIN_VALUE.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
  }
}
