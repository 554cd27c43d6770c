/*
 * Receives an AMap location update for ChooseWelneRaActivity. On error code 0 it shows a fixed
 * success toast and publishes the non-blank city to the activity view model's locationCity
 * subject; otherwise it toasts the update's location detail.
 */
package app.callbacks2;

import app.dispatch9.CityPickerViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity;

/**
 * Passes the located city to the view model, or shows the failure detail.
 */
public final class ChooseWelneRaAmapListener implements AMapLocationListener {
  public final ChooseWelneRaActivity activity;

  public ChooseWelneRaAmapListener(ChooseWelneRaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLocationChanged(AMapLocation location) {
    // Error code 0 is the success case; every other code takes the else branch.
    if (location.getErrorCode() == 0) {
      ToastUtils.showShort("\u5b9a\u4f4d\u6210\u529f");
      CityPickerViewModel viewModel = activity.getVm();
      String city = location.getCity();
      // A blank or whitespace-only city is not pushed, so locationCity emits nothing for that
      // update.
      if (!kotlin.text.StringsKt.isBlank(city)) {
        viewModel.locationCity.onNext(city);
      }
    } else {
      String locationDetail = location.getLocationDetail();
      // A null detail is replaced by an empty string before the toast is shown.
      ToastUtils.showShort(locationDetail == null ? "" : locationDetail);
    }
  }
}
