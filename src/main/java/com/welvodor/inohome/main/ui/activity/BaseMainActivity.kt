package com.welvodor.inohome.main.ui.activity

import base.BaseActivity

/** The base of MainActivity: the app's activity base (hooks, status bar, Hilt). */
typealias BaseMainActivity = BaseActivity
