/*
 * Holds one base directory, set at runtime, and derives every storage directory for logs, caches,
 * media, updates and face images from it by plain string concatenation. Each derived path is a
 * lazy value, so basePath must be set through config before any of them is read; otherwise reading
 * the lateinit basePath throws. Once a lazy path has been computed it keeps that string. Every
 * suffix here ends in "/", but basePath gets none added, so it needs its own trailing separator
 * for the results to be subdirectories.
 */
package com.fenvedor.hzd.config

/**
 * 保存在本地的路径
 */
object ConstantPath {
    /**
     * 基础路径
     */
    lateinit var basePath: String

    /**
     * 一级缓存  最低级 目录
     */
    const val CACHE_FILE_NAME_LOWER = "cache_lower/"

    /**
     * 二级缓存  目录
     */
    const val CACHE_FILE_NAME_MIDDLE = "cache_middle/"

    /**
     * 三级缓存  最高级(多） 目录
     */
    const val CACHE_FILE_NAME_HIGH = "cache_high/"

    /**
     * 崩溃日志路径
     */
    @JvmStatic
    val saveCrashPath: String by lazy { basePath + "crash/" }

    /**
     * 流程日志路径
     */
    @JvmStatic
    val saveLogPath: String by lazy { basePath + "log/" }

    /**
     * sdk调试日志文件路径
     */
    @JvmStatic
    val saveSDKLogPath: String by lazy { basePath + "SDKlog/" }

    /**
     *  logan第一层log的路径
     */
    @JvmStatic
    val saveLoganPath: String by lazy { basePath + "logan/" }

    /**
     * 第一层下级 日志 目录
     */
    @JvmStatic
    val saveLoganLowerLogPath: String by lazy {
        // Builds on saveLoganPath, so reading this also computes that path. For example, basePath
        // "/data/app/" gives "/data/app/logan/lower/".
        saveLoganPath + "lower/"
    }

    /**
     * 第一层下级 日志 目录
     */
    @JvmStatic
    val saveLoganMiddleLogPath: String by lazy {
        // The same pattern as the lower directory, giving "/data/app/logan/middle/" for that base.
        saveLoganPath + "middle/"
    }

    /**
     * 第一层下级 日志 目录
     */
    @JvmStatic
    val saveLoganHighLogPath: String by lazy {
        saveLoganPath + "high/"
    }

    /**
     * 第一层下级 日志 最低级 缓存 目录
     */
    @JvmStatic
    val saveLoganLowerCacheLogPath: String by lazy {
        // The suffix has the same text as CACHE_FILE_NAME_LOWER but is written as a literal, so
        // changing that constant leaves this path unchanged.
        saveLoganPath + "cache_lower/"
    }

    /**
     * 第一层下级 日志 二级 缓存 目录
     */
    @JvmStatic
    val saveLoganMiddleCacheLogPath: String by lazy {
        saveLoganPath + "cache_middle/"
    }

    /**
     * 第一层下级 日志 最高级(多) 缓存 目录
     */
    @JvmStatic
    val saveLoganHighCacheLogPath: String by lazy {
        // Same as above for the high cache, giving "/data/app/logan/cache_high/".
        saveLoganPath + "cache_high/"
    }

    /**
     * 录音地址
     */
    @JvmStatic
    val baseAudioPath: String by lazy { basePath + "audio/" }

    /**
     * 照片存放路径
     */
    @JvmStatic
    val savePhotoPath: String by lazy { basePath + "photo/" }

    /**
     * 头像存放地址
     */
    @JvmStatic
    val saveAvatarPath: String by lazy { basePath + "avatar/" }

    /**
     * 视频存放地址
     */
    @JvmStatic
    val saveVideoPath: String by lazy { basePath + "video/" }

    /**
     * 发送文件存放地址
     */
    @JvmStatic
    val sendFilePath: String by lazy { basePath + "sendFile/" }

    /**
     * 头像图片保存路径
     */
    @JvmStatic
    val saveHeadImgPath: String by lazy { basePath + "headImg/" }

    /**
     * 保存路径
     */
    @JvmStatic
    val saveDialImgPath: String by lazy { basePath + "dial/" }

    /**
     * 更新文件保存地址
     */
    @JvmStatic
    val saveUpdatePath: String by lazy { basePath + "update/" }
    /**
     * 广告保存图片路径
     */
    @JvmStatic
    val saveAdvertPath: String by lazy { basePath + "advert/" }

    /**
     * 人脸保存路径
     */
    @JvmStatic
    val facePath: String by lazy { basePath + "face/" }

    /**
     * 人脸功能图片保存根地址
     */
    @JvmStatic
    val ROOT_DIR: String by lazy { facePath }

    /**
     * 注册时用户头像文件存放地址
     */
    val REGISTER_DIR: String by lazy { ROOT_DIR + "register" }

    /**
     * 注册失败图片存放地址
     */
    val REGISTER_FAILED_DIR: String by lazy { ROOT_DIR + "failed" }

    /**
     * 注册成功图片
     */
    val REGISTER_SUCCESS_DIR: String by lazy { ROOT_DIR + "success" }

    /**
     * 地图图案保存地址
     */
    @JvmStatic
    val baseMapPicPath: String by lazy { basePath + "MapPic/" }

    val tempPath: String by lazy { basePath + "tempPath/" }

    /**
     * webView保存路径 存放压缩文件
     */
    @JvmStatic
    val webViewPath: String by lazy { basePath + "webView/" }

    /**
     * 更新文件解压路径
     */
    @JvmStatic
    val unZipUpdatePath: String by lazy {
        // Nested under saveUpdatePath, e.g. "/data/app/update/updateFile/".
        saveUpdatePath + "updateFile/"
    }

    /**
     * 非数字字符过滤正则
     */
    val regEx: String by lazy {
        "[^0-9]"
    }
    /**
     * 默认头像地址
     */
    @JvmStatic
    val DEFAULT_HEAD_URL: String by lazy {
        "https://storage.example/user-center/header.png"
    }

    /**
     * 默认头像本地路径
     */
    @JvmStatic
    val DEFAULT_HEAD_PATH: String by lazy { saveHeadImgPath }


    /**
     * 银联apk保存地址
     */
    @JvmStatic
    val unionPayApkPath: String by lazy {
        basePath + "install/"
    }

    /**
     * A later call only replaces basePath; any path that has already been computed keeps the old
     * prefix.
     */
    @JvmStatic
    fun config(path: String) {
        basePath = path
    }
}
