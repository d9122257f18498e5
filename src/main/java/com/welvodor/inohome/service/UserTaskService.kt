/*
 * Marker provider interface with no methods, locatable through ARouter's IProvider.
 */
package com.welvodor.inohome.service

import com.alibaba.android.arouter.facade.template.IProvider

interface UserTaskService : IProvider
