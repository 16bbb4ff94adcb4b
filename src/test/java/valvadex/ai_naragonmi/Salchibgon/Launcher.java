/*
 * Runs Screen1 as a single hand-driven Robolectric test. Each step in -Dsteps becomes a button
 * click, a main-looper idle or a series of canvas touches, and every recognised step is followed
 * by one printed line. At the end the whole window is drawn into a bitmap and written out as a
 * PNG.
 */
package valvadex.ai_naragonmi.Salchibgon;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.google.appinventor.components.runtime.ImageSprite;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the phone's part: opens Screen1 as Android would, then plays the steps given in -Dsteps,
 * separated by ';': "click" (the START button), "wait MS" (main looper time), "drag X1 Y1 X2 Y2 ..."
 * (a touch on the canvas). It prints the screen after each step and saves it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
  @Test
  public void play() throws Exception {
    // setup() takes the activity through create, start, resume and visible, so Form.onCreate has
    // run $define and every component exists before the first step.
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    show("open", screen);
    // With no -Dsteps the property is empty, split gives one empty step, and its first word
    // matches nothing, so the loop only skips it.
    for (String step : System.getProperty("steps", "").split(";")) {
      String[] words = step.trim().split("\\s+");
      if (words[0].equals("click")) {
        screen.EMPEZAR.getView().performClick();
      } else if (words[0].equals("wait")) {
        ShadowLooper.idleMainLooper(Long.parseLong(words[1]), TimeUnit.MILLISECONDS);
      } else if (words[0].equals("drag")) {
        drag(screen.Lienzo1.getView(), words);
      } else {
        // An unknown or blank step is skipped without printing a line.
        continue;
      }
      show(step.trim(), screen);
    }
    View window = screen.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new android.graphics.Canvas(shot));
    // FileOutputStream throws FileNotFoundException when the target directory does not exist.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("saved target/screen.png");
  }

  private static void drag(View canvas, String[] words) {
    // This is the index of the last complete coordinate pair. For "drag 10 20 30 40" words has 5
    // entries, so last is (5 - 1) / 2 - 1 = 1. A trailing odd number is dropped by the integer
    // division.
    int last = (words.length - 1) / 2 - 1;
    for (int i = 0; i <= last; i++) {
      // The first pair goes down and each later pair moves; the last pair is then sent again as
      // the lift.
      int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
      touch(canvas, action, words[1 + 2 * i], words[2 + 2 * i]);
    }
    touch(canvas, MotionEvent.ACTION_UP, words[2 * last + 1], words[2 * last + 2]);
  }

  private static void touch(View canvas, int action, String x, String y) {
    long now = SystemClock.uptimeMillis();
    MotionEvent event = MotionEvent.obtain(now, now, action, Float.parseFloat(x), Float.parseFloat(y), 0);
    canvas.dispatchTouchEvent(event);
    event.recycle();
  }

  private static void show(String step, Screen1 screen) {
    System.out.println(step + ": points " + screen.eTIQUETA_PUNTOS.Text() + ", lives " + screen.Etiqueta_ivdas.Text()
        + sprite(" | PEZ", screen.PEZ) + sprite(" | ESPAÑA", screen.ESPAÑA) + sprite(" | MUETE", screen.MUETE)
        + sprite(" | game_over", screen.game_over));
  }

  private static String sprite(String name, ImageSprite sprite) {
    return name + " X " + sprite.X() + " Y " + sprite.Y() + " Visible " + sprite.Visible();
  }
}
