/*
 * Commits add or replace transactions without putting them on the back stack.
 */
package com.welvodor.inohome.base.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 把 Fragment 放进容器
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void add(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        // commitAllowingStateLoss does not throw after state is saved, but that change can be lost
        // on restore; the transaction runs later, not before this method returns.
        fm.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public static void addFragment(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        add(fm, fragment, containerId);
    }

    /** 替换容器中已有的 Fragment */
    public static void replace(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        // replace removes every fragment currently in that container before adding the new one.
        fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
