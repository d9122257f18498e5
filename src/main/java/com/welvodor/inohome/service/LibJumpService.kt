/*
 * Provider contract with a single argument-free jump call, resolved through ARouter.
 */
package com.welvodor.inohome.service

import com.alibaba.android.arouter.facade.template.IProvider

interface LibJumpService: IProvider {
     fun jump()
}
