/*
 * Robolectric run that signs in, opens MainActivity on a tall 360 dp screen with native graphics,
 * waits for the home list to show rows, then draws the whole window into target/home.png and
 * prints its absolute path.
 */
package com.fennolor.beautyapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.beautyapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 启动命令：起商城替身、登录，打开 MainActivity，首页数据到后存屏为 target/home.png。
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        login();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView newest = main.findViewById(R.id.recycler_view);
        // Drawing earlier would capture the home screen before its list data arrives.
        waitFor(() -> newest.getChildCount() > 0);
        View decor = main.getWindow().getDecorView();
        // Bitmap size comes from the decor view as laid out under the qualifiers above.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        File png = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }
}
