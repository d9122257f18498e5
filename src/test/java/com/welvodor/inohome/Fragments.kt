package com.welvodor.inohome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The fragments that [manager] holds, each followed by those its own child manager holds, at any depth. */
fun fragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
