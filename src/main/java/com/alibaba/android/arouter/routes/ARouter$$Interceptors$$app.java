/*
 * Registers the app's one route interceptor with the router under priority key 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.velnotix.app.util.ArouterInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The key orders this interceptor among those from other modules.
    interceptors.put(8, ArouterInterceptor.class);
  }
}
