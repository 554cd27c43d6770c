package com.alibaba.android.arouter.routes;

import app.navigation.JsonSerializationService;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;

/**
 * The services of the "app" group by the interface they serve, as ARouter's annotation processor
 * writes them beside each group.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonSerializationService.class, "/app/JsonSerializationService", "app", null, -1, -2147483648));
  }
}
