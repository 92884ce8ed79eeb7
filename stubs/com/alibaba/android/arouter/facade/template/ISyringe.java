// Stand-in for ARouter's ISyringe: the injector interface of $$ARouter$$Autowired classes.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
