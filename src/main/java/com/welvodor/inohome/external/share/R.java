package com.welvodor.inohome.external.share;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int ll_share = 2131296821;      // 分享ll
        public static final int rlt_content = 2131297014;   // 内容布局
        public static final int share_qr_layout = 2131297077;
        public static final int share_iv_qr_code = 2131297076;
        public static final int tvw_cancel = 2131297304;// 取消按钮
        public static final int imageView = 2131296696;
        public static final int iv_app_icon = 2131296713;
        public static final int iv_share_pic = 2131296723;
        public static final int fl_qr_code_result = 2131296643; // 二维码布局
        public static final int tvw_qr_code_result = 2131297342; // 二维码描述
        public static final int v_divider1 = 2131297613;
        public static final int v_divider2 = 2131297614;
        public static final int recyclerView = 2131296994;
        public static final int textView = 2131297180;
        public static final int textView2 = 2131297181;

        // loading
        public static final int flt_loading = 2131296653;
        public static final int lltLoading = 2131296827;
        public static final int tvwLoading = 2131297297;
    }

    public static final class layout {
        private layout() {}

        public static final int share_item_dialog_share = 2131493267;            // 分享列表（几宫格）
        public static final int share_dialog_share = 2131493266;                 // 分享面板
        public static final int share_order_detail_bottom_layout = 2131493268;   // 订单详情底部分享布局
    }

    public static final class drawable {
        private drawable() {}
        public static final int share_dialog_bg = 2131231348;        // 分享面板背景
        public static final int share_order_bottom_bg = 2131231352;  // 订单详情底部分享布局背景
        public static final int share_wechat = 2131231358;           // 微信
        public static final int share_qq = 2131231353;               // qq
        public static final int share_sina_weibo = 2131231354;       // 新浪微博
        public static final int share_wechat_moments = 2131231359;   // 朋友圈
        public static final int share_email = 2131231349;            // 邮件
        public static final int share_system = 2131231355;           // 系统
        public static final int share_copy_url = 2131231347;         // 复制链接
        public static final int share_ic_download = 2131231350;      // 下载
        public static final int share_ic_pic = 2131231351;           //分享二维码分享
        // loading 相关
        public static final int share_view_status_load_bg = 2131231356;
        public static final int share_view_status_load_progress_bg = 2131231357;

    }

    public static final class string {
        private string() {}

        public static final int share_we_chat = 2131689980;         // 微信
        public static final int share_qq = 2131689975;              // qq
        public static final int share_sina_wei_bo = 2131689977;     // 新浪微博
        public static final int share_wechat_moments = 2131689981;  // 朋友圈

        public static final int share_pic = 2131689965;             // 分享二维码图片
        public static final int share_download = 2131689962;        // 下载
        public static final int share_error_sdk = 2131689963;       // 调用错误
        public static final int share_uninstall_tips = 2131689979;  // 未安装提示

        public static final int share_loading = 2131689964;         // 加载中提示
        public static final int share_qr_code_desc = 2131689976;    // 二维码提示
    }

    public static final class xml {
        private xml() {}

        public static final int share_provider_paths = 2131886093;
    }
}
