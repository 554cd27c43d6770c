/*
 * Handles AMap location callbacks. On success it shows a toast and writes the resolved city into
 * the view model as a single regionName update. On failure it only shows the location detail as a
 * toast and leaves the view model untouched.
 */
package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;

import res.DrawableUtils;

import kotlin.Pair;

public final class CityLocationListener implements AMapLocationListener {

    public final UserPersonalInfoViewModel viewModel;

    public CityLocationListener(UserPersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.amap.api.location.AMapLocationListener
    public final void onLocationChanged(AMapLocation aMapLocation) {
        UserPersonalInfoViewModel viewModel = this.viewModel;
        // An error code of 0 means the fix succeeded; any other code goes to the failure toast.
        if (aMapLocation.getErrorCode() == 0) {
            ToastUtils.showShort("定位成功");
            String city = aMapLocation.getCity();
            // A null city becomes an empty string, so the map never carries a null regionName.
            if (city == null) {
                city = "";
            }
            viewModel.updateInfo(DrawableUtils.mapOf(new Pair<>("regionName", city)));
            return;
        }
        String locationDetail = aMapLocation.getLocationDetail();
        ToastUtils.showShort(locationDetail != null ? locationDetail : "");
    }
}
