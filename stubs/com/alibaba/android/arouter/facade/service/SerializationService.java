// Stand-in for ARouter's SerializationService: object (de)serialisation provider.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Declares none of ARouter's conversion methods.
 */
public interface SerializationService extends IProvider {
}
