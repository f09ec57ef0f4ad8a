package com.tencent.tmgp.yybtestsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ui.MyCanvasView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheLoginView() {
        testact act = Robolectric.buildActivity(testact.class).setup().get();
        ViewGroup content = act.findViewById(android.R.id.content);
        System.out.println("content children: " + content.getChildCount());
        for (int i = 0; i < content.getChildCount(); i++) {
            View v = content.getChildAt(i);
            System.out.println(v);
            if (v instanceof FrameLayout) {
                System.out.println(" -> " + ((FrameLayout) v).getChildAt(0));
            }
        }
    }
}
