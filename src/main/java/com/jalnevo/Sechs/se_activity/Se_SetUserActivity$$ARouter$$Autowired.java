/*
 * Fills Se_SetUserActivity.type from the launching intent when ARouter injects into that activity.
 */
package com.jalnevo.Sechs.se_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class Se_SetUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Se_SetUserActivity substitute = (Se_SetUserActivity)target;
    // The field's current value is the default, so an intent without a type extra leaves it
    // unchanged, while one carrying type 2 sets it to 2.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
