/*
 * Runs a BaseActivity subclass through Robolectric's activity setup and records the order in which
 * the base calls each hook. It also checks that a plain ViewModel can be obtained from that
 * activity without any Hilt binding.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import statusbar.Callback2;

/**
 * The screens' base runs their hooks in the order they rely on, and a ViewModel that is not a Hilt
 * one still comes from the default factory behind Hilt's.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    public static class PlainViewModel extends ViewModel {
    }

    /**
     * Each overridden hook only appends its name, so calls shows exactly which hooks the base
     * invoked during setup, and in what order.
     */
    public static class Screen extends BaseActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        public void injectArguments() {
            calls.add("inject");
        }

        @Override
        public void initParams(android.os.Bundle savedInstanceState) {
            calls.add("params");
        }

        @Override
        public Callback2 getStatusBarConfig() {
            // Recorded when the base invokes the returned callback, not when getStatusBarConfig is
            // called.
            return () -> calls.add("statusBar");
        }

        @Override
        public void initViews() {
            calls.add("views");
        }

        @Override
        public void initFragments() {
            calls.add("fragments");
        }

        @Override
        public void initListeners() {
            calls.add("listeners");
        }

        @Override
        public void initObserver() {
            calls.add("observers");
        }

        @Override
        public void initData() {
            calls.add("data");
        }
    }

    @Test
    public void hooksRunInOrderWithoutHilt() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        assertEquals(Arrays.asList("inject", "params", "statusBar", "views", "fragments", "listeners",
                "observers", "data"), screen.calls);
        // ViewModelProvider(screen) uses the activity's default factory, which must still create a
        // ViewModel that has no Hilt binding.
        assertNotNull(new ViewModelProvider(screen).get(PlainViewModel.class));
    }
}
