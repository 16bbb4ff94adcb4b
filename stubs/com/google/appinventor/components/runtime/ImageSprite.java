// Stand-in for App Inventor's ImageSprite: a picture that stands at a place on its canvas. It moves
// only by MoveTo, X and Y.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.RectF;
import java.io.IOException;

public class ImageSprite implements Component {
  private final Canvas canvas;
  private double x;
  private double y;
  /**
   * Width and height start at 0 and change only through their setters; the real ImageSprite takes
   * them from its picture while they are automatic.
   */
  private int width;
  private int height;
  private Bitmap picture;
  private boolean visible = true;
  private boolean enabled = true;
  private float speed;
  private int interval;
  private boolean rotates;

  public ImageSprite(Canvas canvas) {
    this.canvas = canvas;
    canvas.addSprite(this);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return canvas.getDispatchDelegate();
  }

  public double X() {
    return x;
  }

  public void X(double x) {
    this.x = x;
    canvas.registerChange(this);
  }

  public double Y() {
    return y;
  }

  public void Y(double y) {
    this.y = y;
    canvas.registerChange(this);
  }

  public void MoveTo(double x, double y) {
    this.x = x;
    this.y = y;
    canvas.registerChange(this);
  }

  public int Width() {
    return width;
  }

  public void Width(int width) {
    this.width = width;
    canvas.invalidate();
  }

  public int Height() {
    return height;
  }

  public void Height(int height) {
    this.height = height;
    canvas.invalidate();
  }

  public void Picture(String path) throws IOException {
    picture = canvas.form().loadImage(path);
    canvas.invalidate();
  }

  public boolean Visible() {
    return visible;
  }

  public void Visible(boolean visible) {
    this.visible = visible;
    canvas.invalidate();
  }

  public void Enabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Speed and Interval are only stored here; the real sprite, while Enabled, moves Speed pixels
   * along its heading every Interval milliseconds.
   */
  public void Speed(float speed) {
    this.speed = speed;
  }

  public void Interval(int interval) {
    this.interval = interval;
  }

  public void Rotates(boolean rotates) {
    this.rotates = rotates;
  }

  public void EdgeReached(int edge) {
    EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
  }

  public void CollidedWith(ImageSprite other) {
    EventDispatcher.dispatchEvent(this, "CollidedWith", other);
  }

  public void Dragged(float startX, float startY, float prevX, float prevY, float currentX, float currentY) {
    EventDispatcher.dispatchEvent(this, "Dragged", startX, startY, prevX, prevY, currentX, currentY);
  }

  /**
   * Puts the sprite back inside a canvas of the given size and tells which edge it was past: north
   * 1, north-east 2, east 3, south-east 4, south -1, south-west -2, west -3, north-west -4, none 0.
   */
  int moveIntoBounds(int canvasWidth, int canvasHeight) {
    boolean north = y < 0;
    boolean south = y + height > canvasHeight;
    boolean west = x < 0;
    boolean east = x + width > canvasWidth;
    if (north) {
      y = 0;
    } else if (south) {
      y = canvasHeight - height;
    }
    if (west) {
      x = 0;
    } else if (east) {
      x = canvasWidth - width;
    }
    if (north) {
      return east ? 2 : west ? -4 : 1;
    }
    if (south) {
      return east ? 4 : west ? -2 : -1;
    }
    return east ? 3 : west ? -3 : 0;
  }

  boolean contains(float pointX, float pointY) {
    return pointX >= x && pointX <= x + width && pointY >= y && pointY <= y + height;
  }

  boolean collidesWith(ImageSprite other) {
    return visible && enabled && other.visible && other.enabled
        && x < other.x + other.width && other.x < x + width
        && y < other.y + other.height && other.y < y + height;
  }

  void draw(android.graphics.Canvas graphics) {
    if (visible && picture != null) {
      graphics.drawBitmap(picture, null, new RectF((float) x, (float) y, (float) (x + width), (float) (y + height)), null);
    }
  }
}
