/*
 * Opens the screen that matches a message-center entry and also serves as a set of small framework
 * callbacks. openMessage compares the entry's boxed type with MessageCenterType values in a fixed
 * order. For the matched type it either posts a route object to UserSession.INSTANCE, navigates by
 * path through Router or RouteLauncher, runs a network request before navigating, or calls
 * LogUtils. The other methods implement OaidProvider through VivoIdentifier's static fields, a
 * Glide encoder that writes a WebP drawable's source bytes to a file, Glide Lifecycle, an
 * ExoPlayer ExtractorOutput that discards tracks, and a Gson ObjectConstructor. getInstance lazily
 * creates one shared instance with double-checked locking.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.component.zan.ZanType;
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO;
import com.pelneto.yasibro.modules.login.controllers.LoginActivity;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterType;
import com.yalantis.ucrop.R;

import functional.MapBuilder;

import app.net.ExceptionConsumer;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.navigation.ElriNoReportNavigator;
import app.navigation.CommentDetailNavigator;
import app.navigation.UserMainNavigator;
import app.navigation.ZalbeLioCommentNavigator;
import app.navigation.SynoLorDetailRoute;
import app.navigation.ZalbeLioDetailNavigator;
import app.navigation.VelviViaDetailRoute;
import app.navigation.SystemCommentRoute;
import app.navigation.TeacherAppraiseRoute;
import app.navigation.DallaRexReportRoute;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import app.callbacks.Router;

import com.bumptech.glide.load.engine.Resource;

import unnamed.MessageBuilder;
import unnamed.RouteLauncher;

import kotlinx.coroutines.internal.Symbol;

import app.callback6.ActionDispatcher;

import kotlin.Pair;

import account.AppNotificationManager;
import account.UserSession;

import app.text.StringNumbersKt;
import app.text.StringUtils;

import app.net.RetrofitClient;

import com.pelneto.yasibro.utils.LogUtils;

import oaid.OaidProvider;

import com.bumptech.glide.util.ByteBufferUtil;

import vivo.IdentifierObserver;
import vivo.VivoIdentifier;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

/**
 * The five interfaces are independent of each other and of openMessage. No interface method reads
 * or writes an instance field, so one instance can be handed to Glide, ExoPlayer, Gson and the
 * identifier code at the same time.
 */
public class MessageRouter implements OaidProvider, ResourceEncoder, Lifecycle, ExtractorOutput, ObjectConstructor {
  /**
   * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
   * constructed object, not a partly published one.
   */
  public static volatile MessageRouter instance;
  
  public static String text = "";
  
  public static MessageRouter defaultRouter;
  
  public static final int[] STYLE_ATTRS = new int[] {2130968704, 2130968707, 2130968900, 2130968901, 2130968908, 2130968916, 2130968917, 2130969497};
  
  public static final int[] SEQUENTIAL_ATTRS = new int[] {
      2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 
      2130969654, 2130969655, 2130969656, 2130969657, 2130969658 };
  
  /**
   * A kotlinx.coroutines internal marker object, compared by reference. The string is used only in
   * its text form.
   */
  public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
  
  public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
  
  public static final int[] RANGE_ATTRS = new int[] {2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375 };
  
  /**
   * Unlike the numeric arrays above, these entries are symbolic R.attr references, so their values
   * follow the resource table of the imported R class.
   */
  public static final int[] COORDINATOR_LAYOUT = new int[] { R.attr.keylines, R.attr.statusBarBackground };
  
  /**
   * The first entry comes from the platform's android.R.attr and the rest from the imported R
   * class, so this array mixes framework and library attribute ids.
   */
  public static final int[] COORDINATOR_LAYOUT_LAYOUT = new int[] {
      android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline };
  
  /**
   * Used by getInstance. The two constructors further down take arguments but leave the object in
   * the same empty state.
   */
  public MessageRouter() {}
  
  // Routes a tapped message-center entry to the screen that matches its type.
  public static final void openMessage(MessageCenterBean paramMessageCenterBean) {
    // A null entry returns at once without navigating or logging.
    if (paramMessageCenterBean == null)
      return; 
    // The type is a boxed Integer and may be null. Every test below reads "null or different", so
    // a null type descends through every level. At the innermost test the null check fails too, so
    // a null type opens nothing.
    Integer integer = paramMessageCenterBean.getType();
    // The first equal value wins. Its handling sits in the else branch of that same test, so the
    // branches appear in reverse order further down. For example, a type equal to replyComment
    // fails the first three tests and fails the fourth, and only the else near the bottom of the
    // fourth level (the CommentDetailNavigator block) runs. If two constants shared a value, the
    // one tested earlier would take it.
    int i = MessageCenterType.commentMyVelviVia.getValue();
    // Each nested level adds one more type. To add a type safely, give it its own level and put
    // its handling in that level's else branch.
    if (integer == null || integer.intValue() != i) {
      i = MessageCenterType.commentMyComputerMemory.getValue();
      if (integer == null || integer.intValue() != i) {
        i = MessageCenterType.commentMyPaperMemory.getValue();
        if (integer == null || integer.intValue() != i) {
          i = MessageCenterType.replyComment.getValue();
          if (integer == null || integer.intValue() != i) {
            i = MessageCenterType.commentMySpecialDynamic.getValue();
            if (integer == null || integer.intValue() != i) {
              i = MessageCenterType.commentMyZalbeLio.getValue();
              if (integer == null || integer.intValue() != i) {
                i = MessageCenterType.commentMyZalbeLioReply.getValue();
                if (integer == null || integer.intValue() != i) {
                  i = MessageCenterType.userAvatarUpdateSuccess.getValue();
                  if (integer == null || integer.intValue() != i) {
                    i = MessageCenterType.userAvatarUpdateFailure.getValue();
                    if (integer == null || integer.intValue() != i) {
                      i = MessageCenterType.usernameUpdateSuccess.getValue();
                      if (integer == null || integer.intValue() != i) {
                        i = MessageCenterType.usernameUpdateFailure.getValue();
                        if (integer == null || integer.intValue() != i) {
                          i = MessageCenterType.vipExpire.getValue();
                          if (integer == null || integer.intValue() != i) {
                            i = MessageCenterType.vipStopUse.getValue();
                            if (integer == null || integer.intValue() != i) {
                              i = MessageCenterType.elriNoCheckComplete.getValue();
                              if (integer == null || integer.intValue() != i) {
                                i = MessageCenterType.elriNoCheckBack.getValue();
                                if (integer == null || integer.intValue() != i) {
                                  i = MessageCenterType.dallaRexCheckComplete.getValue();
                                  if (integer == null || integer.intValue() != i) {
                                    i = MessageCenterType.oralSeviceAppraiseReply.getValue();
                                    if (integer == null || integer.intValue() != i) {
                                      i = MessageCenterType.innerInteractMessage.getValue();
                                      if (integer == null || integer.intValue() != i) {
                                        i = MessageCenterType.attentionMy.getValue();
                                        if (integer == null || integer.intValue() != i) {
                                          i = MessageCenterType.appraseMyOralPractice.getValue();
                                          if (integer == null || integer.intValue() != i) {
                                            i = MessageCenterType.appraseMyVelviVia.getValue();
                                            if (integer == null || integer.intValue() != i) {
                                              i = MessageCenterType.appraseMyComputerMemory.getValue();
                                              if (integer == null || integer.intValue() != i) {
                                                i = MessageCenterType.appraseMyPaperMemory.getValue();
                                                if (integer == null || integer.intValue() != i) {
                                                  i = MessageCenterType.appraseMySpecialDynamic.getValue();
                                                  if (integer == null || integer.intValue() != i) {
                                                    i = MessageCenterType.appraseMyZalbeLioReply.getValue();
                                                    if (integer == null || integer.intValue() != i) {
                                                      i = MessageCenterType.appraseMyWish.getValue();
                                                      if (integer == null || integer.intValue() != i) {
                                                        i = MessageCenterType.appraseMyComment.getValue();
                                                        if (integer == null || integer.intValue() != i) {
                                                          i = MessageCenterType.lesson.getValue();
                                                          if (integer == null || integer.intValue() != i) {
                                                            i = MessageCenterType.payedLesson.getValue();
                                                            if (integer == null || integer.intValue() != i) {
                                                              // Last type in the chain. A value that matches none
                                                              // of the earlier constants and not this one either
                                                              // falls through with no navigation and no error.
                                                              i = MessageCenterType.zalbeLioSelect.getValue();
                                                              // zalbeLioSelect opens the same comment screen as
                                                              // the fish-answer reply types, keyed by the id in
                                                              // typeId.
                                                              if (integer != null && integer.intValue() == i) {
                                                                // Whenever typeId is missing or parseLongOrNull
                                                                // returns null, nothing is posted, so a malformed id
                                                                // is dropped silently. The same guard pattern
                                                                // repeats in most branches below.
                                                                String typeId = paramMessageCenterBean.getTypeId();
                                                                if (typeId != null) {
                                                                  Number number = StringNumbersKt.parseLongOrNull(typeId);
                                                                  if (number != null) {
                                                                    UserSession.INSTANCE.post(new ZalbeLioCommentNavigator(number.longValue()));
                                                                  } 
                                                                } 
                                                              } 
                                                            } else {
                                                              // Lesson and paid-lesson entries make the identical
                                                              // navigation call, to MainActivity with tabIndex 2.
                                                              // They differ only in which AppNotificationManager
                                                              // subject receives true after it.
                                                              RouteLauncher.navigateWithInt("/app/MainActivity", "tabIndex", 2);
                                                              AppNotificationManager.paidLessonTabSelected.onNext(Boolean.TRUE);
                                                            } 
                                                          } else {
                                                            RouteLauncher.navigateWithInt("/app/MainActivity", "tabIndex", 2);
                                                            AppNotificationManager.lessonTabSelected.onNext(Boolean.TRUE);
                                                          } 
                                                        } else {
                                                          // appraseMyComment builds the same
                                                          // CommentDetailNavigator as the replyComment branch,
                                                          // and only when typeId is present.
                                                          String typeId = paramMessageCenterBean.getTypeId();
                                                          if (typeId != null) {
                                                            // The int argument gets 0 for a null comment type.
                                                            // fromCommentType is given the original Integer,
                                                            // null included, not this 0.
                                                            Integer integer1 = paramMessageCenterBean.getCommentType();
                                                            if (integer1 == null) {
                                                              i = 0;
                                                            } else {
                                                              i = integer1.intValue();
                                                            } 
                                                            String subjectId = paramMessageCenterBean.getSubjectId();
                                                            // Only typeId is required. A missing subjectId
                                                            // becomes an empty string rather than cancelling the
                                                            // route.
                                                            if (subjectId == null)
                                                              subjectId = ""; 
                                                            UserSession.INSTANCE.post(new CommentDetailNavigator(i, subjectId, typeId, ZanType.Companion.fromCommentType(paramMessageCenterBean.getCommentType()), true));
                                                          } 
                                                        } 
                                                      } else {
                                                        // A route that needs login checks for a blank token
                                                        // first. Without a token it opens the login screen,
                                                        // unless that screen is already the top activity, so
                                                        // repeated taps do not open it again. With a token
                                                        // it opens the wish list.
                                                        if (StringUtils.isBlank(UserSession.token)) {
                                                          if (!(ActivityUtils.getTopActivity() instanceof LoginActivity))
                                                            Router.navigate("/app/LoginActivity"); 
                                                        } else {
                                                          Router.navigate("/app/MyWishActivity");
                                                        } 
                                                      } 
                                                    } else {
                                                      // appraseMyZalbeLioReply uses the same comment
                                                      // route as the fish-answer reply and select types.
                                                      String typeId = paramMessageCenterBean.getTypeId();
                                                      if (typeId != null) {
                                                        // Same parse-then-post guard as the
                                                        // commentMyZalbeLioReply branch, so both reply types
                                                        // end on the same comment screen for the same id.
                                                        Number number = StringNumbersKt.parseLongOrNull(typeId);
                                                        if (number != null) {
                                                          UserSession.INSTANCE.post(new ZalbeLioCommentNavigator(number.longValue()));
                                                        } 
                                                      } 
                                                    } 
                                                  } else {
                                                    // appraseMySpecialDynamic mirrors
                                                    // commentMySpecialDynamic: a long id and
                                                    // SynoLorDetailRoute with false.
                                                    String typeId = paramMessageCenterBean.getTypeId();
                                                    if (typeId != null) {
                                                      Number number = StringNumbersKt.parseLongOrNull(typeId);
                                                      if (number != null) {
                                                        UserSession.INSTANCE.post(new SynoLorDetailRoute(number.longValue(), false));
                                                      } 
                                                    } 
                                                  } 
                                                } else {
                                                  // Paper and computer memory messages share
                                                  // RouteLauncher.openDetail. Only oral memory uses
                                                  // VelviViaDetailRoute.
                                                  String typeId = paramMessageCenterBean.getTypeId();
                                                  if (typeId != null) {
                                                    Number number = StringNumbersKt.parseLongOrNull(typeId);
                                                    if (number != null) {
                                                      // openDetail receives UserSession.INSTANCE as its
                                                      // last argument instead of this method posting a
                                                      // route object itself.
                                                      RouteLauncher.openDetail(number.longValue(), false, UserSession.INSTANCE);
                                                    } 
                                                  } 
                                                } 
                                              } else {
                                                String typeId = paramMessageCenterBean.getTypeId();
                                                if (typeId != null) {
                                                  Number number = StringNumbersKt.parseLongOrNull(typeId);
                                                  if (number != null) {
                                                    // Same call as the appraseMyPaperMemory and
                                                    // comment-type memory branches. All four use a long
                                                    // id and false.
                                                    RouteLauncher.openDetail(number.longValue(), false, UserSession.INSTANCE);
                                                  } 
                                                } 
                                              } 
                                            } else {
                                              // appraseMyVelviVia opens the same route as
                                              // commentMyVelviVia.
                                              String typeId = paramMessageCenterBean.getTypeId();
                                              if (typeId != null) {
                                                Number number = StringNumbersKt.parseLongOrNull(typeId);
                                                if (number != null) {
                                                  // Only a parsed long reaches VelviViaDetailRoute. An
                                                  // id such as "abc" makes the parser return null and
                                                  // nothing opens.
                                                  UserSession.INSTANCE.post(new VelviViaDetailRoute(number.longValue()));
                                                } 
                                              } 
                                            } 
                                          } else {
                                            // appraseMyOralPractice is the one branch that
                                            // performs a network call before opening anything.
                                            // typeId is sent as the raw string under
                                            // oralPracticeId, without being parsed, together with
                                            // the stored UserSession.userId.
                                            String typeId = paramMessageCenterBean.getTypeId();
                                            if (typeId != null) {
                                              String userId = UserSession.userId;
                                              // subscribe's first consumer,
                                              // ActionDispatcher.openOralPractice, receives the
                                              // fetched detail, so navigation happens later and
                                              // only if the request emits a value. Errors go to
                                              // the ExceptionConsumer instead, and this method
                                              // returns before either runs.
                                              MessageBuilder.applySchedulersUnpack(RetrofitClient.api.getOralPracticeDetail(MapBuilder.mapOf(new Pair<>("oralPracticeId",
                                                  typeId), new Pair<>("userId", userId))),
                                                  "RetrofitClient.api.oralP\u2026edulersUnPackTransform())")
                                                  .subscribe(ActionDispatcher.openOralPractice, new ExceptionConsumer(false, 1));
                                            } 
                                          } 
                                        } else {
                                          // attentionMy identifies the follower through the
                                          // attached user object, not typeId. A missing object or
                                          // a null user id opens nothing.
                                          UserInfoCommonVO userInfoCommonVO = paramMessageCenterBean.getUserInfoCommonVO();
                                          if (userInfoCommonVO != null) {
                                            String userId = userInfoCommonVO.getUserId();
                                            if (userId != null) {
                                              UserSession.INSTANCE.post(new UserMainNavigator(userId));
                                            } 
                                          } 
                                        } 
                                      } else {
                                        String typeId = paramMessageCenterBean.getTypeId();
                                        if (typeId != null) {
                                          // innerInteractMessage ignores the entry's own
                                          // commentType. It always uses the systemCommentsNotice
                                          // comment type, paired with the matching ZanType
                                          // constant.
                                          int commentType = CommentType.systemCommentsNotice.getValue();
                                          String subjectId = paramMessageCenterBean.getSubjectId();
                                          if (subjectId == null)
                                            subjectId = ""; 
                                          UserSession.INSTANCE.post(new SystemCommentRoute(commentType, subjectId, typeId, ZanType.systemCommentsNotice));
                                        } 
                                      } 
                                    } else {
                                      // This branch and the two that follow parse typeId as an int
                                      // with parseIntOrNull, where the other id-based branches
                                      // parse a long, because these routes take an int.
                                      String typeId = paramMessageCenterBean.getTypeId();
                                      if (typeId != null) {
                                        Number number = StringNumbersKt.parseIntOrNull(typeId);
                                        if (number != null) {
                                          i = number.intValue();
                                          UserSession.INSTANCE.post(new TeacherAppraiseRoute(i, true));
                                        } 
                                      } 
                                    } 
                                  } else {
                                    // dallaRexCheckComplete opens a single report by its int id.
                                    // The elriNoCheckBack branch, by contrast, opens the whole
                                    // list.
                                    String typeId = paramMessageCenterBean.getTypeId();
                                    if (typeId != null) {
                                      Number number = StringNumbersKt.parseIntOrNull(typeId);
                                      if (number != null) {
                                        i = number.intValue();
                                        UserSession.INSTANCE.post(new DallaRexReportRoute(i));
                                      } 
                                    } 
                                  } 
                                } else {
                                  // elriNoCheckBack opens the report list rather than a single
                                  // report, behind the same login check.
                                  if (StringUtils.isBlank(UserSession.token)) {
                                    if (!(ActivityUtils.getTopActivity() instanceof LoginActivity))
                                      Router.navigate("/app/LoginActivity"); 
                                  } else {
                                    Router.navigate("/app/MyReportActivity");
                                  } 
                                } 
                              } else {
                                // elriNoCheckComplete opens one report by int id. No login check
                                // is made here, unlike the elriNoCheckBack branch.
                                String typeId = paramMessageCenterBean.getTypeId();
                                if (typeId != null) {
                                  Number number = StringNumbersKt.parseIntOrNull(typeId);
                                  if (number != null) {
                                    i = number.intValue();
                                    UserSession.INSTANCE.post(new ElriNoReportNavigator(i));
                                  } 
                                } 
                              } 
                            } else {
                              // vipStopUse opens the member page, with the message centre as its entry point.
                              LogUtils.log("消息中心", UserSession.INSTANCE);
                            } 
                          } else {
                            // vipExpire opens the member page, with the message centre as its entry point.
                            LogUtils.log("消息中心", UserSession.INSTANCE);
                          } 
                        } else {
                          // usernameUpdateFailure, usernameUpdateSuccess, userAvatarUpdateFailure
                          // and userAvatarUpdateSuccess all open UserInfoActivity behind the same
                          // login guard. Success and failure are not told apart.
                          if (StringUtils.isBlank(UserSession.token)) {
                            if (!(ActivityUtils.getTopActivity() instanceof LoginActivity))
                              Router.navigate("/app/LoginActivity"); 
                          } else {
                            Router.navigate("/app/UserInfoActivity");
                          } 
                        } 
                      } else {
                        if (StringUtils.isBlank(UserSession.token)) {
                          if (!(ActivityUtils.getTopActivity() instanceof LoginActivity))
                            Router.navigate("/app/LoginActivity"); 
                        } else {
                          Router.navigate("/app/UserInfoActivity");
                        } 
                      } 
                    } else {
                      if (StringUtils.isBlank(UserSession.token)) {
                        if (!(ActivityUtils.getTopActivity() instanceof LoginActivity))
                          Router.navigate("/app/LoginActivity"); 
                      } else {
                        Router.navigate("/app/UserInfoActivity");
                      } 
                    } 
                  } else {
                    if (StringUtils.isBlank(UserSession.token)) {
                      if (!(ActivityUtils.getTopActivity() instanceof LoginActivity))
                        Router.navigate("/app/LoginActivity"); 
                    } else {
                      Router.navigate("/app/UserInfoActivity");
                    } 
                  } 
                } else {
                  // commentMyZalbeLioReply opens the comment view by long id, while
                  // commentMyZalbeLio (the next branch out) opens the detail view.
                  String typeId = paramMessageCenterBean.getTypeId();
                  if (typeId != null) {
                    Number number = StringNumbersKt.parseLongOrNull(typeId);
                    if (number != null) {
                      UserSession.INSTANCE.post(new ZalbeLioCommentNavigator(number.longValue()));
                    } 
                  } 
                } 
              } else {
                // commentMyZalbeLio goes to ZalbeLioDetailNavigator, not the comment navigator
                // used by the reply and select types.
                String typeId = paramMessageCenterBean.getTypeId();
                if (typeId != null) {
                  Number number = StringNumbersKt.parseLongOrNull(typeId);
                  if (number != null) {
                    UserSession.INSTANCE.post(new ZalbeLioDetailNavigator(number.longValue()));
                  } 
                } 
              } 
            } else {
              // commentMySpecialDynamic is handled exactly like appraseMySpecialDynamic further
              // up.
              String typeId = paramMessageCenterBean.getTypeId();
              if (typeId != null) {
                Number number = StringNumbersKt.parseLongOrNull(typeId);
                if (number != null) {
                  UserSession.INSTANCE.post(new SynoLorDetailRoute(number.longValue(), false));
                } 
              } 
            } 
          } else {
            // replyComment builds the same navigator, with the same 0 default for a null comment
            // type and "" for a null subjectId, as the appraseMyComment branch.
            String typeId = paramMessageCenterBean.getTypeId();
            if (typeId != null) {
              Integer integer1 = paramMessageCenterBean.getCommentType();
              if (integer1 == null) {
                i = 0;
              } else {
                i = integer1.intValue();
              } 
              String subjectId = paramMessageCenterBean.getSubjectId();
              if (subjectId == null)
                subjectId = ""; 
              UserSession.INSTANCE.post(new CommentDetailNavigator(i, subjectId, typeId, ZanType.Companion.fromCommentType(paramMessageCenterBean.getCommentType()), true));
            } 
          } 
        } else {
          // commentMyPaperMemory hands a parsed long id straight to RouteLauncher.openDetail.
          String typeId = paramMessageCenterBean.getTypeId();
          if (typeId != null) {
            Number number = StringNumbersKt.parseLongOrNull(typeId);
            if (number != null) {
              RouteLauncher.openDetail(number.longValue(), false, UserSession.INSTANCE);
            } 
          } 
        } 
      } else {
        // commentMyComputerMemory takes the same path as paper memory.
        String typeId = paramMessageCenterBean.getTypeId();
        if (typeId != null) {
          Number number = StringNumbersKt.parseLongOrNull(typeId);
          if (number != null) {
            RouteLauncher.openDetail(number.longValue(), false, UserSession.INSTANCE);
          } 
        } 
      } 
    } else {
      // Oral memory has its own route. Computer and paper memory go through
      // RouteLauncher.openDetail.
      String typeId = paramMessageCenterBean.getTypeId();
      // First type tested, so its handling is the outermost else, at the very end of the chain.
      if (typeId != null) {
        Number number = StringNumbersKt.parseLongOrNull(typeId);
        if (number != null) {
          UserSession.INSTANCE.post(new VelviViaDetailRoute(number.longValue()));
        } 
      } 
    } 
  }
  
  // Reads the vivo OAID; when it is not known yet, queries it and registers an observer for later updates.
  @Override
  public String getOaid(Context paramContext) {
    // The instance is fetched and null-checked before the static supported flag is read. A null
    // instance throws NullPointerException here rather than later.
    Objects.requireNonNull(VivoIdentifier.getInstance(paramContext));
    boolean supported = VivoIdentifier.supported;
    String oaid = null;
    // Unsupported devices get null. Callers cannot tell this apart from a supported device whose
    // value is not available yet.
    if (!supported)
      return null; 
    // Fetched and checked again because query is an instance method, while supported, oaid,
    // oaidObserver and context are static fields.
    VivoIdentifier identifier = VivoIdentifier.getInstance(paramContext);
    Objects.requireNonNull(identifier);
    if (VivoIdentifier.supported) {
      oaid = VivoIdentifier.oaid;
      // A value already stored is returned at once. Only a null value leads to query(0, null) and
      // the observer setup.
      if (oaid == null) {
        identifier.query(0, null);
        // The observer is registered at most once, guarded by the static oaidObserver still being
        // null. It watches the identifier's content URI, descendants included.
        if (VivoIdentifier.oaidObserver == null) {
          // Registration uses the context stored on VivoIdentifier, not paramContext.
          Context context = VivoIdentifier.context;
          VivoIdentifier.oaidObserver = new IdentifierObserver(VivoIdentifier.instance, 0, null);
          context.getContentResolver()
              .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
              true, VivoIdentifier.oaidObserver);
        } 
        // Re-read after the query. If the query has not filled it, this call still returns null.
        oaid = VivoIdentifier.oaid;
      } 
    } 
    return oaid;
  }
  
  @Override
  public void addListener(LifecycleListener listener) {
    // onStart is called immediately and no reference to the listener is kept. This is why
    // removeListener has nothing to undo.
    listener.onStart();
  }
  
  @Override
  public boolean encode(Object data, File file, Options options) {
    // data must be a Glide Resource whose get() yields a WebpDrawable. Any other object throws
    // ClassCastException rather than returning false.
    WebpDrawable drawable = (WebpDrawable) ((Resource) data).get();
    boolean encoded;
    try {
      // getBuffer gives a read-only view with its own position and limit, so writing the file doesn't
      // move the decoder's buffer.
      ByteBufferUtil.toFile(drawable.getBuffer(), file);
      encoded = true;
    } catch (IOException exception) {
      // 5 is Log.WARN, so the failure is logged only when the WebpEncoder tag allows warnings.
      // Either way false is returned and the IOException does not propagate.
      if (Log.isLoggable("WebpEncoder", 5))
        Log.w("WebpEncoder", "Failed to encode WebP drawable data", exception); 
      encoded = false;
    } 
    return encoded;
  }
  
  @Override
  public Object construct() {
    // Returns a new, empty LinkedTreeMap on every call for Gson to fill. That map keeps keys in
    // insertion order.
    return new LinkedTreeMap<>();
  }
  
  @Override
  public TrackOutput track(int id, int type) {
    // Each call returns a new DummyTrackOutput, so the samples of every track id and type are
    // discarded.
    return new DummyTrackOutput();
  }
  
  /**
   * Both argument-taking constructors ignore their arguments and build the same empty object as
   * the no-argument one.
   */
  public MessageRouter(String name, int index, List list) {}
  
  public MessageRouter(ConstructorConstructor constructorConstructor) {}
  
  @Override
  public EncodeStrategy getEncodeStrategy(Options options) {
    // SOURCE tells Glide this encoder stores the original source data, which matches encode
    // writing the drawable's own source buffer.
    return EncodeStrategy.SOURCE;
  }
  
  /**
   * First check without the lock, for speed once the instance exists. The second check inside the
   * lock stops two threads that both saw null from creating two instances.
   */
  public static MessageRouter getInstance() {
    if (instance == null)
      synchronized (MessageRouter.class) {
        if (instance == null)
          instance = new MessageRouter(); 
      }  
    return instance;
  }
  
  @Override
  public void removeListener(LifecycleListener listener) {}
  
  /**
   * Track setup needs no completion step, since every track is already discarded.
   */
  @Override
  public void endTracks() {}
  
  /**
   * The seek map is ignored, so seeking information from the extractor is dropped.
   */
  @Override
  public void seekMap(SeekMap seekMap) {}
}
