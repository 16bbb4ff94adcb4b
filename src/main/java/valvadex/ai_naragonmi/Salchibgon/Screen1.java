/*
 * Runs one App Inventor screen for a canvas game. The player drags the PEZ sprite while two clocks
 * step the ESPAÑA and MUETE sprites down the canvas, and the score and lives are kept in the
 * globals g$PUNTOS and g$vidas. The constructor only creates selector-numbered ModuleMethod
 * objects; the nested frame routes every Kawa call on them back to a static body or a Screen1
 * method. When the runtime calls $define, run(CallContext) either applies each global, property,
 * component and event binding at once (the REPL flag) or queues it on four lists, and $define then
 * replays those lists in a fixed order. dispatchEvent later finds each handler by its joined
 * component$event name in the form environment.
 */
package valvadex.ai_naragonmi.Salchibgon;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the Android activity, through Form, and as the Kawa module body: the no-argument
 * run() is the Runnable entry that evaluates run(CallContext), and the nested frame is the
 * ModuleBody that executes the procedures created in the constructor.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Set to this instance in $define only after run() returns; run() itself sets it to null, so
   * anything that reads it while run() is executing sees null.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument procedures shared by run() and the frame. The constructor gives each one a fixed
   * selector, and frame.apply0 maps that selector to a thunkBody or thunkRef method. Because the
   * fields are static but assigned in the constructor, they always hold the procedures of the most
   * recently constructed Screen1.
   */
  static ModuleMethod thunk1 = null;
  static ModuleMethod thunk2 = null;
  static ModuleMethod thunk3 = null;
  static ModuleMethod thunk4 = null;
  static ModuleMethod thunk5 = null;
  static ModuleMethod thunk6 = null;
  static ModuleMethod thunk7 = null;
  static ModuleMethod thunk8 = null;
  static ModuleMethod thunk9 = null;
  static ModuleMethod thunk10 = null;
  static ModuleMethod thunk11 = null;
  static ModuleMethod thunk12 = null;
  static ModuleMethod thunk13 = null;
  static ModuleMethod thunk14 = null;
  static ModuleMethod thunk15 = null;
  static ModuleMethod thunk16 = null;
  static ModuleMethod thunk17 = null;
  static ModuleMethod thunk18 = null;
  static ModuleMethod thunk19 = null;
  static ModuleMethod thunk20 = null;
  static ModuleMethod thunk21 = null;
  static ModuleMethod thunk22 = null;
  static ModuleMethod thunk23 = null;
  static ModuleMethod thunk24 = null;
  static ModuleMethod thunk25 = null;
  static ModuleMethod thunk26 = null;
  static ModuleMethod thunk27 = null;
  static ModuleMethod thunk28 = null;
  static ModuleMethod thunk29 = null;
  static ModuleMethod thunk30 = null;
  static ModuleMethod thunk31 = null;
  static ModuleMethod thunk32 = null;
  static ModuleMethod thunk33 = null;
  static ModuleMethod thunk34 = null;
  static ModuleMethod thunk35 = null;
  static ModuleMethod thunk36 = null;
  static ModuleMethod thunk37 = null;
  static ModuleMethod thunk38 = null;
  static ModuleMethod thunk39 = null;
  static ModuleMethod thunk40 = null;
  static ModuleMethod thunk41 = null;
  static ModuleMethod thunk42 = null;
  static ModuleMethod thunk43 = null;
  static ModuleMethod thunk44 = null;
  static ModuleMethod thunk45 = null;
  static ModuleMethod thunk46 = null;
  static ModuleMethod thunk47 = null;
  static ModuleMethod thunk48 = null;
  static ModuleMethod thunk49 = null;
  static ModuleMethod thunk50 = null;
  static ModuleMethod thunk51 = null;
  static ModuleMethod thunk52 = null;
  static ModuleMethod thunk53 = null;
  /**
   * Interned symbols that name runtime procedures, components, properties, events and handler
   * bindings. The form and global environments are keyed by these symbols, so each one must match
   * the exact text the runtime and EventDispatcher build when they look a name up.
   */
  static final SimpleSymbol symAny;
  static final SimpleSymbol symLookupHandler;
  static final SimpleSymbol symDispatchGenericEvent;
  static final SimpleSymbol symDispatchEvent;
  static final SimpleSymbol symSendError;
  static final SimpleSymbol symAddToFormDoAfterCreation;
  static final SimpleSymbol symAddToGlobalVars;
  static final SimpleSymbol symAddToComponents;
  static final SimpleSymbol symAddToEvents;
  static final SimpleSymbol symAddToGlobalVarEnvironment;
  static final SimpleSymbol symIsBoundInFormEnvironment;
  static final SimpleSymbol symLookupInFormEnvironment;
  static final SimpleSymbol symAddToFormEnvironment;
  static final SimpleSymbol symAndroidLogForm;
  static final SimpleSymbol symGetSimpleName;
  /**
   * Fully qualified class names that run() queues with each component. During $define, Invoke.make
   * turns the second element of each queued entry into a constructor call that takes the
   * container, so each name must resolve to such a class.
   */
  static final FString clockTypeCambioPantallaFallback;
  /**
   * Shared IntNum constants for property values and arithmetic operands, created once by the
   * static initialiser and passed by reference into runtime calls.
   */
  static final IntNum intTwoThousand;
  static final SimpleSymbol symCambioPantalla;
  static final FString clockTypeCambioPantalla;
  static final SimpleSymbol symReloj2Timer;
  static final FString clockTypeReloj2Fallback;
  static final IntNum intOneTwenty;
  static final SimpleSymbol symReloj2;
  static final FString clockTypeReloj2;
  static final SimpleSymbol symTimer;
  static final SimpleSymbol symReloj1Timer;
  static final FString clockTypeReloj1Fallback;
  static final IntNum intNinety;
  static final SimpleSymbol symTimerInterval;
  static final SimpleSymbol symReloj1;
  static final FString clockTypeReloj1;
  static final SimpleSymbol symClick;
  static final SimpleSymbol symEmpezarClick;
  static final FString buttonTypeEmpezarFallback;
  /**
   * Colour number for the EMPEZAR button's TextColor, built below from a two-word array.
   */
  static final IntNum textColorMagenta;
  static final SimpleSymbol symTextColor;
  static final SimpleSymbol symEmpezar;
  static final FString buttonTypeEmpezar;
  static final FString labelTypeEtiquetaIvdasFallback;
  static final FString labelTypeEtiquetaIvdas;
  static final FString labelTypeEtiqueta2Fallback;
  static final SimpleSymbol symEtiqueta2;
  static final FString labelTypeEtiqueta2;
  static final FString labelTypeEtiquetaPuntosFallback;
  static final FString labelTypeEtiquetaPuntos;
  static final FString labelTypeEtiqueta1Fallback;
  static final SimpleSymbol symEtiqueta1;
  static final FString labelTypeEtiqueta1;
  static final FString horizontalTypeFallback;
  static final SimpleSymbol symDisposiciónHorizontal1;
  static final FString horizontalType;
  static final SimpleSymbol symMueteCollidedWith;
  /**
   * Each loc* value is a two-element list of YAIL type names, either 'number' or 'any', with a
   * source position attached. callYailPrimitive and callComponentMethod use it to coerce the two
   * arguments of a primitive such as + or =, or of a MoveTo call, before making the call.
   */
  static final PairWithPosition locMueteCollidedEq;
  static final SimpleSymbol symMueteEdgeReached;
  static final PairWithPosition locMueteEdgeInnerEq;
  static final SimpleSymbol symNumber;
  static final PairWithPosition locMueteEdgeSub;
  static final PairWithPosition locMueteEdgeEq;
  static final FString imageSpriteTypeMueteFallback;
  static final IntNum intSeventyFive;
  static final IntNum intFiftyFour;
  static final IntNum intForty;
  static final FString imageSpriteTypeMuete;
  static final FString imageSpriteTypeGameOverFallback;
  static final IntNum intMinus132;
  static final IntNum intThreeHundred;
  static final FString imageSpriteTypeGameOver;
  static final SimpleSymbol symCollidedWith;
  static final SimpleSymbol symEspañaCollidedWith;
  static final PairWithPosition locEspanaCollidedEq;
  static final SimpleSymbol symOther;
  static final SimpleSymbol symEdgeReached;
  static final SimpleSymbol symEspañaEdgeReached;
  static final PairWithPosition locEspanaEdgeInnerEq;
  static final PairWithPosition locEspanaEdgeSub;
  static final PairWithPosition locEspanaEdgeEq;
  static final SimpleSymbol symEdge;
  static final FString imageSpriteTypeEspanaFallback;
  static final IntNum intMinusTwelve;
  static final IntNum intOneTwentyFour;
  static final FString imageSpriteTypeEspana;
  static final SimpleSymbol symDragged;
  static final SimpleSymbol symPezDragged;
  static final SimpleSymbol symGameOver;
  static final PairWithPosition locPezDraggedEq;
  static final PairWithPosition locPezMoveTo;
  static final SimpleSymbol symPrevY;
  static final SimpleSymbol symPrevX;
  static final FString imageSpriteTypePezFallback;
  static final IntNum intTwoSeventySix;
  static final IntNum intOneEighteen;
  static final SimpleSymbol symSpeed;
  static final SimpleSymbol symRotates;
  static final SimpleSymbol symPicture;
  static final IntNum intTwenty;
  static final SimpleSymbol symInterval;
  static final IntNum intFifty;
  static final FString imageSpriteTypePez;
  static final FString canvasTypeFallback;
  static final IntNum intThreeTwenty;
  static final SimpleSymbol symTextAlignment;
  static final IntNum intMinusTwo;
  static final SimpleSymbol symBackgroundImage;
  static final FString canvasType;
  static final SimpleSymbol symTitleVisible;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symSizing;
  static final SimpleSymbol symShowListsAsJson;
  static final SimpleSymbol symOpenScreenAnimation;
  static final SimpleSymbol symIcon;
  static final SimpleSymbol symCloseScreenAnimation;
  static final SimpleSymbol symAppName;
  static final PairWithPosition locVidasDisplay2;
  static final SimpleSymbol symEtiquetaIvdas;
  static final PairWithPosition locVidasDisplay;
  static final IntNum intMinusOne;
  static final SimpleSymbol symRestasVidas;
  static final PairWithPosition locPuntosAdd2;
  static final SimpleSymbol symText;
  static final SimpleSymbol symTextProp;
  static final SimpleSymbol symEtiquetaPuntos;
  static final PairWithPosition locPuntosAdd;
  static final SimpleSymbol symSumarPuntos2;
  static final PairWithPosition locSetPos2;
  static final PairWithPosition locSub2;
  static final PairWithPosition locDivB2;
  static final PairWithPosition locDivA2;
  static final PairWithPosition locSetPos1;
  static final SimpleSymbol symHeight;
  static final PairWithPosition locSub1;
  static final PairWithPosition locDivB1;
  static final PairWithPosition locDivA1;
  static final IntNum intTwo;
  static final SimpleSymbol symPez;
  static final SimpleSymbol symPName;
  static final PairWithPosition locMueteMoveTo2;
  static final PairWithPosition locMueteRandom2;
  static final PairWithPosition locMueteMoveTo1;
  static final PairWithPosition locMueteRandom1;
  static final SimpleSymbol symOrigenMuerte;
  static final PairWithPosition locEspanaMoveTo2;
  static final PairWithPosition locEspanaRandom2;
  static final SimpleSymbol symVisible;
  static final SimpleSymbol symBoolean;
  static final SimpleSymbol symEnabled;
  static final PairWithPosition locEspanaMoveTo1;
  static final PairWithPosition locEspanaRandom1;
  static final SimpleSymbol symWidth;
  static final SimpleSymbol symLienzo1;
  static final IntNum intOne;
  static final SimpleSymbol symOrigenMoneda;
  static final IntNum intThree;
  static final SimpleSymbol symGVidas;
  static final PairWithPosition locMueteSetPos2;
  static final PairWithPosition locMueteAdd2;
  static final PairWithPosition locMueteSetPos1;
  static final PairWithPosition locMueteAdd1;
  static final SimpleSymbol symMuete;
  static final SimpleSymbol symMovimientoMuerte;
  static final IntNum intZero;
  static final SimpleSymbol symGPuntos;
  static final PairWithPosition locEspanaSetPos2;
  static final PairWithPosition locEspanaAdd2;
  static final PairWithPosition locEspanaSetPos1;
  static final PairWithPosition locEspanaAdd1;
  static final IntNum intFifteen;
  static final SimpleSymbol symY;
  static final SimpleSymbol symX;
  static final SimpleSymbol symMoveTo;
  static final SimpleSymbol symEspaña;
  static final SimpleSymbol symMovimientoMoneda;
  static final SimpleSymbol symTheNullValue;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symScreen1;
  /**
   * Set to false at the start of run().
   */
  public Boolean debugForm;
  /**
   * Component fields. $define fills them reflectively through SlotSet, using each component's
   * symbol as the field name, so every field name must equal its symbol text exactly, including
   * accents and case (DisposiciónHorizontal1, ESPAÑA, eTIQUETA_PUNTOS). run() sets each field to
   * null just before it queues that component.
   */
  public HorizontalArrangement DisposiciónHorizontal1;
  public Button EMPEZAR;
  public ImageSprite ESPAÑA;
  public Label Etiqueta1;
  public Label Etiqueta2;
  public Label Etiqueta_ivdas;
  public Canvas Lienzo1;
  public ImageSprite MUETE;
  public ImageSprite PEZ;
  public Clock Reloj1;
  public Clock Reloj2;
  public Clock cambio_pantalla;
  /**
   * Queued entries of four elements: container symbol, type name, component symbol and init thunk.
   * addToComponents conses each entry onto the front, so the list is in reverse declaration order
   * until $define reverses it.
   */
  public LList componentsToCreate;
  public Label eTIQUETA_PUNTOS;
  /**
   * Pairs of (component symbol . event symbol) queued by addToEvents; $define registers each pair
   * with EventDispatcher for this form.
   */
  public LList eventsToRegister;
  /**
   * Thunks or promises that $define forces before any component is created; run() queues here the
   * promise that sets the screen's own properties.
   */
  public LList formDoAfterCreation;
  /**
   * Maps symbols to component objects, to the form itself under Screen1, and to event handler
   * procedures. dispatchEvent, lookupHandler and the container lookup in $define all read from it.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public ImageSprite game_over;
  /**
   * Environment named Screen1-global-vars; $define stores each queued global's evaluated value
   * here.
   */
  public Environment globalVarEnvironment;
  /**
   * Two-element (symbol thunk) lists consed onto the front. $define calls each thunk once and
   * stores the result as the variable's value.
   */
  public LList globalVarsToCreate;
  /**
   * Procedures that expose form methods to Kawa. The integer given to each one in the constructor
   * is the selector that the frame's match and apply methods switch on.
   */
  public final ModuleMethod getSimpleNameProc;
  public final ModuleMethod onCreate;
  public final ModuleMethod androidLogFormProc;
  public final ModuleMethod addToFormEnvironmentProc;
  public final ModuleMethod lookupInFormEnvironmentProc;
  public final ModuleMethod isBoundInFormEnvironmentProc;
  public final ModuleMethod addToGlobalVarEnvironmentProc;
  public final ModuleMethod addToEventsProc;
  public final ModuleMethod addToComponentsProc;
  public final ModuleMethod addToGlobalVarsProc;
  public final ModuleMethod addToFormDoAfterCreationProc;
  public final ModuleMethod sendErrorProc;
  public final ModuleMethod processExceptionProc;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookupHandlerProc;
  public final ModuleMethod defineProc;
  /**
   * Event handler procedures. run() binds each one in the form environment under names such as
   * PEZ$Dragged, which is the same text lookupHandler builds from a component name and an event
   * name.
   */
  public final ModuleMethod PEZ$Dragged;
  public final ModuleMethod ESPAÑA$EdgeReached;
  public final ModuleMethod ESPAÑA$CollidedWith;
  public final ModuleMethod MUETE$EdgeReached;
  public final ModuleMethod MUETE$CollidedWith;
  public final ModuleMethod EMPEZAR$Click;
  public final ModuleMethod Reloj1$Timer;
  public final ModuleMethod Reloj2$Timer;

  static {
    // Builds every interned symbol and constant once, at class load. Any failure goes through
    // rethrow unchanged; a non-Error throwable escaping a static initialiser reaches callers as
    // ExceptionInInitializerError.
    try {
      // readResolve returns the interned symbol for this name, so these fields are the same
      // objects as symbols the runtime later creates from the same string, and environment lookups
      // match by identity.
      symAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      symDispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      symGetSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      // Two equal name strings are kept per component: one is passed to the REPL call and the
      // other is queued for $define.
      clockTypeCambioPantallaFallback = new FString("com.google.appinventor.components.runtime.Clock");
      // TimerInterval for cambio_pantalla, in milliseconds.
      intTwoThousand = IntNum.make(2000);
      symCambioPantalla = (SimpleSymbol) new SimpleSymbol("cambio_pantalla").readResolve();
      clockTypeCambioPantalla = new FString("com.google.appinventor.components.runtime.Clock");
      symReloj2Timer = (SimpleSymbol) new SimpleSymbol("Reloj2$Timer").readResolve();
      clockTypeReloj2Fallback = new FString("com.google.appinventor.components.runtime.Clock");
      // TimerInterval for Reloj2, in milliseconds.
      intOneTwenty = IntNum.make(120);
      symReloj2 = (SimpleSymbol) new SimpleSymbol("Reloj2").readResolve();
      clockTypeReloj2 = new FString("com.google.appinventor.components.runtime.Clock");
      symTimer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      symReloj1Timer = (SimpleSymbol) new SimpleSymbol("Reloj1$Timer").readResolve();
      clockTypeReloj1Fallback = new FString("com.google.appinventor.components.runtime.Clock");
      // TimerInterval for Reloj1, in milliseconds; Reloj1$Timer runs one ESPAÑA step per tick.
      intNinety = IntNum.make(90);
      symTimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      symReloj1 = (SimpleSymbol) new SimpleSymbol("Reloj1").readResolve();
      clockTypeReloj1 = new FString("com.google.appinventor.components.runtime.Clock");
      symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      symEmpezarClick = (SimpleSymbol) new SimpleSymbol("EMPEZAR$Click").readResolve();
      buttonTypeEmpezarFallback = new FString("com.google.appinventor.components.runtime.Button");
      // IntNum.make(int[]) reads the array as little-endian two's-complement words. The zero high
      // word keeps the result positive, equal to the unsigned reading of the 32-bit low word
      // -65281, instead of a negative number.
      int[] colorWords = new int[2];
      colorWords[0] = -65281;
      textColorMagenta = IntNum.make(colorWords);
      symTextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      symEmpezar = (SimpleSymbol) new SimpleSymbol("EMPEZAR").readResolve();
      buttonTypeEmpezar = new FString("com.google.appinventor.components.runtime.Button");
      labelTypeEtiquetaIvdasFallback = new FString("com.google.appinventor.components.runtime.Label");
      labelTypeEtiquetaIvdas = new FString("com.google.appinventor.components.runtime.Label");
      labelTypeEtiqueta2Fallback = new FString("com.google.appinventor.components.runtime.Label");
      symEtiqueta2 = (SimpleSymbol) new SimpleSymbol("Etiqueta2").readResolve();
      labelTypeEtiqueta2 = new FString("com.google.appinventor.components.runtime.Label");
      labelTypeEtiquetaPuntosFallback = new FString("com.google.appinventor.components.runtime.Label");
      labelTypeEtiquetaPuntos = new FString("com.google.appinventor.components.runtime.Label");
      labelTypeEtiqueta1Fallback = new FString("com.google.appinventor.components.runtime.Label");
      symEtiqueta1 = (SimpleSymbol) new SimpleSymbol("Etiqueta1").readResolve();
      labelTypeEtiqueta1 = new FString("com.google.appinventor.components.runtime.Label");
      horizontalTypeFallback = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      symDisposiciónHorizontal1 = (SimpleSymbol) new SimpleSymbol("Disposici\u00f3nHorizontal1").readResolve();
      horizontalType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      symMueteCollidedWith = (SimpleSymbol) new SimpleSymbol("MUETE$CollidedWith").readResolve();
      // Argument types for the = test in MUETE$CollidedWith. 'any' passes both sides through
      // without numeric coercion, so a component object can be compared with the PEZ object.
      locMueteCollidedEq = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          503920),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          503915);
      symMueteEdgeReached = (SimpleSymbol) new SimpleSymbol("MUETE$EdgeReached").readResolve();
      // Types for the inner test of g$vidas against 0 in MUETE$EdgeReached.
      locMueteEdgeInnerEq = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          496125),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          496120);
      // Type name used in most of the location lists; it asks for numeric coercion of the
      // argument.
      symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Types for the subtraction applied to g$vidas in MUETE$EdgeReached.
      locMueteEdgeSub = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          495956),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          495948);
      // Types for the comparison of the edge code with -1 in MUETE$EdgeReached.
      locMueteEdgeEq = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          495710),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          495705);
      imageSpriteTypeMueteFallback = new FString("com.google.appinventor.components.runtime.ImageSprite");
      intSeventyFive = IntNum.make(75);
      intFiftyFour = IntNum.make(54);
      intForty = IntNum.make(40);
      imageSpriteTypeMuete = new FString("com.google.appinventor.components.runtime.ImageSprite");
      imageSpriteTypeGameOverFallback = new FString("com.google.appinventor.components.runtime.ImageSprite");
      intMinus132 = IntNum.make(-132);
      intThreeHundred = IntNum.make(300);
      imageSpriteTypeGameOver = new FString("com.google.appinventor.components.runtime.ImageSprite");
      symCollidedWith = (SimpleSymbol) new SimpleSymbol("CollidedWith").readResolve();
      symEspañaCollidedWith = (SimpleSymbol) new SimpleSymbol("ESPA\u00d1A$CollidedWith").readResolve();
      // Types for the = test between the colliding object and PEZ in ESPAÑA$CollidedWith.
      locEspanaCollidedEq = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          356464),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          356459);
      // Parameter names written with a $ prefix; the handlers use them only inside the text of
      // unbound-variable errors.
      symOther = (SimpleSymbol) new SimpleSymbol("$other").readResolve();
      symEdgeReached = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
      symEspañaEdgeReached = (SimpleSymbol) new SimpleSymbol("ESPA\u00d1A$EdgeReached").readResolve();
      // Types for the test of g$vidas against 0 that ends the game in ESPAÑA$EdgeReached.
      locEspanaEdgeInnerEq = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          348671),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          348666);
      // Types for g$vidas - 1 in ESPAÑA$EdgeReached.
      locEspanaEdgeSub = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          348502),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          348494);
      // Types for the comparison of the edge code with -1 in ESPAÑA$EdgeReached.
      locEspanaEdgeEq = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          348254),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          348249);
      symEdge = (SimpleSymbol) new SimpleSymbol("$edge").readResolve();
      imageSpriteTypeEspanaFallback = new FString("com.google.appinventor.components.runtime.ImageSprite");
      intMinusTwelve = IntNum.make(-12);
      intOneTwentyFour = IntNum.make(124);
      imageSpriteTypeEspana = new FString("com.google.appinventor.components.runtime.ImageSprite");
      symDragged = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
      symPezDragged = (SimpleSymbol) new SimpleSymbol("PEZ$Dragged").readResolve();
      symGameOver = (SimpleSymbol) new SimpleSymbol("game_over").readResolve();
      // Types for the test of g$vidas against 0 in PEZ$Dragged.
      locPezDraggedEq = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          262354),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          262349);
      // Types for the two coordinate arguments of PEZ.MoveTo in PEZ$Dragged; both are coerced to
      // numbers.
      locPezMoveTo = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          262262),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          262254);
      symPrevY = (SimpleSymbol) new SimpleSymbol("$prevY").readResolve();
      symPrevX = (SimpleSymbol) new SimpleSymbol("$prevX").readResolve();
      imageSpriteTypePezFallback = new FString("com.google.appinventor.components.runtime.ImageSprite");
      // Starting Y for PEZ.
      intTwoSeventySix = IntNum.make(276);
      // Starting X for PEZ.
      intOneEighteen = IntNum.make(118);
      symSpeed = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
      symRotates = (SimpleSymbol) new SimpleSymbol("Rotates").readResolve();
      symPicture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      intTwenty = IntNum.make(20);
      symInterval = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
      intFifty = IntNum.make(50);
      imageSpriteTypePez = new FString("com.google.appinventor.components.runtime.ImageSprite");
      canvasTypeFallback = new FString("com.google.appinventor.components.runtime.Canvas");
      intThreeTwenty = IntNum.make(320);
      symTextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      intMinusTwo = IntNum.make(-2);
      symBackgroundImage = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      canvasType = new FString("com.google.appinventor.components.runtime.Canvas");
      symTitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      symSizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      symShowListsAsJson = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      symOpenScreenAnimation = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      symIcon = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      symCloseScreenAnimation = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      // Types for the + that adds -1 to g$vidas in the queued body of p$restas_vidas;
      // locVidasDisplay below serves the REPL body.
      locVidasDisplay2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          65654),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          65646);
      symEtiquetaIvdas = (SimpleSymbol) new SimpleSymbol("Etiqueta_ivdas").readResolve();
      locVidasDisplay = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          65654),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          65646);
      // Used both as the decrement in p$restas_vidas and as the edge code that the EdgeReached
      // handlers compare against.
      intMinusOne = IntNum.make(-1);
      // In this class every p$ global holds a procedure and every g$ global holds a number; the
      // handlers look each one up by exactly these symbols.
      symRestasVidas = (SimpleSymbol) new SimpleSymbol("p$restas_vidas").readResolve();
      locPuntosAdd2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          61560),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          61552);
      // Lower-case text is the coercion type passed to setAndCoerceProperty$Ex, while Text below
      // is the Label or Button property being set.
      symText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      symTextProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      symEtiquetaPuntos = (SimpleSymbol) new SimpleSymbol("eTIQUETA_PUNTOS").readResolve();
      locPuntosAdd = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          61560),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          61552);
      // Procedure global that adds one point and updates the score label.
      symSumarPuntos2 = (SimpleSymbol) new SimpleSymbol("p$sumar_puntos2").readResolve();
      // The locDivA, locDivB, locSub and locSetPos lists type, in that order, the two halvings,
      // the subtraction and the MoveTo call in the p$name bodies; the ...1 set serves the REPL
      // body and the ...2 set the queued one.
      locSetPos2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57760),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57752);
      locSub2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57704),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57696);
      locDivB2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57671),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57663);
      locDivA2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57556),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57548);
      locSetPos1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57760),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57752);
      symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      locSub1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57704),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57696);
      locDivB1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57671),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57663);
      locDivA1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57556),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          57548);
      // Divisor for the halving of widths in the p$name bodies.
      intTwo = IntNum.make(2);
      symPez = (SimpleSymbol) new SimpleSymbol("PEZ").readResolve();
      // Procedure global that moves PEZ to the bottom centre of the canvas.
      symPName = (SimpleSymbol) new SimpleSymbol("p$name").readResolve();
      // Types for the random X and the MoveTo call in the p$ORIGEN_MUERTE bodies.
      locMueteMoveTo2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          53470),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          53462);
      locMueteRandom2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          53431),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          53423);
      locMueteMoveTo1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          53470),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          53462);
      locMueteRandom1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          53431),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          53423);
      symOrigenMuerte = (SimpleSymbol) new SimpleSymbol("p$ORIGEN_MUERTE").readResolve();
      // Types for the random X and the MoveTo call in the p$origen_moneda bodies.
      locEspanaMoveTo2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          49375),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          49367);
      locEspanaRandom2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          49336),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          49328);
      symVisible = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      symEnabled = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      locEspanaMoveTo1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          49375),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          49367);
      locEspanaRandom1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          49336),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          49328);
      symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      symLienzo1 = (SimpleSymbol) new SimpleSymbol("Lienzo1").readResolve();
      // Lower bound of the random X range, and the step added to g$PUNTOS or subtracted from
      // g$vidas.
      intOne = IntNum.make(1);
      symOrigenMoneda = (SimpleSymbol) new SimpleSymbol("p$origen_moneda").readResolve();
      // Starting value of g$vidas, also restored by EMPEZAR$Click.
      intThree = IntNum.make(3);
      symGVidas = (SimpleSymbol) new SimpleSymbol("g$vidas").readResolve();
      // Types for the Y + 15 addition and the MoveTo call in the p$MOVIMIENTO_MUERTE bodies.
      locMueteSetPos2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          41180),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          41172);
      locMueteAdd2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          41156),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          41148);
      locMueteSetPos1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          41180),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          41172);
      locMueteAdd1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          41156),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          41148);
      symMuete = (SimpleSymbol) new SimpleSymbol("MUETE").readResolve();
      symMovimientoMuerte = (SimpleSymbol) new SimpleSymbol("p$MOVIMIENTO_MUERTE").readResolve();
      // Starting score, the Y given to relaunched sprites, and the lives value that ends the game.
      intZero = IntNum.make(0);
      symGPuntos = (SimpleSymbol) new SimpleSymbol("g$PUNTOS").readResolve();
      // Types for the Y + 15 addition and the MoveTo call in the p$MOVIMIENTO_MONEDA bodies.
      locEspanaSetPos2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          32991),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          32983);
      locEspanaAdd2 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          32967),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          32959);
      locEspanaSetPos1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          32991),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          32983);
      locEspanaAdd1 = PairWithPosition.make(symNumber,
          PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          32967),
          "/tmp/1590755022304_0.5600814698626024-0/youngandroidproject/../src/valvadex/ai_sampleuser/Salchibgon/Screen1.yail",
          32959);
      // Pixels added to a sprite's Y on each movement step.
      intFifteen = IntNum.make(15);
      symY = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      symX = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      symMoveTo = (SimpleSymbol) new SimpleSymbol("MoveTo").readResolve();
      symEspaña = (SimpleSymbol) new SimpleSymbol("ESPA\u00d1A").readResolve();
      symMovimientoMoneda = (SimpleSymbol) new SimpleSymbol("p$MOVIMIENTO_MONEDA").readResolve();
      // Global that $define queues last, after run(), with thunk1, whose body returns null.
      symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // Method name that processException resolves on the exception object.
      symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // Names the form itself: the form environment, the globals environment name and the
      // container of top-level components.
      symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Creates the procedure objects only; no component or global exists until the runtime calls
   * $define. Every selector number here must stay in step with the switches in frame. The last
   * argument packs arity as maximum × 4096 + minimum, so 4097 takes exactly one argument, 8193 one
   * or two, 8194 two, 16388 four, 24582 six and 0 none.
   */
  public Screen1() {
    // Registers this instance as the module's instance with Kawa's module table.
    ModuleInfo.register(this);
    // The frame runs the procedures and calls back into this instance through $main, so the link
    // must be set before any procedure is applied.
    frame frame = new frame();
    frame.$main = this;
    getSimpleNameProc = new ModuleMethod(frame, 1, symGetSimpleName, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    androidLogFormProc = new ModuleMethod(frame, 3, symAndroidLogForm, 4097);
    addToFormEnvironmentProc = new ModuleMethod(frame, 4, symAddToFormEnvironment, 8194);
    lookupInFormEnvironmentProc = new ModuleMethod(frame, 5, symLookupInFormEnvironment, 8193);
    isBoundInFormEnvironmentProc = new ModuleMethod(frame, 7, symIsBoundInFormEnvironment, 4097);
    addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 8, symAddToGlobalVarEnvironment, 8194);
    addToEventsProc = new ModuleMethod(frame, 9, symAddToEvents, 8194);
    addToComponentsProc = new ModuleMethod(frame, 10, symAddToComponents, 16388);
    addToGlobalVarsProc = new ModuleMethod(frame, 11, symAddToGlobalVars, 8194);
    addToFormDoAfterCreationProc = new ModuleMethod(frame, 12, symAddToFormDoAfterCreation, 4097);
    sendErrorProc = new ModuleMethod(frame, 13, symSendError, 4097);
    processExceptionProc = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, symDispatchEvent, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, symDispatchGenericEvent, 16388);
    lookupHandlerProc = new ModuleMethod(frame, 17, symLookupHandler, 8194);
    // The null-value thunk is tagged with a source-location property before it is stored as
    // thunk1, which $define queues for *the-null-value*.
    ModuleMethod nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime2173904800813407000.scm:622");
    thunk1 = nullValueThunk;
    // Selector 19 makes the frame call $define.
    defineProc = new ModuleMethod(frame, 19, "$define", 0);
    // The next constructors come in pairs of a body thunk and a reference thunk. For example,
    // thunk4 (selector 21) runs thunkBody5, while thunk3 (selector 22) runs thunkRef4, which
    // returns thunk4 itself. In non-REPL mode run() queues the reference thunk, so calling it in
    // $define yields the procedure that becomes the global's value.
    thunk2 = new ModuleMethod(frame, 20, null, 0);
    thunk4 = new ModuleMethod(frame, 21, null, 0);
    thunk3 = new ModuleMethod(frame, 22, null, 0);
    thunk5 = new ModuleMethod(frame, 23, null, 0);
    thunk6 = new ModuleMethod(frame, 24, null, 0);
    thunk8 = new ModuleMethod(frame, 25, null, 0);
    thunk7 = new ModuleMethod(frame, 26, null, 0);
    thunk9 = new ModuleMethod(frame, 27, null, 0);
    thunk10 = new ModuleMethod(frame, 28, null, 0);
    thunk12 = new ModuleMethod(frame, 29, null, 0);
    thunk11 = new ModuleMethod(frame, 30, null, 0);
    thunk13 = new ModuleMethod(frame, 31, null, 0);
    thunk15 = new ModuleMethod(frame, 32, null, 0);
    thunk14 = new ModuleMethod(frame, 33, null, 0);
    thunk16 = new ModuleMethod(frame, 34, null, 0);
    thunk18 = new ModuleMethod(frame, 35, null, 0);
    thunk17 = new ModuleMethod(frame, 36, null, 0);
    thunk19 = new ModuleMethod(frame, 37, null, 0);
    thunk21 = new ModuleMethod(frame, 38, null, 0);
    thunk20 = new ModuleMethod(frame, 39, null, 0);
    thunk22 = new ModuleMethod(frame, 40, null, 0);
    thunk24 = new ModuleMethod(frame, 41, null, 0);
    thunk23 = new ModuleMethod(frame, 42, null, 0);
    thunk25 = new ModuleMethod(frame, 43, null, 0);
    thunk26 = new ModuleMethod(frame, 44, null, 0);
    thunk27 = new ModuleMethod(frame, 45, null, 0);
    thunk28 = new ModuleMethod(frame, 46, null, 0);
    thunk29 = new ModuleMethod(frame, 47, null, 0);
    // Six arguments: the drag's start, previous and current x and y; frame.matchN and applyN
    // handle this arity.
    PEZ$Dragged = new ModuleMethod(frame, 48, symPezDragged, 24582);
    thunk30 = new ModuleMethod(frame, 49, null, 0);
    thunk31 = new ModuleMethod(frame, 50, null, 0);
    // One argument each: the edge code for EdgeReached, the other sprite for CollidedWith.
    ESPAÑA$EdgeReached = new ModuleMethod(frame, 51, symEspañaEdgeReached, 4097);
    ESPAÑA$CollidedWith = new ModuleMethod(frame, 52, symEspañaCollidedWith, 4097);
    thunk32 = new ModuleMethod(frame, 53, null, 0);
    thunk33 = new ModuleMethod(frame, 54, null, 0);
    thunk34 = new ModuleMethod(frame, 55, null, 0);
    thunk35 = new ModuleMethod(frame, 56, null, 0);
    MUETE$EdgeReached = new ModuleMethod(frame, 57, symMueteEdgeReached, 4097);
    MUETE$CollidedWith = new ModuleMethod(frame, 58, symMueteCollidedWith, 4097);
    thunk36 = new ModuleMethod(frame, 59, null, 0);
    thunk37 = new ModuleMethod(frame, 60, null, 0);
    thunk38 = new ModuleMethod(frame, 61, null, 0);
    thunk39 = new ModuleMethod(frame, 62, null, 0);
    thunk40 = new ModuleMethod(frame, 63, null, 0);
    thunk41 = new ModuleMethod(frame, 64, null, 0);
    thunk42 = new ModuleMethod(frame, 65, null, 0);
    thunk43 = new ModuleMethod(frame, 66, null, 0);
    thunk44 = new ModuleMethod(frame, 67, null, 0);
    thunk45 = new ModuleMethod(frame, 68, null, 0);
    thunk46 = new ModuleMethod(frame, 69, null, 0);
    thunk47 = new ModuleMethod(frame, 70, null, 0);
    // Click and the two Timer handlers take no arguments, so match0 and apply0 cover them.
    EMPEZAR$Click = new ModuleMethod(frame, 71, symEmpezarClick, 0);
    thunk48 = new ModuleMethod(frame, 72, null, 0);
    thunk49 = new ModuleMethod(frame, 73, null, 0);
    Reloj1$Timer = new ModuleMethod(frame, 74, symReloj1Timer, 0);
    thunk50 = new ModuleMethod(frame, 75, null, 0);
    thunk51 = new ModuleMethod(frame, 76, null, 0);
    Reloj2$Timer = new ModuleMethod(frame, 77, symReloj2Timer, 0);
    thunk52 = new ModuleMethod(frame, 78, null, 0);
    thunk53 = new ModuleMethod(frame, 79, null, 0);
  }
  
  /**
   * Names that are not bound give Boolean.FALSE, which dispatchGenericEvent tests for. The frame
   * reaches this overload for selector 5 when it is called with one argument.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Evaluates the module's top-level forms in order. Each step checks the runtime's
   * *this-is-the-repl* flag: when it is set, the step acts on the live form at once and any result
   * is written to the consumer; when it is clear, the step is only queued for $define. The queuing
   * order matters, because $define creates components in this order and looks up each container
   * before creating anything placed in it.
   */
  public final void run(CallContext callContext) throws Throwable {
    Consumer consumer = callContext.consumer;
    // Running the runtime module first makes its state, including the REPL flag, ready before this
    // method reads it.
    Runnable runtimeModule = (Runnable)require.find("com.google.youngandroid.runtime");
    runtimeModule.run();
    this.debugForm = Boolean.FALSE;
    // The form environment is named after the text of the Screen1 symbol.
    this.formEnvironment = Environment.make(misc.symbol$To$String(symScreen1));
    // Screen1 gives the name Screen1-global-vars; the null check only guards the conversion to
    // String.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(symScreen1), "-global-vars");
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    this.formNameSymbol = symScreen1;
    // Reset so that a repeated run starts from empty queues instead of adding to earlier ones.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtimeModule = (Runnable)require.find("com.google.youngandroid.runtime");
    runtimeModule.run();
    // In REPL mode the global's value is the procedure thunk2 itself. Otherwise thunk3 is queued,
    // and calling it in $define returns thunk4, whose body is the same ESPAÑA step.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symMovimientoMoneda, thunk2), consumer);
    } else {
      addToGlobalVars(symMovimientoMoneda, thunk3);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // A number needs no indirection: the REPL branch stores 0 directly, and the queued thunk5
      // returns 0 when $define calls it.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symGPuntos, intZero), consumer);
    } else {
      addToGlobalVars(symGPuntos, thunk5);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Same pattern for the MUETE step: thunk6 now, or thunk7, which returns thunk8.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symMovimientoMuerte, thunk6), consumer);
    } else {
      addToGlobalVars(symMovimientoMuerte, thunk7);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // g$vidas starts at 3, either stored now or returned by thunk9 in $define.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symGVidas, intThree), consumer);
    } else {
      addToGlobalVars(symGVidas, thunk9);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // p$origen_moneda: thunk10 now, or thunk11, which returns thunk12.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symOrigenMoneda, thunk10), consumer);
    } else {
      addToGlobalVars(symOrigenMoneda, thunk11);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // p$ORIGEN_MUERTE: thunk13 now, or thunk14, which returns thunk15.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symOrigenMuerte, thunk13), consumer);
    } else {
      addToGlobalVars(symOrigenMuerte, thunk14);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // p$name: thunk16 now, or thunk17, which returns thunk18.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symPName, thunk16), consumer);
    } else {
      addToGlobalVars(symPName, thunk17);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // p$sumar_puntos2: thunk19 now, or thunk20, which returns thunk21.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symSumarPuntos2, thunk19), consumer);
    } else {
      addToGlobalVars(symSumarPuntos2, thunk20);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // p$restas_vidas: thunk22 now, or thunk23, which returns thunk24.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symRestasVidas, thunk22), consumer);
    } else {
      addToGlobalVars(symRestasVidas, thunk23);
    }
    // Screen properties are set immediately in REPL mode. Otherwise they are wrapped in a Promise,
    // which $define forces before any component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "PEZcazaBANDERAS", symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symCloseScreenAnimation, "fade", symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "ICONO.png", symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symOpenScreenAnimation, "fade", symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symShowListsAsJson, Boolean.FALSE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Fixed", symText);
      runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "PEZcazaBANDERAS", symText);
      // Only the last setter's result is written to the consumer, one value for the whole step, as
      // in the other REPL branches.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen1, symTitleVisible, Boolean.FALSE, symBoolean), consumer);
    }
    else
    {
      // The Promise delays thunk25 (thunkBody26) until misc.force runs it in $define.
      addToFormDoAfterCreation(new Promise(thunk25));
    }
    // Lienzo1 is queued under Screen1 and ahead of its sprites, because $define looks up each
    // container in the form environment when it creates a child.
    this.Lienzo1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the runtime receives thunk26. Otherwise thunk27 is queued as the entry's init
      // thunk, which $define calls once every component and global exists.
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, canvasType, symLienzo1, thunk26), consumer);
    } else {
      addToComponents(symScreen1, canvasTypeFallback, symLienzo1, thunk27);
    }
    this.PEZ = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symLienzo1, imageSpriteTypePez, symPez, thunk28), consumer);
    } else {
      addToComponents(symLienzo1, imageSpriteTypePezFallback, symPez, thunk29);
    }
    // The handler must be bound and the event registered: dispatchEvent finds the handler by the
    // joined name, and the registration asks EventDispatcher to route PEZ's Dragged event to the
    // form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symPezDragged, PEZ$Dragged);
    } else {
      addToFormEnvironment(symPezDragged, PEZ$Dragged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the form comes from the runtime's *this-form* variable instead of this
      // instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PEZ", "Dragged");
    } else {
      addToEvents(symPez, symDragged);
    }
    // ESPAÑA gets both EdgeReached and CollidedWith, each bound and registered the same way as
    // PEZ$Dragged.
    this.ESPAÑA = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symLienzo1, imageSpriteTypeEspana, symEspaña, thunk30), consumer);
    } else {
      addToComponents(symLienzo1, imageSpriteTypeEspanaFallback, symEspaña, thunk31);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symEspañaEdgeReached, ESPAÑA$EdgeReached);
    } else {
      addToFormEnvironment(symEspañaEdgeReached, ESPAÑA$EdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ESPAÑA", "EdgeReached");
    } else {
      addToEvents(symEspaña, symEdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symEspañaCollidedWith, ESPAÑA$CollidedWith);
    } else {
      addToFormEnvironment(symEspañaCollidedWith, ESPAÑA$CollidedWith);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ESPAÑA", "CollidedWith");
    } else {
      addToEvents(symEspaña, symCollidedWith);
    }
    // game_over has no handlers; the other handlers only show or hide it.
    this.game_over = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symLienzo1, imageSpriteTypeGameOver, symGameOver, thunk32), consumer);
    } else {
      addToComponents(symLienzo1, imageSpriteTypeGameOverFallback, symGameOver, thunk33);
    }
    // MUETE is bound and registered for the same two events as ESPAÑA.
    this.MUETE = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symLienzo1, imageSpriteTypeMuete, symMuete, thunk34), consumer);
    } else {
      addToComponents(symLienzo1, imageSpriteTypeMueteFallback, symMuete, thunk35);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symMueteEdgeReached, MUETE$EdgeReached);
    } else {
      addToFormEnvironment(symMueteEdgeReached, MUETE$EdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MUETE", "EdgeReached");
    } else {
      addToEvents(symMuete, symEdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symMueteCollidedWith, MUETE$CollidedWith);
    } else {
      addToFormEnvironment(symMueteCollidedWith, MUETE$CollidedWith);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MUETE", "CollidedWith");
    } else {
      addToEvents(symMuete, symCollidedWith);
    }
    // The horizontal arrangement is queued under Screen1 before the four labels and the button
    // placed inside it.
    this.DisposiciónHorizontal1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, horizontalType, symDisposiciónHorizontal1, thunk36), consumer);
    } else {
      addToComponents(symScreen1, horizontalTypeFallback, symDisposiciónHorizontal1, thunk37);
    }
    // The label order here is the order in which $define creates them inside the arrangement.
    this.Etiqueta1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symDisposiciónHorizontal1, labelTypeEtiqueta1, symEtiqueta1, thunk38), consumer);
    } else {
      addToComponents(symDisposiciónHorizontal1, labelTypeEtiqueta1Fallback, symEtiqueta1, thunk39);
    }
    this.eTIQUETA_PUNTOS = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symDisposiciónHorizontal1, labelTypeEtiquetaPuntos, symEtiquetaPuntos, thunk40), consumer);
    } else {
      addToComponents(symDisposiciónHorizontal1, labelTypeEtiquetaPuntosFallback, symEtiquetaPuntos, thunk41);
    }
    this.Etiqueta2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symDisposiciónHorizontal1, labelTypeEtiqueta2, symEtiqueta2, thunk42), consumer);
    } else {
      addToComponents(symDisposiciónHorizontal1, labelTypeEtiqueta2Fallback, symEtiqueta2, thunk43);
    }
    this.Etiqueta_ivdas = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symDisposiciónHorizontal1, labelTypeEtiquetaIvdas, symEtiquetaIvdas, thunk44), consumer);
    } else {
      addToComponents(symDisposiciónHorizontal1, labelTypeEtiquetaIvdasFallback, symEtiquetaIvdas, thunk45);
    }
    this.EMPEZAR = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symDisposiciónHorizontal1, buttonTypeEmpezar, symEmpezar, thunk46), consumer);
    } else {
      addToComponents(symDisposiciónHorizontal1, buttonTypeEmpezarFallback, symEmpezar, thunk47);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symEmpezarClick, EMPEZAR$Click);
    } else {
      addToFormEnvironment(symEmpezarClick, EMPEZAR$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EMPEZAR", "Click");
    } else {
      addToEvents(symEmpezar, symClick);
    }
    // Reloj1 and Reloj2 are top-level clocks whose Timer events drive the two sprite steps.
    this.Reloj1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, clockTypeReloj1, symReloj1, thunk48), consumer);
    } else {
      addToComponents(symScreen1, clockTypeReloj1Fallback, symReloj1, thunk49);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symReloj1Timer, Reloj1$Timer);
    } else {
      addToFormEnvironment(symReloj1Timer, Reloj1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Reloj1", "Timer");
    } else {
      addToEvents(symReloj1, symTimer);
    }
    this.Reloj2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, clockTypeReloj2, symReloj2, thunk50), consumer);
    } else {
      addToComponents(symScreen1, clockTypeReloj2Fallback, symReloj2, thunk51);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symReloj2Timer, Reloj2$Timer);
    } else {
      addToFormEnvironment(symReloj2Timer, Reloj2$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Reloj2", "Timer");
    } else {
      addToEvents(symReloj2, symTimer);
    }
    // cambio_pantalla is queued with only its interval thunk; this class binds no handler and
    // registers no event for it.
    this.cambio_pantalla = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, clockTypeCambioPantalla, symCambioPantalla, thunk52), consumer);
    } else {
      addToComponents(symScreen1, clockTypeCambioPantallaFallback, symCambioPantalla, thunk53);
    }
    // Called after every step has been applied or queued.
    runtime.initRuntime();
  }
  
  /**
   * REPL body of p$MOVIMIENTO_MONEDA: moves ESPAÑA to its current X and to Y + 15, so from Y = -12
   * the next Y is 3. Reloj1$Timer calls it on every 90 ms tick, which comes to about 167 px per
   * second.
   */
  static Object thunkBody3()
    throws Throwable
  {
    return runtime.callComponentMethod(symEspaña, symMoveTo, LList.list2(runtime.getProperty$1(symEspaña, symX), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(symEspaña, symY), intFifteen), locEspanaAdd1, "+")), locEspanaSetPos1);
  }
  
  /**
   * Body reached through thunkRef4 in the queued path; it matches thunkBody3 apart from its own
   * location lists.
   */
  static Object thunkBody5()
    throws Throwable
  {
    return runtime.callComponentMethod(symEspaña, symMoveTo, LList.list2(runtime.getProperty$1(symEspaña, symX), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(symEspaña, symY), intFifteen), locEspanaAdd2, "+")), locEspanaSetPos2);
  }
  
  /**
   * Value thunk for g$PUNTOS in the queued path.
   */
  static IntNum thunkBody6()
  {
    return intZero;
  }
  
  /**
   * REPL body of p$MOVIMIENTO_MUERTE: moves MUETE 15 px down at its current X. Reloj2$Timer calls
   * it every 120 ms, so from the starting Y of 75 the first tick gives 90.
   */
  static Object thunkBody7()
    throws Throwable
  {
    return runtime.callComponentMethod(symMuete, symMoveTo, LList.list2(runtime.getProperty$1(symMuete, symX), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(symMuete, symY), intFifteen), locMueteAdd1, "+")), locMueteSetPos1);
  }
  
  /**
   * Body reached through thunkRef8; it matches thunkBody7 apart from its location lists.
   */
  static Object thunkBody9()
    throws Throwable
  {
    return runtime.callComponentMethod(symMuete, symMoveTo, LList.list2(runtime.getProperty$1(symMuete, symX), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(symMuete, symY), intFifteen), locMueteAdd2, "+")), locMueteSetPos2);
  }
  
  /**
   * Value thunk for g$vidas in the queued path.
   */
  static IntNum thunkBody10()
  {
    return intThree;
  }
  
  /**
   * REPL body of p$origen_moneda: puts ESPAÑA at a random X from 1 to Lienzo1.Width inclusive, so
   * 1 to 320 for the width set here, with Y = 0. Enabled and Visible are set back to true because
   * both ESPAÑA handlers clear Enabled before calling this procedure.
   */
  static Object thunkBody11()
    throws Throwable
  {
    runtime.callComponentMethod(symEspaña, symMoveTo, LList.list2(runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(intOne, runtime.getProperty$1(symLienzo1, symWidth)), locEspanaRandom1, "random integer"), intZero), locEspanaMoveTo1);
    runtime.setAndCoerceProperty$Ex(symEspaña, symEnabled, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symEspaña, symVisible, Boolean.TRUE, symBoolean);
  }
  
  /**
   * Body reached through thunkRef12; it matches thunkBody11 apart from its location lists.
   */
  static Object thunkBody13()
    throws Throwable
  {
    runtime.callComponentMethod(symEspaña, symMoveTo, LList.list2(runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(intOne, runtime.getProperty$1(symLienzo1, symWidth)), locEspanaRandom2, "random integer"), intZero), locEspanaMoveTo2);
    runtime.setAndCoerceProperty$Ex(symEspaña, symEnabled, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symEspaña, symVisible, Boolean.TRUE, symBoolean);
  }
  
  /**
   * REPL body of p$ORIGEN_MUERTE: the same relaunch for MUETE, a random X from 1 to Lienzo1.Width
   * with Y = 0, then Enabled and Visible set to true.
   */
  static Object thunkBody14()
    throws Throwable
  {
    runtime.callComponentMethod(symMuete, symMoveTo, LList.list2(runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(intOne, runtime.getProperty$1(symLienzo1, symWidth)), locMueteRandom1, "random integer"), intZero), locMueteMoveTo1);
    runtime.setAndCoerceProperty$Ex(symMuete, symEnabled, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symMuete, symVisible, Boolean.TRUE, symBoolean);
  }
  
  /**
   * Body reached through thunkRef15; it matches thunkBody14 apart from its location lists.
   */
  static Object thunkBody16()
    throws Throwable
  {
    runtime.callComponentMethod(symMuete, symMoveTo, LList.list2(runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(intOne, runtime.getProperty$1(symLienzo1, symWidth)), locMueteRandom2, "random integer"), intZero), locMueteMoveTo2);
    runtime.setAndCoerceProperty$Ex(symMuete, symEnabled, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symMuete, symVisible, Boolean.TRUE, symBoolean);
  }
  
  /**
   * REPL body of p$name: centres PEZ horizontally and sets Y to the canvas height. With
   * Lienzo1.Width 320 and PEZ.Width 50, X = 320 / 2 - 50 / 2 = 160 - 25 = 135. yail-divide can
   * give a fraction, so a width of 321 would give 160.5.
   */
  static Object thunkBody17()
    throws Throwable
  {
    return runtime.callComponentMethod(symPez, symMoveTo, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(symLienzo1, symWidth), intTwo), locDivA1, "yail-divide"), runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(symPez, symWidth), intTwo), locDivB1, "yail-divide")), locSub1, "-"), runtime.getProperty$1(symLienzo1, symHeight)), locSetPos1);
  }
  
  /**
   * Body reached through thunkRef18; it matches thunkBody17 apart from its location lists.
   */
  static Object thunkBody19()
    throws Throwable
  {
    return runtime.callComponentMethod(symPez, symMoveTo, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(symLienzo1, symWidth), intTwo), locDivA2, "yail-divide"), runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(symPez, symWidth), intTwo), locDivB2, "yail-divide")), locSub2, "-"), runtime.getProperty$1(symLienzo1, symHeight)), locSetPos2);
  }
  
  /**
   * REPL body of p$sumar_puntos2: stores g$PUNTOS + 1, so 4 becomes 5, then reads the global again
   * so the label shows the stored value.
   */
  static Object thunkBody20()
    throws Throwable
  {
    runtime.addGlobalVarToCurrentFormEnvironment(symGPuntos, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGPuntos, runtime.$Stthe$Mnnull$Mnvalue$St), intOne), locPuntosAdd, "+"));
    return runtime.setAndCoerceProperty$Ex(symEtiquetaPuntos, symTextProp, runtime.lookupGlobalVarInCurrentFormEnvironment(symGPuntos, runtime.$Stthe$Mnnull$Mnvalue$St), symText);
  }
  
  /**
   * Body reached through thunkRef21; it matches thunkBody20 apart from its location list.
   */
  static Object thunkBody22()
    throws Throwable
  {
    runtime.addGlobalVarToCurrentFormEnvironment(symGPuntos, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGPuntos, runtime.$Stthe$Mnnull$Mnvalue$St), intOne), locPuntosAdd2, "+"));
    return runtime.setAndCoerceProperty$Ex(symEtiquetaPuntos, symTextProp, runtime.lookupGlobalVarInCurrentFormEnvironment(symGPuntos, runtime.$Stthe$Mnnull$Mnvalue$St), symText);
  }
  
  /**
   * REPL body of p$restas_vidas: adds -1 to g$vidas, so 3 becomes 2, and writes the result to
   * Etiqueta_ivdas.
   */
  static Object thunkBody23()
    throws Throwable
  {
    runtime.addGlobalVarToCurrentFormEnvironment(symGVidas, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), intMinusOne), locVidasDisplay, "+"));
    return runtime.setAndCoerceProperty$Ex(symEtiquetaIvdas, symTextProp, runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), symText);
  }
  
  /**
   * Body reached through thunkRef24; it matches thunkBody23 apart from its location list.
   */
  static Object thunkBody25()
    throws Throwable
  {
    runtime.addGlobalVarToCurrentFormEnvironment(symGVidas, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), intMinusOne), locVidasDisplay2, "+"));
    return runtime.setAndCoerceProperty$Ex(symEtiquetaIvdas, symTextProp, runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), symText);
  }
  
  /**
   * Screen properties forced from formDoAfterCreation; these are the same values the REPL branch
   * of run() sets inline.
   */
  static Object thunkBody26()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "PEZcazaBANDERAS", symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symCloseScreenAnimation, "fade", symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "ICONO.png", symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symOpenScreenAnimation, "fade", symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symShowListsAsJson, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Fixed", symText);
    runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "PEZcazaBANDERAS", symText);
    return runtime.setAndCoerceProperty$Ex(symScreen1, symTitleVisible, Boolean.FALSE, symBoolean);
  }
  
  /**
   * Canvas init for the REPL path. Height -2 is App Inventor's fill-parent length, and Width is
   * fixed at 320 px, which the random X range and the PEZ centring read back through
   * Lienzo1.Width.
   */
  static Object thunkBody27()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symLienzo1, symBackgroundImage, "bajo-el-mar.jpg", symText);
    runtime.setAndCoerceProperty$Ex(symLienzo1, symHeight, intMinusTwo, symNumber);
    runtime.setAndCoerceProperty$Ex(symLienzo1, symTextAlignment, intZero, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLienzo1, symWidth, intThreeTwenty, symNumber);
  }
  
  /**
   * Canvas init thunk queued for $define; it sets the same values as thunkBody27.
   */
  static Object thunkBody28()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symLienzo1, symBackgroundImage, "bajo-el-mar.jpg", symText);
    runtime.setAndCoerceProperty$Ex(symLienzo1, symHeight, intMinusTwo, symNumber);
    runtime.setAndCoerceProperty$Ex(symLienzo1, symTextAlignment, intZero, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLienzo1, symWidth, intThreeTwenty, symNumber);
  }
  
  /**
   * PEZ is 50 × 50 and starts at (118, 276). Speed 0 and Rotates false mean it moves only through
   * MoveTo calls and never turns its picture.
   */
  static Object thunkBody29()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symPez, symHeight, intFifty, symNumber);
    runtime.setAndCoerceProperty$Ex(symPez, symInterval, intTwenty, symNumber);
    runtime.setAndCoerceProperty$Ex(symPez, symPicture, "5856aa314f6ae202fedf276f.png", symText);
    runtime.setAndCoerceProperty$Ex(symPez, symRotates, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symPez, symSpeed, intZero, symNumber);
    runtime.setAndCoerceProperty$Ex(symPez, symWidth, intFifty, symNumber);
    runtime.setAndCoerceProperty$Ex(symPez, symX, intOneEighteen, symNumber);
    return runtime.setAndCoerceProperty$Ex(symPez, symY, intTwoSeventySix, symNumber);
  }
  
  /**
   * PEZ init thunk queued for $define; it sets the same values as thunkBody29.
   */
  static Object thunkBody30()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symPez, symHeight, intFifty, symNumber);
    runtime.setAndCoerceProperty$Ex(symPez, symInterval, intTwenty, symNumber);
    runtime.setAndCoerceProperty$Ex(symPez, symPicture, "5856aa314f6ae202fedf276f.png", symText);
    runtime.setAndCoerceProperty$Ex(symPez, symRotates, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symPez, symSpeed, intZero, symNumber);
    runtime.setAndCoerceProperty$Ex(symPez, symWidth, intFifty, symNumber);
    runtime.setAndCoerceProperty$Ex(symPez, symX, intOneEighteen, symNumber);
    return runtime.setAndCoerceProperty$Ex(symPez, symY, intTwoSeventySix, symNumber);
  }
  
  /**
   * Moves PEZ to the drag's previous point (prevX, prevY), so it follows one drag step behind.
   * Then, if g$vidas is exactly 0, it shows game_over and hides ESPAÑA and PEZ; otherwise it
   * returns Values.empty. This test is how lives that reach 0 through MUETE$CollidedWith end the
   * game.
   */
  public Object PEZ$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY)
    throws Throwable
  {
    runtime.sanitizeComponentData(startX);
    runtime.sanitizeComponentData(startY);
    Object sanitizedPrevX = runtime.sanitizeComponentData(prevX);
    Object sanitizedPrevY = runtime.sanitizeComponentData(prevY);
    runtime.sanitizeComponentData(currentX);
    runtime.sanitizeComponentData(currentY);
    // Makes this form current in the runtime before any lookup of a global or component.
    runtime.setThisForm();
    // A sanitised value that is a Package instance is treated as unbound, and signalRuntimeError
    // raises an Unbound Variable error naming $prevX.
    if (sanitizedPrevX instanceof Package) {
      sanitizedPrevX = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(symPrevX), " is not bound in the current context"), "Unbound Variable");
    }
    if (sanitizedPrevY instanceof Package) {
      sanitizedPrevY = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(symPrevY), " is not bound in the current context"), "Unbound Variable");
    }
    runtime.callComponentMethod(symPez, symMoveTo, LList.list2(sanitizedPrevX, sanitizedPrevY), locPezMoveTo);
    // yail-equal? compares numerically after the any/any typing, so a stored 0 in any numeric form
    // passes.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), intZero), locPezDraggedEq, "=") != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(symGameOver, symVisible, Boolean.TRUE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symEspaña, symVisible, Boolean.FALSE, symBoolean);
      return runtime.setAndCoerceProperty$Ex(symPez, symVisible, Boolean.FALSE, symBoolean);
    }
    return Values.empty;
  }
  
  /**
   * ESPAÑA init: 50 × 20, starting hidden at (124, -12), with Speed 0 so that only the Reloj1
   * steps move it. EMPEZAR$Click is what first makes it visible.
   */
  static Object thunkBody31()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symEspaña, symHeight, intTwenty, symNumber);
    runtime.setAndCoerceProperty$Ex(symEspaña, symPicture, "1-espana_400px.jpg", symText);
    runtime.setAndCoerceProperty$Ex(symEspaña, symSpeed, intZero, symNumber);
    runtime.setAndCoerceProperty$Ex(symEspaña, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symEspaña, symWidth, intFifty, symNumber);
    runtime.setAndCoerceProperty$Ex(symEspaña, symX, intOneTwentyFour, symNumber);
    return runtime.setAndCoerceProperty$Ex(symEspaña, symY, intMinusTwelve, symNumber);
  }
  
  /**
   * ESPAÑA init thunk queued for $define; it sets the same values as thunkBody31.
   */
  static Object thunkBody32()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symEspaña, symHeight, intTwenty, symNumber);
    runtime.setAndCoerceProperty$Ex(symEspaña, symPicture, "1-espana_400px.jpg", symText);
    runtime.setAndCoerceProperty$Ex(symEspaña, symSpeed, intZero, symNumber);
    runtime.setAndCoerceProperty$Ex(symEspaña, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symEspaña, symWidth, intFifty, symNumber);
    runtime.setAndCoerceProperty$Ex(symEspaña, symX, intOneTwentyFour, symNumber);
    return runtime.setAndCoerceProperty$Ex(symEspaña, symY, intMinusTwelve, symNumber);
  }
  
  /**
   * Only edge -1, the bottom edge in App Inventor's edge numbering, counts as a miss: the sprite
   * is disabled and hidden, p$origen_moneda relaunches it, and one life is taken. Reaching any
   * other edge just sets Visible to true.
   */
  public Object ESPAÑA$EdgeReached(Object edge)
    throws Throwable
  {
    Object sanitizedEdge = runtime.sanitizeComponentData(edge);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedEdge instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(symEdge), " is not bound in the current context"), "Unbound Variable") : sanitizedEdge, intMinusOne), locEspanaEdgeEq, "=") != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(symEspaña, symEnabled, Boolean.FALSE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symEspaña, symVisible, Boolean.FALSE, symBoolean);
      // The global holds a procedure; applyToArgs calls it with no arguments.
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symOrigenMoneda, runtime.$Stthe$Mnnull$Mnvalue$St));
      // One life is taken: 3 - 1 = 2, and the next line shows 2 in Etiqueta_ivdas.
      runtime.addGlobalVarToCurrentFormEnvironment(symGVidas, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), intOne), locEspanaEdgeSub, "-"));
      runtime.setAndCoerceProperty$Ex(symEtiquetaIvdas, symTextProp, runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), symText);
      // The test is for equality, so only the step that lands on 0 shows game_over and hides
      // ESPAÑA and PEZ.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), intZero), locEspanaEdgeInnerEq, "=") != Boolean.FALSE)
      {
        runtime.setAndCoerceProperty$Ex(symGameOver, symVisible, Boolean.TRUE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symEspaña, symVisible, Boolean.FALSE, symBoolean);
        return runtime.setAndCoerceProperty$Ex(symPez, symVisible, Boolean.FALSE, symBoolean);
      }
      return Values.empty;
    }
    return runtime.setAndCoerceProperty$Ex(symEspaña, symVisible, Boolean.TRUE, symBoolean);
  }
  
  /**
   * Acts only when the other sprite is the PEZ object bound in the form environment. ESPAÑA is
   * then disabled, relaunched by p$origen_moneda, and one point is added through p$sumar_puntos2.
   * A collision with MUETE or game_over returns Values.empty.
   */
  public Object ESPAÑA$CollidedWith(Object other)
    throws Throwable
  {
    Object sanitizedOther = runtime.sanitizeComponentData(other);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedOther instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(symOther), " is not bound in the current context"), "Unbound Variable") : sanitizedOther, runtime.lookupInCurrentFormEnvironment(symPez)), locEspanaCollidedEq, "=") != Boolean.FALSE)
    {
      // Enabled is cleared before the relaunch, and p$origen_moneda sets it back to true.
      runtime.setAndCoerceProperty$Ex(symEspaña, symEnabled, Boolean.FALSE, symBoolean);
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symOrigenMoneda, runtime.$Stthe$Mnnull$Mnvalue$St));
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symSumarPuntos2, runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    return Values.empty;
  }
  
  /**
   * game_over init: a 300 × 300 picture at (-132, -2), hidden until a handler finds g$vidas at 0.
   */
  static Object thunkBody33()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symGameOver, symHeight, intThreeHundred, symNumber);
    runtime.setAndCoerceProperty$Ex(symGameOver, symPicture, "10.jpg", symText);
    runtime.setAndCoerceProperty$Ex(symGameOver, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symGameOver, symWidth, intThreeHundred, symNumber);
    runtime.setAndCoerceProperty$Ex(symGameOver, symX, intMinus132, symNumber);
    return runtime.setAndCoerceProperty$Ex(symGameOver, symY, intMinusTwo, symNumber);
  }
  
  /**
   * game_over init thunk queued for $define; it sets the same values as thunkBody33.
   */
  static Object thunkBody34()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symGameOver, symHeight, intThreeHundred, symNumber);
    runtime.setAndCoerceProperty$Ex(symGameOver, symPicture, "10.jpg", symText);
    runtime.setAndCoerceProperty$Ex(symGameOver, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symGameOver, symWidth, intThreeHundred, symNumber);
    runtime.setAndCoerceProperty$Ex(symGameOver, symX, intMinus132, symNumber);
    return runtime.setAndCoerceProperty$Ex(symGameOver, symY, intMinusTwo, symNumber);
  }
  
  /**
   * MUETE init: 40 × 40 at (54, 75). Visible is not set here, unlike ESPAÑA, and Reloj2 steps it
   * from the first tick.
   */
  static Object thunkBody35()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symMuete, symHeight, intForty, symNumber);
    runtime.setAndCoerceProperty$Ex(symMuete, symPicture, "94809.png", symText);
    runtime.setAndCoerceProperty$Ex(symMuete, symWidth, intForty, symNumber);
    runtime.setAndCoerceProperty$Ex(symMuete, symX, intFiftyFour, symNumber);
    return runtime.setAndCoerceProperty$Ex(symMuete, symY, intSeventyFive, symNumber);
  }
  
  /**
   * MUETE init thunk queued for $define; it sets the same values as thunkBody35.
   */
  static Object thunkBody36()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symMuete, symHeight, intForty, symNumber);
    runtime.setAndCoerceProperty$Ex(symMuete, symPicture, "94809.png", symText);
    runtime.setAndCoerceProperty$Ex(symMuete, symWidth, intForty, symNumber);
    runtime.setAndCoerceProperty$Ex(symMuete, symX, intFiftyFour, symNumber);
    return runtime.setAndCoerceProperty$Ex(symMuete, symY, intSeventyFive, symNumber);
  }
  
  /**
   * At edge -1 (the bottom) MUETE is disabled, hidden and relaunched through p$ORIGEN_MUERTE.
   * g$vidas is then rewritten and shown, and game_over appears if it equals 0. Any other edge only
   * sets MUETE visible.
   */
  public Object MUETE$EdgeReached(Object edge)
    throws Throwable
  {
    Object sanitizedEdge = runtime.sanitizeComponentData(edge);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedEdge instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(symEdge), " is not bound in the current context"), "Unbound Variable") : sanitizedEdge, intMinusOne), locMueteEdgeEq, "=") != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(symMuete, symEnabled, Boolean.FALSE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symMuete, symVisible, Boolean.FALSE, symBoolean);
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symOrigenMuerte, runtime.$Stthe$Mnnull$Mnvalue$St));
      runtime.addGlobalVarToCurrentFormEnvironment(symGVidas, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), intZero), locMueteEdgeSub, "-"));
      runtime.setAndCoerceProperty$Ex(symEtiquetaIvdas, symTextProp, runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), symText);
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGVidas, runtime.$Stthe$Mnnull$Mnvalue$St), intZero), locMueteEdgeInnerEq, "=") != Boolean.FALSE)
      {
        runtime.setAndCoerceProperty$Ex(symGameOver, symVisible, Boolean.TRUE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symMuete, symVisible, Boolean.FALSE, symBoolean);
        return runtime.setAndCoerceProperty$Ex(symPez, symVisible, Boolean.FALSE, symBoolean);
      }
      return Values.empty;
    }
    return runtime.setAndCoerceProperty$Ex(symMuete, symVisible, Boolean.TRUE, symBoolean);
  }
  
  /**
   * When the other sprite is PEZ, MUETE is disabled, relaunched by p$ORIGEN_MUERTE, and
   * p$restas_vidas takes one life and updates the label. Any other collision returns Values.empty.
   * This handler does not test for 0 lives; PEZ$Dragged and the EdgeReached handlers do.
   */
  public Object MUETE$CollidedWith(Object other)
    throws Throwable
  {
    Object sanitizedOther = runtime.sanitizeComponentData(other);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedOther instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(symOther), " is not bound in the current context"), "Unbound Variable") : sanitizedOther, runtime.lookupInCurrentFormEnvironment(symPez)), locMueteCollidedEq, "=") != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(symMuete, symEnabled, Boolean.FALSE, symBoolean);
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symOrigenMuerte, runtime.$Stthe$Mnnull$Mnvalue$St));
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symRestasVidas, runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    return Values.empty;
  }
  
  /**
   * -2 makes the arrangement fill the screen's width.
   */
  static Object thunkBody37()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symDisposiciónHorizontal1, symWidth, intMinusTwo, symNumber);
  }
  
  /**
   * Arrangement init thunk queued for $define; it sets the same value as thunkBody37.
   */
  static Object thunkBody38()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symDisposiciónHorizontal1, symWidth, intMinusTwo, symNumber);
  }
  
  /**
   * Caption label shown before the score.
   */
  static Object thunkBody39()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symEtiqueta1, symTextProp, "PTS:", symText);
  }
  
  static Object thunkBody40()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symEtiqueta1, symTextProp, "PTS:", symText);
  }
  
  /**
   * Placeholder text until EMPEZAR$Click writes 0 and the score updates replace it.
   */
  static Object thunkBody41()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symEtiquetaPuntos, symTextProp, "..... ", symText);
  }
  
  static Object thunkBody42()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symEtiquetaPuntos, symTextProp, "..... ", symText);
  }
  
  /**
   * Caption label shown before the lives count.
   */
  static Object thunkBody43()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symEtiqueta2, symTextProp, "Vidas:", symText);
  }
  
  static Object thunkBody44()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symEtiqueta2, symTextProp, "Vidas:", symText);
  }
  
  /**
   * Placeholder text until EMPEZAR$Click writes 3 and the lives updates replace it.
   */
  static Object thunkBody45()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symEtiquetaIvdas, symTextProp, "....", symText);
  }
  
  static Object thunkBody46()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symEtiquetaIvdas, symTextProp, "....", symText);
  }
  
  /**
   * Button caption and the colour number built in the static initialiser, coerced as a number.
   */
  static Object thunkBody47()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symEmpezar, symTextProp, "START", symText);
    return runtime.setAndCoerceProperty$Ex(symEmpezar, symTextColor, textColorMagenta, symNumber);
  }
  
  static Object thunkBody48()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(symEmpezar, symTextProp, "START", symText);
    return runtime.setAndCoerceProperty$Ex(symEmpezar, symTextColor, textColorMagenta, symNumber);
  }
  
  /**
   * Starts or restarts a game: sets g$PUNTOS to 0 and g$vidas to 3, shows both in the labels,
   * shows PEZ and ESPAÑA, and hides game_over. It then centres PEZ through p$name and launches
   * ESPAÑA through p$origen_moneda. MUETE is not touched here; only its own handlers reposition
   * it.
   */
  public Object EMPEZAR$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // addGlobalVarToCurrentFormEnvironment overwrites the existing value, so a restart after game
    // over starts again from 0 points and 3 lives.
    runtime.addGlobalVarToCurrentFormEnvironment(symGPuntos, intZero);
    runtime.addGlobalVarToCurrentFormEnvironment(symGVidas, intThree);
    // The numbers are coerced to text, so the labels read 0 and 3.
    runtime.setAndCoerceProperty$Ex(symEtiquetaPuntos, symTextProp, intZero, symText);
    runtime.setAndCoerceProperty$Ex(symEtiquetaIvdas, symTextProp, intThree, symText);
    runtime.setAndCoerceProperty$Ex(symPez, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symEspaña, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symGameOver, symVisible, Boolean.FALSE, symBoolean);
    // Both globals hold procedures, which applyToArgs calls with no arguments; p$name must run
    // while PEZ is already visible in its new game.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symPName, runtime.$Stthe$Mnnull$Mnvalue$St));
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symOrigenMoneda, runtime.$Stthe$Mnnull$Mnvalue$St));
  }
  
  /**
   * Reloj1 ticks every 90 ms.
   */
  static Object thunkBody49()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symReloj1, symTimerInterval, intNinety, symNumber);
  }
  
  static Object thunkBody50()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symReloj1, symTimerInterval, intNinety, symNumber);
  }
  
  /**
   * Runs one ESPAÑA step per tick by calling the procedure held in p$MOVIMIENTO_MONEDA.
   */
  public Object Reloj1$Timer()
    throws Throwable
  {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symMovimientoMoneda, runtime.$Stthe$Mnnull$Mnvalue$St));
  }
  
  /**
   * Reloj2 ticks every 120 ms.
   */
  static Object thunkBody51()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symReloj2, symTimerInterval, intOneTwenty, symNumber);
  }
  
  static Object thunkBody52()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symReloj2, symTimerInterval, intOneTwenty, symNumber);
  }
  
  /**
   * Runs one MUETE step per tick by calling the procedure held in p$MOVIMIENTO_MUERTE.
   */
  public Object Reloj2$Timer()
    throws Throwable
  {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symMovimientoMuerte, runtime.$Stthe$Mnnull$Mnvalue$St));
  }
  
  /**
   * cambio_pantalla ticks every 2000 ms.
   */
  static Object thunkBody53()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symCambioPantalla, symTimerInterval, intTwoThousand, symNumber);
  }
  
  static Object thunkBody54()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(symCambioPantalla, symTimerInterval, intTwoThousand, symNumber);
  }
  
  /**
   * Returns the body procedure instead of running it. As the queued value thunk of
   * p$MOVIMIENTO_MONEDA, its result, thunk4, becomes the global's value in $define.
   */
  static Procedure thunkRef4()
  {
    return thunk4;
  }
  
  /**
   * Value of p$MOVIMIENTO_MUERTE in the queued path: the procedure thunk8 (thunkBody9).
   */
  static Procedure thunkRef8()
  {
    return thunk8;
  }
  
  /**
   * Value of p$origen_moneda in the queued path: the procedure thunk12 (thunkBody13).
   */
  static Procedure thunkRef12()
  {
    return thunk12;
  }
  
  /**
   * Value of p$ORIGEN_MUERTE in the queued path: the procedure thunk15 (thunkBody16).
   */
  static Procedure thunkRef15()
  {
    return thunk15;
  }
  
  /**
   * Value of p$name in the queued path: the procedure thunk18 (thunkBody19).
   */
  static Procedure thunkRef18()
  {
    return thunk18;
  }
  
  /**
   * Value of p$sumar_puntos2 in the queued path: the procedure thunk21 (thunkBody22).
   */
  static Procedure thunkRef21()
  {
    return thunk21;
  }
  
  /**
   * Value of p$restas_vidas in the queued path: the procedure thunk24 (thunkBody25).
   */
  static Procedure thunkRef24()
  {
    return thunk24;
  }
  
  /**
   * Body of thunk1, whose null result becomes the value of *the-null-value* in $define.
   */
  static Object thunkBody2()
  {
    return null;
  }
  
  /**
   * dispatchGenericEvent uses this to build names such as any$ImageSprite$CollidedWith; a null
   * argument throws NullPointerException.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  /**
   * Classic mode is set first, so it is already in place when the superclass's onCreate runs.
   */
  @Override
  public void onCreate(Bundle icicle)
  {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }
  
  public void androidLogForm(Object message) {}
  
  /**
   * Environment.put replaces any earlier binding of the same name, so binding a component or
   * handler again keeps only the latest value.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    // Each ~A directive prints its argument in display form.
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object }));
    this.formEnvironment.put(name, object);
  }
  
  /**
   * Works even before run() creates the environment: with a null environment or an unbound name it
   * returns defaultValue.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    if (this.formEnvironment != null && this.formEnvironment.isBound(name)) {
      return this.formEnvironment.get(name);
    }
    return defaultValue;
  }
  
  /**
   * Unlike the lookup, this needs formEnvironment to exist already, and throws
   * NullPointerException if called before run().
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.formEnvironment.isBound(name);
  }
  
  /**
   * Called only by $define, once for each queued global, with the value its thunk returned.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object }));
    this.globalVarEnvironment.put(name, object);
  }
  
  /**
   * Builds a dotted pair (component . event) that $define reads back with car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  /**
   * The entry order (container, type, name, init thunk) is what $define reads back with car, cadr,
   * caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  /**
   * The list is (symbol thunk), so $define reads the thunk with cadr, not cdr.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }
  
  /**
   * Consing reverses the order, and $define reverses the list again to force the items in the
   * order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  /**
   * Passes the error's string form, or null, to RetValManager.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Shows a runtime error alert that ends the application. The title is the YailRuntimeError's
   * error type, or "Runtime Error" for any other throwable.
   */
  public void processException(Object ex)
  {
    try
    {
      // GetNamedPart resolves getMessage on the exception, and applyToArgs invokes it with no
      // arguments, giving the throwable's message.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Runs the handler bound for a specific component's event. It returns true only when the name is
   * bound to that very component and the handler finishes without throwing. Every failure is
   * reported here and returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    // The registered name, for example PEZ, becomes the symbol under which $define bound the
    // component.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject))
    {
      // The bound object must be the very component that fired; another object bound under the
      // same name makes the method return false without running a handler.
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        // lookupHandler joins the names, so PEZ and Dragged give PEZ$Dragged, the symbol run()
        // bound to that handler procedure.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The event arguments become a Kawa list and Scheme.apply spreads them, so a Dragged
          // event's six values reach PEZ$Dragged through frame.matchN.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException exception)
        {
          exception.printStackTrace();
          // Only the form's own PermissionNeeded event goes to processException; any other
          // permission failure is passed to PermissionDenied with the permission that was missing.
          if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          } else {
            processException(exception);
          }
          return false;
        }
        catch (Throwable exception)
        {
          // Any other failure is logged, its stack trace printed, and the error alert shown.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          return false;
        }
      }
      return false;
    }
    // A name that is not bound is unregistered, so EventDispatcher stops routing that event to
    // this form.
    EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return false;
  }
  
  /**
   * Runs a catch-all handler for every component of one class. The handler name is built from the
   * class's simple name, so a CollidedWith from an ImageSprite looks for
   * any$ImageSprite$CollidedWith. When nothing is bound under that name, the lookup returns
   * Boolean.FALSE and nothing runs.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try
      {
        // The handler receives the component, then the notAlreadyHandled flag as a Boolean, then
        // the event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
        return;
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        } else {
          processException(exception);
        }
        return;
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }
  
  /**
   * EventDispatcher.makeFullEventName joins the names with $, so ESPAÑA and EdgeReached give
   * ESPAÑA$EdgeReached; an unbound result comes back as Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }
  
  /**
   * Builds the screen in a fixed order: run() fills the queues; the form binds itself as Screen1;
   * events are registered; the screen-property promises are forced; components are created;
   * globals are evaluated; the init thunks run; and each component is initialised. Components must
   * exist before globals, because the globals' value thunks run only after creation.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme is made the current language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure inside run() is reported through processException, but the build continues
        // with whatever was queued before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Binding the form under Screen1 is what lets the creation loop find the container of
      // top-level components such as Lienzo1 and the clocks.
      addToFormEnvironment(symScreen1, this);
      Pair eventPair;
      // A list cell that is not a Pair throws WrongType instead of a bare ClassCastException.
      for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair) rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try
      {
        // The queue was built by consing, so reversing it restores declaration order: Lienzo1
        // comes before PEZ, and the arrangement before its labels.
        LList components = lists.reverse(this.componentsToCreate);
        // Queued after run(), so after the reversal below *the-null-value* is evaluated last among
        // the globals.
        addToGlobalVars(symTheNullValue, thunk1);
        Pair thunkPair;
        for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // force runs each queued promise once; here that is where the screen properties are
          // applied, before any component exists.
          misc.force(thunkPair.getCar());
        }
        Pair createPair;
        for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound, so a child queued ahead of its container would
          // find no container object here.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named class with the container as its only argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the field with the same name, such as this.PEZ; that field
          // name must exist and match exactly.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol) componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        // Globals are evaluated in declaration order. Each thunk is called once; in the queued
        // path, the thunkRef thunks return the procedures that become the p$ values.
        LList varValPairs = lists.reverse(this.globalVarsToCreate);
        Pair varPair;
        for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol) var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair initPair;
        // Property init thunks run in declaration order once every component and global exists; an
        // entry whose thunk is Boolean.FALSE is skipped.
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // callInitialize is called last, on each component read back from its field, after all the
        // property setters have run.
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      // Any other throwable is rethrown unchanged, without wrapping.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Sends output to VoidConsumer while run(CallContext) executes, so the values the REPL branches
   * write are discarded. runCleanup then restores the saved consumer and passes on any failure.
   */
  @Override
  public void run()
  {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(instance);
      failure = null;
    }
    catch (Throwable caught)
    {
      failure = caught;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }
  
  /**
   * Joins symbol names into one interned symbol, so the symbols any, $ and Click give any$Click.
   * The names are collected in reverse, restored with reverseInPlace and joined by string-append;
   * a non-symbol argument throws WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair) rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol) car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence) joined;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Casts to an unchecked type parameter, so any throwable, checked ones included, is thrown as
   * itself without being wrapped or declared.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  // Dispatches the module's procedures to the Screen1 methods by selector number.
  static class frame
    extends ModuleBody
  {
    /**
     * The screen instance whose methods the apply methods call; the constructor sets it before any
     * procedure is used.
     */
    Screen1 $main;
    
    /**
     * The selectors accepted here are exactly those the constructor created with zero arity.
     * Returning 0 reports a match and records the procedure and call path in ctx; any other
     * selector falls back to super, which reports no match.
     */
    @Override
    public int match0(ModuleMethod method, CallContext ctx)
    {
      int selector = method.selector;
      if ((selector >= 18 && selector <= 47) || selector == 49 || selector == 50
          || (selector >= 53 && selector <= 56) || (selector >= 59 && selector <= 79))
      {
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      }
      return super.match0(method, ctx);
    }
    
    @Override
    public int match1(ModuleMethod method, Object arg, CallContext ctx)
    {
      switch (method.selector)
      {
      // onCreate accepts only a Bundle, because apply1 casts its argument to one.
      case 2: 
        if (!(arg instanceof Bundle)) {
          return super.match1(method, arg, ctx);
        }
        break;
      // Selectors 5 and 7 need a Symbol, because apply1 casts the argument before calling the
      // environment methods.
      case 5: 
      case 7: 
        if (!(arg instanceof Symbol)) {
          return super.match1(method, arg, ctx);
        }
        break;
      // The remaining one-argument procedures take any object: getSimpleName, logging, queuing,
      // errors and the four sprite handlers.
      case 1: 
      case 3: 
      case 12: 
      case 13: 
      case 14: 
      case 51: 
      case 52: 
      case 57: 
      case 58: 
        break;
      default: 
        return super.match1(method, arg, ctx);
      }
      // The argument is parked in ctx, and pc = 1 marks the one-argument path for the later apply.
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    }
    
    @Override
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx)
    {
      switch (method.selector)
      {
      // Selectors 4, 5 and 8 take a Symbol first argument, which apply2 casts.
      case 4: 
      case 5: 
      case 8: 
        if (!(arg1 instanceof Symbol)) {
          return super.match2(method, arg1, arg2, ctx);
        }
        break;
      case 9: 
      case 11: 
      case 17: 
        break;
      default: 
        return super.match2(method, arg1, arg2, ctx);
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    }
    
    /**
     * Only addToComponents, dispatchEvent and dispatchGenericEvent take four arguments.
     */
    @Override
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
    {
      switch (method.selector)
      {
      case 10: 
      case 15: 
      case 16: 
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;
      default: 
        return super.match4(method, arg1, arg2, arg3, arg4, ctx);
      }
    }
    
    /**
     * PEZ$Dragged is the only procedure with more than four arguments, so its six values arrive as
     * an array and pc = 5 marks that path.
     */
    @Override
    public int matchN(ModuleMethod method, Object[] args, CallContext ctx)
    {
      if (method.selector == 48)
      {
        ctx.values = args;
        ctx.proc = method;
        ctx.pc = 5;
        return 0;
      }
      return super.matchN(method, args, ctx);
    }
    
    /**
     * Runs a zero-argument procedure by its selector: thunk bodies, thunkRef lookups, $define and
     * the three zero-argument handlers.
     */
    @Override
    public Object apply0(ModuleMethod method)
      throws Throwable
    {
      switch (method.selector)
      {
      case 18: 
        return thunkBody2();
      // $define returns nothing, so Values.empty stands in as the procedure's result.
      case 19: 
        $main.$define();
        return Values.empty;
      case 20: 
        return thunkBody3();
      case 21: 
        return thunkBody5();
      case 22: 
        return thunkRef4();
      case 23: 
        return thunkBody6();
      case 24: 
        return thunkBody7();
      case 25: 
        return thunkBody9();
      case 26: 
        return thunkRef8();
      case 27: 
        return thunkBody10();
      case 28: 
        return thunkBody11();
      case 29: 
        return thunkBody13();
      case 30: 
        return thunkRef12();
      case 31: 
        return thunkBody14();
      case 32: 
        return thunkBody16();
      case 33: 
        return thunkRef15();
      case 34: 
        return thunkBody17();
      case 35: 
        return thunkBody19();
      case 36: 
        return thunkRef18();
      case 37: 
        return thunkBody20();
      case 38: 
        return thunkBody22();
      case 39: 
        return thunkRef21();
      case 40: 
        return thunkBody23();
      case 41: 
        return thunkBody25();
      case 42: 
        return thunkRef24();
      case 43: 
        return thunkBody26();
      case 44: 
        return thunkBody27();
      case 45: 
        return thunkBody28();
      case 46: 
        return thunkBody29();
      case 47: 
        return thunkBody30();
      case 49: 
        return thunkBody31();
      case 50: 
        return thunkBody32();
      case 53: 
        return thunkBody33();
      case 54: 
        return thunkBody34();
      case 55: 
        return thunkBody35();
      case 56: 
        return thunkBody36();
      case 59: 
        return thunkBody37();
      case 60: 
        return thunkBody38();
      case 61: 
        return thunkBody39();
      case 62: 
        return thunkBody40();
      case 63: 
        return thunkBody41();
      case 64: 
        return thunkBody42();
      case 65: 
        return thunkBody43();
      case 66: 
        return thunkBody44();
      case 67: 
        return thunkBody45();
      case 68: 
        return thunkBody46();
      case 69: 
        return thunkBody47();
      case 70: 
        return thunkBody48();
      case 71: 
        return $main.EMPEZAR$Click();
      case 72: 
        return thunkBody49();
      case 73: 
        return thunkBody50();
      case 74: 
        return $main.Reloj1$Timer();
      case 75: 
        return thunkBody51();
      case 76: 
        return thunkBody52();
      case 77: 
        return $main.Reloj2$Timer();
      case 78: 
        return thunkBody53();
      case 79: 
        return thunkBody54();
      default: 
        return super.apply0(method);
      }
    }
    
    /**
     * Selector 5 with one argument calls the overload whose default value is Boolean.FALSE.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg)
      throws Throwable
    {
      switch (method.selector)
      {
      case 1: 
        return $main.getSimpleName(arg);
      case 2: 
        $main.onCreate((Bundle) arg);
        return Values.empty;
      case 3: 
        $main.androidLogForm(arg);
        return Values.empty;
      case 5: 
        return $main.lookupInFormEnvironment((Symbol) arg);
      case 7: 
        // The Java boolean is boxed as Boolean.TRUE or Boolean.FALSE for Kawa callers.
        return $main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
      case 12: 
        $main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 13: 
        $main.sendError(arg);
        return Values.empty;
      case 14: 
        $main.processException(arg);
        return Values.empty;
      case 51: 
        return $main.ESPAÑA$EdgeReached(arg);
      case 52: 
        return $main.ESPAÑA$CollidedWith(arg);
      case 57: 
        return $main.MUETE$EdgeReached(arg);
      case 58: 
        return $main.MUETE$CollidedWith(arg);
      default: 
        return super.apply1(method, arg);
      }
    }
    
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2)
      throws Throwable
    {
      switch (method.selector)
      {
      case 4: 
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 5: 
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8: 
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 9: 
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 11: 
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17: 
        return $main.lookupHandler(arg1, arg2);
      default: 
        return super.apply2(method, arg1, arg2);
      }
    }
    
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable
    {
      switch (method.selector)
      {
      case 10: 
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15: 
        // The name arguments are converted to String, or kept as null, and the boolean result is
        // boxed for Kawa.
        return $main.dispatchEvent((Component) arg1, arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 16: 
        // Every value except Boolean.FALSE counts as true for the notAlreadyHandled flag.
        $main.dispatchGenericEvent((Component) arg1, arg2 == null ? null : arg2.toString(), arg3 != Boolean.FALSE, (Object[]) arg4);
        return Values.empty;
      default: 
        return super.apply4(method, arg1, arg2, arg3, arg4);
      }
    }
    
    /**
     * Spreads the six-element array into PEZ$Dragged's parameters in order: start, previous and
     * current x and y.
     */
    @Override
    public Object applyN(ModuleMethod method, Object[] args)
      throws Throwable
    {
      if (method.selector == 48) {
        return $main.PEZ$Dragged(args[0], args[1], args[2], args[3], args[4], args[5]);
      }
      return super.applyN(method, args);
    }
  }
}
