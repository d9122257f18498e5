package com.welvodor.inohome.base.widget.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide配置
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {


}
