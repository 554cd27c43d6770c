/*
 * After each non-empty edit of a code cell, focus moves to the first empty cell. Once the cells 0
 * to codeLength-1 all hold text, their text is joined into a code and submitted. The request
 * depends on LoginHelper's verification type: WeChat binding, quick mobile login, password update
 * or mobile change. Each request builds a parameter map that holds the code and the phone number,
 * RSA-encrypted and Base64-encoded when not blank. It then passes through
 * MessageBuilder.applyUnpackTransform, is subscribed with handlers for that type, and its
 * Disposable is added to the activity view model's compositeDisposable. Only afterTextChanged has
 * a body.
 */
package app.login.verifycode;

import app.callback.SmsLoginErrorHandler;
import app.callback.WxLoginErrorHandler;
import app.config.AppConfig;
import com.pelneto.yasibro.utils.LogUtils;
import app.login.listener.VerificationCompleteListener;
import app.subscribers.EventDispatchConsumer;
import app.event.handlers.EventDispatcher;
import app.callback6.ActionDispatcher;
import app.login.ui.LoginHelper;
import app.callback.VerificationCodeViewModel;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelneto.yasibro.modules.login.controllers.VerificationCodeActivity;
import com.pelneto.yasibro.modules.login.models.VerificationType;
import com.pelneto.yasibro.modules.login.views.VerificationCodeView;

import java.nio.charset.Charset;
import java.util.Map;

import kotlin.Pair;

import unnamed.MessageBuilder;

public class VerificationCodeTextWatcher implements TextWatcher {
   /**
    * The container whose child EditText cells are scanned and whose completeListener decides
    * whether a full code is submitted.
    */
   public final VerificationCodeView codeView;

   public VerificationCodeTextWatcher(VerificationCodeView codeView) {
      this.codeView = codeView;
   }

   @Override
   public void afterTextChanged(Editable localEditable) {
      // An edit that leaves the cell empty, such as a deletion, does nothing: no refocus and no
      // submission.
      if (localEditable.length() != 0) {
         // 焦点移到第一个空格子
         ViewGroup localCodeView = this.codeView;
         int defaultIndex = VerificationCodeView.DEFAULT_INDEX;
         int childCount = localCodeView.getChildCount();
         // The scan covers every child from index 0, not only the cells after the edited one. If
         // no cell is empty, focus stays where it is; cells "1","","3" send focus to index 1.
         for (int i = 0; i < childCount; i++) {
            EditText childAt = (EditText) localCodeView.getChildAt(i);
            if (childAt.getText().length() < 1) {
               childAt.requestFocus();
               break;
            }
         }
         VerificationCodeView localCodeView2 = this.codeView;

         StringBuilder localStringBuilder = new StringBuilder();
         Integer localInteger = 0;
         boolean is = true;
         // The first empty cell clears the flag and stops the loop, so a code with a gap is never
         // submitted. Each cell's text is appended whole; with codeLength 4 and cells
         // "1","2","3","4" the code is "1234".
         for (int i = 0; i < localCodeView2.codeLength; i++) {
            String ContentString = ((EditText) localCodeView2.getChildAt(i)).getText().toString();

            if (ContentString.length() == 0) {
               is = false;
               break;
            } else {
               localStringBuilder.append(ContentString);
            }
         }
         // Logs the collected length even when the code is incomplete.
         Log.d("VerificationCodeInput", MessageBuilder.newStringBuilder("checkAndCommit:").append(localStringBuilder.length()).toString());
         if (is) {
            // Submission needs both a complete code and a registered completeListener.
            VerificationCodeView.OnCompleteListener localOnCompleteListener = localCodeView2.completeListener;
            if (localOnCompleteListener != null) {
               String paramString = localStringBuilder.toString();
               // The listener must be a VerificationCompleteListener whose owner is a
               // VerificationCodeActivity; any other type throws ClassCastException.
               VerificationCodeActivity tempActivity = (VerificationCodeActivity) ((VerificationCompleteListener) localOnCompleteListener).owner;
               int defaultCode = VerificationCodeActivity.defaultCode;
               VerificationCodeViewModel viewModel = tempActivity.getViewModel();
               LoginHelper loginHelper = LoginHelper.INSTANCE;

               // The types are tested in order, and every branch ends the method after
               // subscribing, so each complete code sends at most one request.
               if (LoginHelper.INSTANCE.getVerificationType() == VerificationType.wxBindMobile) {
                  String str_mobile = LoginHelper.INSTANCE.getPhoneNumber();
                  String str_zone = LoginHelper.INSTANCE.getAreaCode();
                  String str_union_id = LoginHelper.unionId;
                  String str_wechat_avatar = LoginHelper.weChatAvatar;
                  String str_nickname = LoginHelper.weChatNickname;
                  // A blank number is sent as it is. Otherwise its UTF-8 bytes are RSA-encrypted
                  // with PKCS1 padding and Base64-encoded with flag 2 (NO_WRAP). Any exception
                  // leaves str_mobile as the plain number.
                  if (!kotlin.text.StringsKt.isBlank(str_mobile)) {
                     try {
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        byte[] charsets = str_mobile.getBytes(charset);
                        // 公钥
                        byte[] decode = Base64.decode("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKE502Bu/bkNYfXfrngmhnR35+VyFbk2y3ZvNZ80s5T2QEIqYynmyYkfN62EMw4BWRNLOBDXSC8ZDqhJQ3HGRZ8CAwEAAQ", 2);
                        byte[] publicRsaEncrypt = com.blankj.utilcode.util.EncryptUtils.encryptRSA(charsets, decode, 2048,
                                "RSA/ECB/PKCS1Padding");
                        byte[] d_mobile = Base64.encode(publicRsaEncrypt, 2);
                        str_mobile = new String(d_mobile, charset);
                     } catch (Exception e) {
                     }
                     // Logs the number in the form that will be sent, encrypted or plain.
                     LogUtils.logConcat("encryptMobile: result=", str_mobile, "HCPEncryptUtils");
                  }

                  // The 15 fields hold the app and device data from AppConfig, loginType 0,
                  // channel 1, the phone number, the code, the numeric zone, the three WeChat
                  // identity values from LoginHelper, and isChk true.
                  Pair[] args = new Pair[15];
                  AppConfig config = AppConfig.instance;
                  args[0] = new Pair<>("appVersion", config.getAppVersion());
                  Integer HCPASCN_Channel_iOS = 1;
                  args[1] = new Pair<>("channel", HCPASCN_Channel_iOS);
                  args[2] = new Pair<>("deviceName", config.getDeviceModel());
                  args[3] = new Pair<>("deviceType", AppConfig.osName);
                  args[4] = new Pair<>("deviceid", config.getDeviceId());
                  args[5] = new Pair<>("loginType", localInteger);
                  args[6] = new Pair<>("mobile", str_mobile);
                  args[7] = new Pair<>("pushToken", AppConfig.getPushToken());
                  args[8] = new Pair<>("systemVersion", config.getSystemVersion());
                  args[9] = new Pair<>("verifyCode", paramString);
                  // Every "+" is removed before parsing, so "+86" becomes 86. A zone that is not
                  // numeric throws NumberFormatException, and no request is sent.
                  args[10] = new Pair<>("zone", Integer.valueOf(kotlin.text.StringsKt.replace(str_zone, "+", "", false)));
                  args[11] = new Pair<>("unionId", str_union_id);
                  args[12] = new Pair<>("weChatAvatar", str_wechat_avatar);
                  args[13] = new Pair<>("weChatNickname", str_nickname);
                  args[14] = new Pair<>("isChk", Boolean.TRUE);
                  Map map = kotlin.collections.MapsKt.mapOf(args);
                  RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                  // Success goes to EventDispatchConsumer.loginSuccessHandler, and errors go to a
                  // new WxLoginErrorHandler.
                  io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.applyUnpackTransform(RetrofitClient.api.registerWithWeChat(map),
                          "RetrofitClient.api.weCha\u2026edulersUnPackTransform())")
                          .subscribe(EventDispatchConsumer.loginSuccessHandler, new WxLoginErrorHandler());
                  // Keeping the Disposable in the view model's compositeDisposable lets the
                  // request be disposed together with the view model's other subscriptions.
                  viewModel.compositeDisposable.add(disposable);
                  return;
               }

               // Quick login encrypts the number the same way and sends the same device fields
               // without the WeChat ones, 12 in all.
               if (LoginHelper.INSTANCE.getVerificationType() == VerificationType.quickLogin) {
                  String str_mobile = LoginHelper.INSTANCE.getPhoneNumber();
                  String str_zone = LoginHelper.INSTANCE.getAreaCode();
                  if (!kotlin.text.StringsKt.isBlank(str_mobile)) {
                     try {
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        byte[] charsets = str_mobile.getBytes(charset);
                        // 公钥
                        byte[] decode = Base64.decode("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKE502Bu/bkNYfXfrngmhnR35+VyFbk2y3ZvNZ80s5T2QEIqYynmyYkfN62EMw4BWRNLOBDXSC8ZDqhJQ3HGRZ8CAwEAAQ", 2);
                        byte[] publicRsaEncrypt = com.blankj.utilcode.util.EncryptUtils.encryptRSA(charsets, decode, 2048,
                                "RSA/ECB/PKCS1Padding");
                        byte[] d_mobile = Base64.encode(publicRsaEncrypt, 2);
                        str_mobile = new String(d_mobile, charset);
                     } catch (Exception e) {
                     }
                     LogUtils.logConcat("encryptMobile: result=", str_mobile, "HCPEncryptUtils");
                  }

                  Pair[] args = new Pair[12];
                  AppConfig config = AppConfig.instance;
                  args[0] = new Pair<>("appVersion", config.getAppVersion());
                  Integer HCPASCN_Channel_iOS = 1;
                  args[1] = new Pair<>("channel", HCPASCN_Channel_iOS);
                  args[2] = new Pair<>("deviceName", config.getDeviceModel());
                  args[3] = new Pair<>("deviceType", AppConfig.osName);
                  args[4] = new Pair<>("deviceid", config.getDeviceId());
                  args[5] = new Pair<>("loginType", localInteger);
                  args[6] = new Pair<>("pushToken", AppConfig.getPushToken());
                  args[7] = new Pair<>("systemVersion", config.getSystemVersion());
                  args[8] = new Pair<>("mobile", str_mobile);
                  args[9] = new Pair<>("verifyCode", paramString);
                  // The zone is parsed as in the WeChat branch, so a non-numeric zone throws here
                  // as well.
                  args[10] = new Pair<>("zone", Integer.valueOf(kotlin.text.StringsKt.replace(str_zone, "+", "", false)));
                  args[11] = new Pair<>("isChk", Boolean.TRUE);
                  Map map = kotlin.collections.MapsKt.mapOf(args);
                  RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                  // Results go to ActionDispatcher(6); failures go to a new SmsLoginErrorHandler.
                  io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.applyUnpackTransform(RetrofitClient.api.loginWithMobileCode(map),
                          "RetrofitClient.api.login\u2026edulersUnPackTransform())")
                          .subscribe(new ActionDispatcher(6), new SmsLoginErrorHandler());
                  viewModel.compositeDisposable.add(disposable);
                  return;
               }

               // A password update sends only 6 fields: the device id, the number, the numeric
               // zone, the password held in LoginHelper, the code and isChk.
               if (LoginHelper.INSTANCE.getVerificationType() == VerificationType.updatePassword) {
                  String str_mobile = LoginHelper.INSTANCE.getPhoneNumber();
                  String str_zone = LoginHelper.INSTANCE.getAreaCode();
                  String str_password = LoginHelper.password;
                  if (!kotlin.text.StringsKt.isBlank(str_mobile)) {
                     try {
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        byte[] charsets = str_mobile.getBytes(charset);
                        // 公钥
                        byte[] decode = Base64.decode("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKE502Bu/bkNYfXfrngmhnR35+VyFbk2y3ZvNZ80s5T2QEIqYynmyYkfN62EMw4BWRNLOBDXSC8ZDqhJQ3HGRZ8CAwEAAQ", 2);
                        byte[] publicRsaEncrypt = com.blankj.utilcode.util.EncryptUtils.encryptRSA(charsets, decode, 2048,
                                "RSA/ECB/PKCS1Padding");
                        byte[] d_mobile = Base64.encode(publicRsaEncrypt, 2);
                        str_mobile = new String(d_mobile, charset);
                     } catch (Exception e) {
                     }
                     LogUtils.logConcat("encryptMobile: result=", str_mobile, "HCPEncryptUtils");
                  }

                  Pair[] args = new Pair[6];
                  args[0] = new Pair<>("deviceid", AppConfig.instance.getDeviceId());
                  args[1] = new Pair<>("mobile", str_mobile);
                  args[2] = new Pair<>("zone", Integer.valueOf(kotlin.text.StringsKt.replace(str_zone, "+", "", false)));
                  args[3] = new Pair<>("password", str_password);
                  args[4] = new Pair<>("verifyCode", paramString);
                  args[5] = new Pair<>("isChk", Boolean.TRUE);
                  Map map = kotlin.collections.MapsKt.mapOf(args);
                  RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                  // Success goes to EventDispatcher.handler10, and errors go to a new
                  // ExceptionConsumer(false, 1).
                  io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.applyUnpackTransform(RetrofitClient.api.updateAppPassword(map),
                          "RetrofitClient.api.setPa\u2026edulersUnPackTransform())")
                          .subscribe(EventDispatcher.handler10, new ExceptionConsumer(false, 1));
                  viewModel.compositeDisposable.add(disposable);
                  return;
               }

               // Here the phone number and area code are the new number being bound, sent as
               // newMobile and newZone.
               if (LoginHelper.INSTANCE.getVerificationType() == VerificationType.changeMobile) {
                  String restapi_ret = LoginHelper.INSTANCE.getPhoneNumber();
                  String restapi_post = LoginHelper.INSTANCE.getAreaCode();

                  if (!kotlin.text.StringsKt.isBlank(restapi_ret)) {
                     try {
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        byte[] charsets = restapi_ret.getBytes(charset);
                        // 公钥
                        byte[] decode = Base64.decode("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKE502Bu/bkNYfXfrngmhnR35+VyFbk2y3ZvNZ80s5T2QEIqYynmyYkfN62EMw4BWRNLOBDXSC8ZDqhJQ3HGRZ8CAwEAAQ", 2);
                        byte[] publicRsaEncrypt = com.blankj.utilcode.util.EncryptUtils.encryptRSA(charsets, decode, 2048,
                                "RSA/ECB/PKCS1Padding");
                        byte[] d_mobile = Base64.encode(publicRsaEncrypt, 2);
                        restapi_ret = new String(d_mobile, charset);
                     } catch (Exception e) {
                     }
                     LogUtils.logConcat("encryptMobile: result=", restapi_ret, "HCPEncryptUtils");
                  }

                  RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                  ApiService api = RetrofitClient.api;
                  Pair[] args = new Pair[4];
                  args[0] = new Pair<>("newCode", paramString);
                  args[1] = new Pair<>("newMobile", restapi_ret);
                  // Unlike the other branches, the zone is sent unchanged as a string and not
                  // parsed, so no NumberFormatException can arise here.
                  args[2] = new Pair<>("newZone", restapi_post);
                  args[3] = new Pair<>("isChk", Boolean.TRUE);
                  // Success goes to EventDispatchConsumer.bindPhoneHandler, and errors go to a new
                  // ExceptionConsumer(false, 1).
                  io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.applyUnpackTransform(api.changeMobile(kotlin.collections.MapsKt.mapOf(args)),
                          "RetrofitClient.api.chang\u2026edulersUnPackTransform())")
                          .subscribe(EventDispatchConsumer.bindPhoneHandler, new ExceptionConsumer(false, 1));
                  viewModel.compositeDisposable.add(disposable);
               }
               // Also reached when the type matches none of the four branches; then nothing is
               // sent.
               return;
            }
            // With no completeListener, a full code is dropped after the refocus.
            return;
         }
         // An incomplete code ends here, with only the focus moved.
         return;
      }
   }

   /**
    * Left empty; all work happens in afterTextChanged, once the edit is applied.
    */
   @Override
   public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
   }

   /**
    * Left empty for the same reason as beforeTextChanged.
    */
   @Override
   public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
   }
}
