/*
 * Exercises Screen1 under Robolectric the way a player would: clicks on START, idle time on the
 * main looper that lets the screen's clocks tick, and touch events sent to the canvas view, then
 * checks labels, sprite places and visibility. open rebuilds the activity before each test, so
 * every test starts from the designer values. The later tests reach into the Kawa runtime to bind
 * names in the form environment, dispatch events directly and read the alert a failing handler
 * leaves. The helpers at the end build the touch sequences and the exact-value asserts the tests
 * share.
 */
package valvadex.ai_naragonmi.Salchibgon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  private ActivityController<Screen1> controller;
  private Screen1 screen;

  @Before
  public void open() {
    // Form.onCreate calls $define during setup, so every component field is set when a test
    // starts.
    controller = Robolectric.buildActivity(Screen1.class).setup();
    screen = controller.get();
  }

  // The game as the player meets it

  @Test
  public void openingShowsTheDesignerValues() {
    assertEquals("PTS:", screen.Etiqueta1.Text());
    assertEquals("..... ", screen.eTIQUETA_PUNTOS.Text());
    assertEquals("Vidas:", screen.Etiqueta2.Text());
    assertEquals("....", screen.Etiqueta_ivdas.Text());
    android.widget.Button start = (android.widget.Button) screen.EMPEZAR.getView();
    assertEquals("START", start.getText().toString());
    assertEquals(0xFFFF00FF, start.getCurrentTextColor());
    assertPlace(118, 276, screen.PEZ.X(), screen.PEZ.Y());
    assertFalse(screen.ESPAÑA.Visible());
    assertFalse(screen.game_over.Visible());
    assertEquals("PEZcazaBANDERAS", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertEquals(320, screen.Lienzo1.Width());
  }

  @Test
  public void startBeginsAGameAndStartsAfreshAfterGameOver() {
    clickStart();
    assertFreshGame();
    // endGame leaves no lives, so the second Start must reset score, lives, fish and flag from a
    // finished game, not just from the opening screen.
    endGame();
    assertTrue(screen.game_over.Visible());
    clickStart();
    assertFreshGame();
  }

  @Test
  public void anOddCanvasWidthCentresTheFishOnAHalfPixel() {
    screen.Lienzo1.Width(321);
    // Width only changes the layout params and requests layout; idling the main looper lets the
    // layout pass run, so Width() reads 321 before Start.
    ShadowLooper.idleMainLooper();
    clickStart();
    // At width 320 the fish starts at 135, and here at 321 it starts at 135.5. The start place
    // therefore moves half a pixel per pixel of width and is not rounded.
    assertEquals(135.5, screen.PEZ.X(), 0);
  }

  @Test
  public void theFlagFallsWithTheFirstClock() {
    clickStart();
    double x = screen.ESPAÑA.X();
    // A fresh game has the flag at y 0; one 90 ms idle must leave it 15 lower with x unchanged.
    pass(90);
    assertPlace(x, 15, screen.ESPAÑA.X(), screen.ESPAÑA.Y());

    // A closed screen's clock no longer moves the flag of the screen opened after it.
    controller.pause().stop().destroy();
    open();
    clickStart();
    x = screen.ESPAÑA.X();
    pass(90);
    assertPlace(x, 15, screen.ESPAÑA.X(), screen.ESPAÑA.Y());
  }

  @Test
  public void theDangerFallsWithTheSecondClock() {
    clickStart();
    double x = screen.MUETE.X();
    double y = screen.MUETE.Y();
    pass(120);
    assertPlace(x, y + 15, screen.MUETE.X(), screen.MUETE.Y());
  }

  @Test
  public void draggingMovesTheFishToThePreviousPoint() {
    clickStart();
    float top = (float) screen.PEZ.Y();
    // Every point lies on the fish's top edge, which contains counts as inside. The last move has
    // previous point 130 and current point 120, and the fish ends at 130, which is the previous
    // point.
    drag(160, top, 150, top, 140, top, 130, top, 120, top);
    assertPlace(130, top, screen.PEZ.X(), screen.PEZ.Y());
  }

  @Test
  public void catchingTheFlagScoresAPoint() {
    clickStart();
    // Starting 25 above the fish, one tick brings flag and fish together; the catch scores 1 and
    // sends the flag back to the top, still shown.
    screen.ESPAÑA.MoveTo(screen.PEZ.X(), screen.PEZ.Y() - 25);
    pass(90);
    assertEquals("1", screen.eTIQUETA_PUNTOS.Text());
    assertEquals(0, screen.ESPAÑA.Y(), 0);
    assertTrue(screen.ESPAÑA.Visible());

    // Turning the phone keeps the game going.
    Configuration turned = new Configuration(screen.getResources().getConfiguration());
    turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
    turned.screenWidthDp = screen.getResources().getConfiguration().screenHeightDp;
    turned.screenHeightDp = screen.getResources().getConfiguration().screenWidthDp;
    controller.configurationChange(turned);
    assertSame(screen, controller.get());
    assertEquals("1", screen.eTIQUETA_PUNTOS.Text());
  }

  @Test
  public void missingTheFlagCostsALifeAndTheLastEndsTheGame() {
    clickStart();
    // The first two misses must take lives from 3 to 2 to 1 and put the flag back at the top; the
    // third takes the last life and hides flag and fish.
    for (String lives : new String[] { "2", "1" }) {
      missFlag();
      assertEquals(lives, screen.Etiqueta_ivdas.Text());
      assertEquals(0, screen.ESPAÑA.Y(), 0);
      assertTrue(screen.ESPAÑA.Visible());
    }
    missFlag();
    assertEquals("0", screen.Etiqueta_ivdas.Text());
    assertTrue(screen.game_over.Visible());
    assertFalse(screen.ESPAÑA.Visible());
    assertFalse(screen.PEZ.Visible());
  }

  @Test
  public void theFlagAtASideEdgeCostsNothingAndStaysShown() {
    clickStart();
    screen.ESPAÑA.Visible(false);
    // The stub canvas clamps x to the canvas width minus the sprite's width, so the asserted width
    // - 50 shows the flag is 50 wide. The edge handler shows the flag again and takes no life.
    screen.ESPAÑA.MoveTo(screen.Lienzo1.Width(), 100);
    assertEquals(screen.Lienzo1.Width() - 50, screen.ESPAÑA.X(), 0);
    assertTrue(screen.ESPAÑA.Visible());
    assertEquals("3", screen.Etiqueta_ivdas.Text());
  }

  @Test
  public void theDangerAtTheBottomComesBackFreeButHittingTheFishCostsALife() {
    clickStart();
    // One tick from 45 above the bottom must send the danger back to y 0 with lives still 3; the
    // same tick from 45 above the fish instead costs one life.
    screen.MUETE.MoveTo(0, screen.Lienzo1.Height() - 45);
    pass(120);
    assertEquals(0, screen.MUETE.Y(), 0);
    assertEquals("3", screen.Etiqueta_ivdas.Text());
    screen.MUETE.MoveTo(screen.PEZ.X(), screen.PEZ.Y() - 45);
    pass(120);
    assertEquals("2", screen.Etiqueta_ivdas.Text());
    assertEquals(0, screen.MUETE.Y(), 0);
    assertFalse(screen.game_over.Visible());
  }

  @Test
  public void draggingWithNoLivesLeftShowsGameOver() {
    clickStart();
    // endGame already checked that game_over was hidden after the three hits, so it is the drag
    // that shows game over.
    endGame();
    assertTrue(screen.game_over.Visible());
    assertFalse(screen.ESPAÑA.Visible());
    assertFalse(screen.PEZ.Visible());
  }

  @Test
  public void theReplAppliesEachBlockToTheOpenScreenAtOnce() throws Throwable {
    Object oldStart = screen.EMPEZAR;
    // While runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is TRUE and setThisForm has run, running a new
    // Screen1 rebuilds the open screen's components. The finally block resets that static field,
    // so later tests in the same JVM see FALSE.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.setThisForm();
    try {
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertNotSame(oldStart, screen.EMPEZAR);
    assertSame(screen.EMPEZAR, screen.lookupInFormEnvironment(sym("EMPEZAR")));
    ShadowLooper.idleMainLooper();
    clickStart();
    assertEquals("0", screen.eTIQUETA_PUNTOS.Text());
    assertEquals("3", screen.Etiqueta_ivdas.Text());
    assertEquals(135, screen.PEZ.X(), 0);
    assertTrue(screen.ESPAÑA.Visible());
  }

  // Rules and error paths

  @Test
  public void aFailingHandlerShowsAnAlertTitledWithItsErrorType() throws Throwable {
    // Binding p$name to a string makes the Click handler fail; dispatchEvent returns false and the
    // alert's title names the error type.
    runtime.addGlobalVarToCurrentFormEnvironment(sym("p$name"), "not a procedure");
    assertFalse(screen.dispatchEvent(screen.EMPEZAR, "EMPEZAR", "Click", new Object[0]));
    assertEquals("Runtime Error", shadowOf(latestAlert()).getTitle().toString());

    // With g$vidas holding a string, sending the flag past the bottom edge runs a handler that
    // subtracts from it, and the alert message shows the bad argument.
    runtime.addGlobalVarToCurrentFormEnvironment(sym("g$vidas"), "abc");
    screen.ESPAÑA.MoveTo(0, screen.Lienzo1.Height());
    assertEquals("Bad arguments to -", shadowOf(latestAlert()).getTitle().toString());
    assertTrue(shadowOf(latestAlert()).getMessage().toString().contains("[abc]"));
  }

  @Test
  public void aPermissionFailureIsRaisedAsPermissionDeniedUnlessTheScreenAskedForIt() throws Throwable {
    // This procedure throws as soon as it is called. Reached through Click, the failure ends in
    // Form.PermissionDenied, which, with no handler, shows the alert naming the permission.
    Procedure denied = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw new PermissionException("android.permission.CAMERA");
      }
    };
    runtime.addGlobalVarToCurrentFormEnvironment(sym("p$name"), denied);
    clickStart();
    assertEquals("Permission Denied", shadowOf(latestAlert()).getTitle().toString());
    assertTrue(shadowOf(latestAlert()).getMessage().toString().contains("android.permission.CAMERA"));

    // The same failure raised from the screen's own PermissionNeeded handler is reported as a
    // plain Runtime Error instead.
    screen.addToFormEnvironment(sym("Screen1$PermissionNeeded"), denied);
    assertFalse(screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[0]));
    assertEquals("Runtime Error", shadowOf(latestAlert()).getTitle().toString());
  }

  @Test
  public void anEventReachesOnlyTheObjectBoundUnderItsNameAndAnUnboundNameIsDropped() throws Throwable {
    // When PEZ is offered under the name EMPEZAR, no Click handler runs: dispatchEvent returns
    // false and the score keeps its designer text.
    assertFalse(screen.dispatchEvent(screen.PEZ, "EMPEZAR", "Click", new Object[0]));
    assertEquals("..... ", screen.eTIQUETA_PUNTOS.Text());

    List<Object[]> calls = new ArrayList<>();
    Procedure record = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(args);
        return null;
      }
    };
    // Once Ghost is registered, the stub dispatcher offers each click under every registered name.
    // The unbound Ghost is dropped, and Start still runs and sets the score to 0.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    clickStart();
    screen.addToFormEnvironment(sym("Ghost"), screen.EMPEZAR);
    screen.addToFormEnvironment(sym("Ghost$Click"), record);
    clickStart();
    assertTrue(calls.isEmpty());
    assertEquals("0", screen.eTIQUETA_PUNTOS.Text());

    // The generic handler gets the sprite, the notAlreadyHandled flag and then the event's own
    // arguments, in that order.
    screen.dispatchGenericEvent(screen.PEZ, "EdgeReached", true, new Object[] { 3 });
    assertTrue(calls.isEmpty());
    screen.addToFormEnvironment(sym("any$ImageSprite$EdgeReached"), record);
    screen.dispatchGenericEvent(screen.PEZ, "EdgeReached", true, new Object[] { 3 });
    assertEquals(Arrays.asList(screen.PEZ, Boolean.TRUE, 3), Arrays.asList(calls.get(0)));
  }

  @Test
  public void handlerNamesAreJoinedFromSymbolsAndWrongCallsFail() throws Throwable {
    // lookupHandler gives the field bound to the joined name. symbolAppend yields the same
    // interned symbol, but a plain string part throws WrongType.
    assertSame(screen.PEZ$Dragged, screen.lookupHandler("PEZ", "Dragged"));
    assertSame(sym("PEZ$Dragged"), Screen1.symbolAppend(new Object[] { sym("PEZ"), sym("$Dragged") }));
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] { sym("PEZ"), "$Dragged" }));

    // With one argument a missing name gives FALSE, and with two the second argument is the
    // default. A string key instead of a symbol throws IllegalArgumentException.
    assertSame(Boolean.FALSE, screen.lookupInFormEnvironmentProc.apply1(sym("nothing")));
    assertEquals("default", screen.lookupInFormEnvironmentProc.apply2(sym("nothing"), "default"));
    assertThrows(IllegalArgumentException.class, () -> screen.lookupInFormEnvironmentProc.apply1("PEZ"));
  }

  private static SimpleSymbol sym(String name) {
    // Kawa interns symbols, so equal names give the same object and assertSame can compare them.
    return misc.string$To$Symbol(name);
  }

  private void clickStart() {
    screen.EMPEZAR.getView().performClick();
  }

  private static void pass(long milliseconds) {
    ShadowLooper.idleMainLooper(milliseconds, TimeUnit.MILLISECONDS);
  }

  /** Puts the flag just above the bottom, away from the fish, and lets one tick take it past. */
  private void missFlag() {
    // x 0 keeps the flag away from the fish, which starts at 135.
    screen.ESPAÑA.MoveTo(0, screen.Lienzo1.Height() - 25);
    pass(90);
  }

  /** Lets the danger hit the fish three times, then drags the fish. */
  private void endGame() {
    for (int i = 0; i < 3; i++) {
      // Each MoveTo makes the stub canvas check overlaps, so every call counts as one hit on the
      // fish.
      screen.MUETE.MoveTo(screen.PEZ.X(), screen.PEZ.Y());
    }
    assertFalse(screen.game_over.Visible());
    float top = (float) screen.PEZ.Y();
    drag(140, top, 150, top);
  }

  private void assertFreshGame() {
    assertEquals("0", screen.eTIQUETA_PUNTOS.Text());
    assertEquals("3", screen.Etiqueta_ivdas.Text());
    // A fresh game puts the fish at x 135, 50 above the bottom of the canvas.
    assertPlace(135, screen.Lienzo1.Height() - 50, screen.PEZ.X(), screen.PEZ.Y());
    assertTrue(screen.PEZ.Visible());
    assertTrue(screen.ESPAÑA.Visible());
    assertEquals(0, screen.ESPAÑA.Y(), 0);
    assertFalse(screen.game_over.Visible());
  }

  private static void assertPlace(double x, double y, double actualX, double actualY) {
    // A delta of 0 demands exact equality, so any rounding in a place fails the test.
    assertEquals(x, actualX, 0);
    assertEquals(y, actualY, 0);
  }

  private static AlertDialog latestAlert() {
    // getLatestDialog gives the most recent dialog shown, so each check sees the alert raised by
    // the step just before it.
    return (AlertDialog) ShadowAlertDialog.getLatestDialog();
  }

  private void drag(float... points) {
    View canvas = screen.Lienzo1.getView();
    // For drag(140, t, 150, t) the canvas sees a down at 140, a move from 140 to 150, then an up
    // at 150.
    for (int i = 0; i < points.length; i += 2) {
      touch(canvas, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, points[i], points[i + 1]);
    }
    touch(canvas, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
  }

  private static void touch(View view, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
    // The event goes through the view's normal touch path to the canvas's onTouchEvent; recycle
    // then returns it to the pool.
    view.dispatchTouchEvent(event);
    event.recycle();
  }
}
