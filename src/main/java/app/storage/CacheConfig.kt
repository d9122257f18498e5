package app.storage

/**
 * 缓存配置管理
 * 管理应用缓存的存储路径配置
 */
object CacheConfig {
    // 缓存目录模板
    private var cacheDirTemplate: String = "/storage/emulated/0/Android/data/%s/cache"
    
    // 自定义缓存路径
    private var customCachePath: String? = null
    
    /**
     * 获取缓存目录模板
     * @return 缓存目录模板字符串
     */
    fun getCacheDirTemplate(): String {
        // The template holds one %s placeholder, filled through String.format.
        return cacheDirTemplate
    }
    
    /**
     * 设置自定义缓存路径
     * @param path 自定义缓存路径
     */
    fun setCustomCachePath(path: String?) {
        customCachePath = path
    }
}
