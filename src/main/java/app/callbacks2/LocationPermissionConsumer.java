/*
 * Handles two kinds of emissions for ChooseWelneRaActivity, chosen by switchingField. Case 0
 * writes an emitted string into the location text view. Any other value is read as a permission
 * result. When granted, it lazily builds a one-shot AMap client on the activity, restarts locating
 * and shows the can-locate layout. When denied, it shows a fixed toast and the cannot-locate
 * layout. Location results then arrive through ChooseWelneRaAmapListener.
 */
package app.callbacks2;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.databinding.ActivityChooseWelneRaBinding;
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity;

import java.util.Objects;

/**
 * Consumer shared by several subscriptions; {@code switchingField} selects the action.
 */
public final class LocationPermissionConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final int switchingField;
  public final ChooseWelneRaActivity callSite;

  public LocationPermissionConsumer(ChooseWelneRaActivity callSite, int switchingField) {
    this.switchingField = switchingField;
    this.callSite = callSite;
  }

  @Override
  public final void accept(Object value) throws java.lang.Exception {
    switch (switchingField) {
      case 0: {
        String location = (String) value;
        callSite.getBinding().locationTextView.setText(location);
        break;
      }
      default: {
        Boolean granted = (Boolean) value;
        // Unboxing means a null emission throws NullPointerException here.
        if (granted) {
          // Create the one-shot location client on first use
          if (callSite.locationClient == null) {
            AppApplication application = AppApplication.instance;
            // The client is built on the application instance, so a null AppApplication.instance
            // fails here before any client is stored.
            Objects.requireNonNull(application);
            (callSite.locationClient = new AMapLocationClient(application))
                .setLocationListener(new ChooseWelneRaAmapListener(callSite));
            AMapLocationClientOption option = new AMapLocationClientOption();
            // In one-shot mode, each startLocation delivers a single update to
            // ChooseWelneRaAmapListener.
            option.setOnceLocation(true);
            AMapLocationClient client = callSite.locationClient;
            if (client != null) {
              client.setLocationOption(option);
            }
          }
          AMapLocationClient client = callSite.locationClient;
          if (client != null) {
            // Stopping first means each granted emission restarts locating from a stopped state,
            // whether the client is new or reused.
            client.stopLocation();
          }
          AMapLocationClient restartedClient = callSite.locationClient;
          if (restartedClient != null) {
            restartedClient.startLocation();
          }
          // Visibility 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two layouts
          // shows in each branch.
          callSite.getBinding().canLocationRelativeLayout.setVisibility(0);
          callSite.getBinding().cannotLocationLinearLayout.setVisibility(8);
        } else {
          ToastUtils.showShort("\u8bf7\u6253\u5f00\u5b9a\u4f4d\u6743\u9650\u54e6~");
          callSite.getBinding().canLocationRelativeLayout.setVisibility(8);
          callSite.getBinding().cannotLocationLinearLayout.setVisibility(0);
        }
        break;
      }
    }
  }
}
