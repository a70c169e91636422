/*
 * Maps layout resources to their binding classes for the data binding framework. A layout resource
 * id is first turned into a local index from 1 to 36 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that index, checks the root view's tag against the string
 * expected for that layout, and builds the matching binding. getLayoutId goes the other way, from
 * a tag string to a layout id, and convertBrIdToString turns a variable id into a name; both read
 * static tables held in LayoutIds and BindingVariables. collectDependencies names three further
 * mappers from libraries, which cover layouts this class does not know.
 */
package com.velnotix.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.databinding.ActivityAboutBindingImpl;
import com.velnotix.app.databinding.ActivityAccountBindingImpl;
import com.velnotix.app.databinding.ActivityAiFixBindingImpl;
import com.velnotix.app.databinding.ActivityAiFixResultBindingImpl;
import com.velnotix.app.databinding.ActivityAiWriteBindingImpl;
import com.velnotix.app.databinding.ActivityAiWriteResultBindingImpl;
import com.velnotix.app.databinding.ActivityApplyLogOffBindingImpl;
import com.velnotix.app.databinding.ActivityCameraBindingImpl;
import com.velnotix.app.databinding.ActivityCodeLoginPhoneBindingImpl;
import com.velnotix.app.databinding.ActivityCreateBindingImpl;
import com.velnotix.app.databinding.ActivityEditInscriptionBindingImpl;
import com.velnotix.app.databinding.ActivityExtractResultBindingImpl;
import com.velnotix.app.databinding.ActivityFeedBackBindingImpl;
import com.velnotix.app.databinding.ActivityFloatSettingBindingImpl;
import com.velnotix.app.databinding.ActivityInscriptionBoardBindingImpl;
import com.velnotix.app.databinding.ActivityLinkExtractBindingImpl;
import com.velnotix.app.databinding.ActivityLogOffBindingImpl;
import com.velnotix.app.databinding.ActivityMultimediaBindingImpl;
import com.velnotix.app.databinding.ActivityPreLoginBindingImpl;
import com.velnotix.app.databinding.ActivityProhibitedWordBindingImpl;
import com.velnotix.app.databinding.ActivityReportBindingImpl;
import com.velnotix.app.databinding.ActivitySplashingBindingImpl;
import com.velnotix.app.databinding.ActivityUserInfoBindingImpl;
import com.velnotix.app.databinding.ActivityVerifyCodePhoneBindingImpl;
import com.velnotix.app.databinding.ActivityVideoPreviewBindingImpl;
import com.velnotix.app.databinding.ActivityVipBindingImpl;
import com.velnotix.app.databinding.ActivityWaterMarkBindingImpl;
import com.velnotix.app.databinding.ActivityWatermarkResultBindingImpl;
import com.velnotix.app.databinding.ActivityWebBindingImpl;
import com.velnotix.app.databinding.FragmentExtractBindingImpl;
import com.velnotix.app.databinding.FragmentHomeBindingImpl;
import com.velnotix.app.databinding.FragmentLinkBindingImpl;
import com.velnotix.app.databinding.FragmentMineBindingImpl;
import com.velnotix.app.databinding.FragmentMultimediaBindingImpl;
import com.velnotix.app.databinding.FragmentOutLinkBindingImpl;
import com.velnotix.app.databinding.PrivacyLayoutBindingImpl;

import app.binding.BindingVariables;
import app.binding.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields; every lookup reads the static tables, which are filled once when the
 * class is initialised, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". Each index must be unique and
   * must match exactly one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYAIFIX = 3;

  private static final int LAYOUT_ACTIVITYAIFIXRESULT = 4;

  private static final int LAYOUT_ACTIVITYAIWRITE = 5;

  private static final int LAYOUT_ACTIVITYAIWRITERESULT = 6;

  private static final int LAYOUT_ACTIVITYAPPLYLOGOFF = 7;

  private static final int LAYOUT_ACTIVITYCAMERA = 8;

  private static final int LAYOUT_ACTIVITYCODELOGINPHONE = 9;

  private static final int LAYOUT_ACTIVITYCREATE = 10;

  private static final int LAYOUT_ACTIVITYEDITINSCRIPTION = 11;

  private static final int LAYOUT_ACTIVITYEXTRACTRESULT = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFLOATSETTING = 14;

  private static final int LAYOUT_ACTIVITYINSCRIPTIONBOARD = 15;

  private static final int LAYOUT_ACTIVITYLINKEXTRACT = 16;

  private static final int LAYOUT_ACTIVITYLOGOFF = 17;

  private static final int LAYOUT_ACTIVITYMULTIMEDIA = 18;

  private static final int LAYOUT_ACTIVITYPRELOGIN = 19;

  private static final int LAYOUT_ACTIVITYPROHIBITEDWORD = 20;

  private static final int LAYOUT_ACTIVITYREPORT = 21;

  private static final int LAYOUT_ACTIVITYSPLASHING = 22;

  private static final int LAYOUT_ACTIVITYUSERINFO = 23;

  private static final int LAYOUT_ACTIVITYVERIFYCODEPHONE = 24;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 25;

  private static final int LAYOUT_ACTIVITYVIP = 26;

  private static final int LAYOUT_ACTIVITYWATERMARK = 27;

  private static final int LAYOUT_ACTIVITYWATERMARKRESULT = 28;

  private static final int LAYOUT_ACTIVITYWEB = 29;

  /**
   * Fragment layouts continue the numbering after the activity layouts. The order of the constants
   * only has to agree with the puts and the cases; it does not follow the resource ids.
   */
  private static final int LAYOUT_FRAGMENTEXTRACT = 30;

  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTLINK = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_FRAGMENTMULTIMEDIA = 34;

  private static final int LAYOUT_FRAGMENTOUTLINK = 35;

  /**
   * Highest index, and the table is created with capacity 36 to match. Adding a layout needs a new
   * constant, a put in the static block and a case in getDataBinder; a layout with a case but no
   * put is never reached.
   */
  private static final int LAYOUT_PRIVACYLAYOUT = 36;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once at class initialisation, before any method can read the table, so every lookup
    // sees all 36 entries. Keys are R.layout resource ids and values are the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_fix, LAYOUT_ACTIVITYAIFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_fix_result, LAYOUT_ACTIVITYAIFIXRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_write, LAYOUT_ACTIVITYAIWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_write_result, LAYOUT_ACTIVITYAIWRITERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_log_off, LAYOUT_ACTIVITYAPPLYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_login_phone, LAYOUT_ACTIVITYCODELOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_inscription, LAYOUT_ACTIVITYEDITINSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_result, LAYOUT_ACTIVITYEXTRACTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_setting, LAYOUT_ACTIVITYFLOATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inscription_board, LAYOUT_ACTIVITYINSCRIPTIONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_extract, LAYOUT_ACTIVITYLINKEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multimedia, LAYOUT_ACTIVITYMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_login, LAYOUT_ACTIVITYPRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prohibited_word, LAYOUT_ACTIVITYPROHIBITEDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splashing, LAYOUT_ACTIVITYSPLASHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code_phone, LAYOUT_ACTIVITYVERIFYCODEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_mark, LAYOUT_ACTIVITYWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark_result, LAYOUT_ACTIVITYWATERMARKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extract, LAYOUT_FRAGMENTEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link, LAYOUT_FRAGMENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multimedia, LAYOUT_FRAGMENTMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out_link, LAYOUT_FRAGMENTOUTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_layout, LAYOUT_PRIVACYLAYOUT);
  }

  /**
   * Returns a new list on each call holding one mapper each from the androidx base adapters,
   * com.chad.library and me.hgj.jetpackmvvm. The capacity of 3 matches the three adds. Those
   * mappers answer for binding layouts declared in those libraries, which the tables here do not
   * include.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The steps run in order: translate layoutId to a
   * local index, require a non-null tag on the view, then require that tag to equal the string for
   * that layout. Example: R.layout.fragment_home gives index 31; a view tagged
   * "layout/fragment_home_0" yields a FragmentHomeBindingImpl, while any other tag raises
   * IllegalArgumentException naming the tag received. An id absent from the table gives 0, and the
   * method returns null without touching the view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout ids are not the 1 to 36 values the switch uses, so they pass through the table
    // first.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No stored value is 0 or negative, so "> 0" is the same test as "this layout is in the
    // table".
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may carry any tag or
      // none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched. It fails here with a
        // RuntimeException, before the switch, and not with the IllegalArgumentException the cases
        // throw.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 36 has a case, and each case either returns or throws. Control falls
      // out of the switch only for an index with no case, and the table holds no such index.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so the test works for a tag of any type; a tag that
          // is not an equal String never matches and goes to the throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message joins the tag by string concatenation, so the caller sees exactly what the
          // view carried, whatever its type.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIFIX: {
          if ("layout/activity_ai_fix_0".equals(tag)) {
            return new ActivityAiFixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_fix is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIFIXRESULT: {
          if ("layout/activity_ai_fix_result_0".equals(tag)) {
            return new ActivityAiFixResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_fix_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIWRITE: {
          if ("layout/activity_ai_write_0".equals(tag)) {
            return new ActivityAiWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_write is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIWRITERESULT: {
          if ("layout/activity_ai_write_result_0".equals(tag)) {
            return new ActivityAiWriteResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_write_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYLOGOFF: {
          if ("layout/activity_apply_log_off_0".equals(tag)) {
            return new ActivityApplyLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODELOGINPHONE: {
          if ("layout/activity_code_login_phone_0".equals(tag)) {
            return new ActivityCodeLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATE: {
          if ("layout/activity_create_0".equals(tag)) {
            return new ActivityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINSCRIPTION: {
          if ("layout/activity_edit_inscription_0".equals(tag)) {
            return new ActivityEditInscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_inscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACTRESULT: {
          if ("layout/activity_extract_result_0".equals(tag)) {
            return new ActivityExtractResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOATSETTING: {
          if ("layout/activity_float_setting_0".equals(tag)) {
            return new ActivityFloatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_float_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSCRIPTIONBOARD: {
          if ("layout/activity_inscription_board_0".equals(tag)) {
            return new ActivityInscriptionBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inscription_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKEXTRACT: {
          if ("layout/activity_link_extract_0".equals(tag)) {
            return new ActivityLinkExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_extract is invalid. Received: " + tag);
        }
        // activity_log_off and activity_apply_log_off are separate layouts with indices 17 and 7.
        // The exact tag test keeps a view of one from being bound with the other's class.
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIMEDIA: {
          if ("layout/activity_multimedia_0".equals(tag)) {
            return new ActivityMultimediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multimedia is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRELOGIN: {
          if ("layout/activity_pre_login_0".equals(tag)) {
            return new ActivityPreLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROHIBITEDWORD: {
          if ("layout/activity_prohibited_word_0".equals(tag)) {
            return new ActivityProhibitedWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prohibited_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHING: {
          if ("layout/activity_splashing_0".equals(tag)) {
            return new ActivitySplashingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splashing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODEPHONE: {
          if ("layout/activity_verify_code_phone_0".equals(tag)) {
            return new ActivityVerifyCodePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // activity_water_mark and activity_watermark_result place their underscores differently,
        // so each tag literal must follow its own layout name character for character.
        case  LAYOUT_ACTIVITYWATERMARK: {
          if ("layout/activity_water_mark_0".equals(tag)) {
            return new ActivityWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERMARKRESULT: {
          if ("layout/activity_watermark_result_0".equals(tag)) {
            return new ActivityWatermarkResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watermark_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRACT: {
          if ("layout/fragment_extract_0".equals(tag)) {
            return new FragmentExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINK: {
          if ("layout/fragment_link_0".equals(tag)) {
            return new FragmentLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIMEDIA: {
          if ("layout/fragment_multimedia_0".equals(tag)) {
            return new FragmentMultimediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multimedia is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTLINK: {
          if ("layout/fragment_out_link_0".equals(tag)) {
            return new FragmentOutLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_out_link is invalid. Received: " + tag);
        }
        // Last case; privacy_layout is the only layout here whose name starts with neither
        // activity_ nor fragment_.
        case  LAYOUT_PRIVACYLAYOUT: {
          if ("layout/privacy_layout_0".equals(tag)) {
            return new PrivacyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, for example a layout that
    // one of the dependency mappers handles.
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id through LayoutIds.layoutIds. A null tag and an
   * unknown tag both give 0, the same "no layout" value the lookup table uses, so callers need
   * only one check.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked before the lookup so a null key never reaches the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // If the table has no entry, tmpVal is null. The ternary returns 0 in that case instead of
    // unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name with one lookup in BindingVariables.viewModelNames.
   * The result is returned unchanged, with no default for ids the table lacks.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BindingVariables.viewModelNames.get(localId);
    return tmpVal;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array gives null. For a
   * known layout, views[0] must carry a tag, or a RuntimeException is thrown. After that check the
   * method returns null for every input, because no layout in the table is built here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant, and the same rule that 0 means an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here because null and empty arrays returned above. Only the first view's
      // tag is examined; the others are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
