/*
 * ARouter injector that copies intent extras into Se_CommentActivity fields: "tuodan" as a
 * serializable TuodanDynamic and "type" as an int.
 */
package com.jalnevo.Sechs.se_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.se_base.TuodanDynamic;

public class Se_CommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Se_CommentActivity substitute = (Se_CommentActivity)target;
    substitute.tuodan = (TuodanDynamic) substitute.getIntent().getSerializableExtra("tuodan");
    // If the intent has no "type" extra, the field keeps whatever value it already holds.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
