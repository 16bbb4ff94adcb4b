// Stand-in for App Inventor's Canvas: a view that draws its background picture and its visible
// sprites. A sprite joins a touch drag when the touch lands on it or a move's previous or current
// point falls in its box, and stays in it until the finger lifts; each move raises Dragged on every
// visible sprite in the drag.
// Once the canvas has a size, a sprite that changes place is put back inside when it is past an
// edge, raising EdgeReached, and raises CollidedWith with each sprite it overlaps.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Canvas implements Component {
  private final Form form;
  private final CanvasView view;
  private final List<ImageSprite> sprites = new ArrayList<>();
  private Bitmap background;
  private int textAlignment;

  public Canvas(ComponentContainer container) {
    form = container.$form();
    view = new CanvasView();
    container.$add(view);
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public int Width() {
    return view.getWidth();
  }

  public void Width(int width) {
    view.getLayoutParams().width = Form.layoutSize(width);
    view.requestLayout();
  }

  public int Height() {
    return view.getHeight();
  }

  /** -2 fills the height that the screen's other components leave. */
  public void Height(int height) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.height = height == -2 ? 0 : Form.layoutSize(height);
    params.weight = height == -2 ? 1 : 0;
    view.requestLayout();
  }

  public void BackgroundImage(String path) throws IOException {
    background = form.loadImage(path);
    view.invalidate();
  }

  public void TextAlignment(int alignment) {
    textAlignment = alignment;
  }

  Form form() {
    return form;
  }

  void addSprite(ImageSprite sprite) {
    sprites.add(sprite);
  }

  void invalidate() {
    view.invalidate();
  }

  void registerChange(ImageSprite sprite) {
    view.invalidate();
    if (view.getWidth() == 0 || view.getHeight() == 0) {
      return;
    }
    int edge = sprite.moveIntoBounds(view.getWidth(), view.getHeight());
    if (edge != 0) {
      sprite.EdgeReached(edge);
    }
    for (ImageSprite other : new ArrayList<>(sprites)) {
      if (other != sprite && sprite.collidesWith(other)) {
        sprite.CollidedWith(other);
        other.CollidedWith(sprite);
      }
    }
  }

  private class CanvasView extends View {
    private float startX;
    private float startY;
    private float prevX;
    private float prevY;
    private final List<ImageSprite> dragged = new ArrayList<>();

    CanvasView() {
      super(form);
    }

    @Override
    protected void onDraw(android.graphics.Canvas graphics) {
      if (background != null) {
        graphics.drawBitmap(background, null, new Rect(0, 0, getWidth(), getHeight()), null);
      }
      for (ImageSprite sprite : sprites) {
        sprite.draw(graphics);
      }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      float x = event.getX();
      float y = event.getY();
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        startX = prevX = x;
        startY = prevY = y;
        dragged.clear();
        join(x, y);
      } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
        join(prevX, prevY);
        join(x, y);
        for (ImageSprite sprite : dragged) {
          if (sprite.Visible()) {
            sprite.Dragged(startX, startY, prevX, prevY, x, y);
          }
        }
        prevX = x;
        prevY = y;
      }
      return true;
    }

    private void join(float x, float y) {
      for (ImageSprite sprite : sprites) {
        if (sprite.contains(x, y) && !dragged.contains(sprite)) {
          dragged.add(sprite);
        }
      }
    }
  }
}
