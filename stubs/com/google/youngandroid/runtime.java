// Stand-in for App Inventor's YAIL runtime module, com.google.youngandroid.runtime: what the
// blocks of a screen call. Components are named by symbol and looked up on the current form;
// values are coerced to the types that the blocks give before a property, method or primitive
// takes them.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static ModuleMethod random$Mninteger;
  public static ModuleMethod yail$Mndivide;
  public static ModuleMethod yail$Mnequal$Qu;

  private static final Object NOT_COERCIBLE = new Object();
  private static final Random random = new Random();

  /** Makes the module's procedures, the first time only. */
  @Override
  public void run() {
    if (random$Mninteger == null) {
      random$Mninteger = new ModuleMethod(this, 1, "random integer", 8194);
      yail$Mndivide = new ModuleMethod(this, 2, "yail-divide", 8194);
      yail$Mnequal$Qu = new ModuleMethod(this, 3, "yail-equal?", 8194);
    }
  }

  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    if (method.selector < 1 || method.selector > 3) {
      return super.match2(method, arg1, arg2, ctx);
    }
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.proc = method;
    ctx.pc = 2;
    return 0;
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
    case 1:
      return randomInteger((Number) arg1, (Number) arg2);
    case 2:
      return divide((Number) arg1, (Number) arg2);
    case 3:
      return isEqual(arg1, arg2);
    default:
      return super.apply2(method, arg1, arg2);
    }
  }

  /** An integer from the lower bound to the upper one, both included. */
  private static IntNum randomInteger(Number bound1, Number bound2) {
    long low = (long) Math.ceil(Math.min(bound1.doubleValue(), bound2.doubleValue()));
    long high = (long) Math.floor(Math.max(bound1.doubleValue(), bound2.doubleValue()));
    return IntNum.make(low + (long) (random.nextDouble() * (high - low + 1)));
  }

  /** Exact when the division comes out even, else a double. */
  private static Number divide(Number dividend, Number divisor) {
    if (dividend instanceof IntNum && divisor instanceof IntNum && divisor.longValue() != 0
        && dividend.longValue() % divisor.longValue() == 0) {
      return IntNum.make(dividend.longValue() / divisor.longValue());
    }
    return dividend.doubleValue() / divisor.doubleValue();
  }

  /** Numbers, and texts that read as numbers, are equal by value; anything else by equal?. */
  private static Boolean isEqual(Object arg1, Object arg2) {
    Object number1 = toNumber(arg1);
    Object number2 = toNumber(arg2);
    if (number1 != NOT_COERCIBLE && number2 != NOT_COERCIBLE) {
      return ((Number) number1).doubleValue() == ((Number) number2).doubleValue();
    }
    return IsEqual.apply(arg1, arg2);
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object[] coerced = coerceArgs(property, new Object[] { value }, new Object[] { type });
    return invoke(lookupComponent(component), property, coerced);
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return invoke(lookupComponent(component), property);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    Object[] coerced = coerceArgs(method, ((LList) args).toArray(), ((LList) types).toArray());
    return invoke(lookupComponent(component), method, coerced);
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(name, ((LList) args).toArray(), ((LList) types).toArray()));
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    globalVars().put((Symbol) name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) throws Throwable {
    Environment globals = globalVars();
    return globals.isBound((Symbol) name) ? globals.get((Symbol) name) : defaultValue;
  }

  public static Object lookupInCurrentFormEnvironment(Object name) throws Throwable {
    return invoke($Stthis$Mnform$St, "lookupInFormEnvironment", name);
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    return invoke($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /**
   * Builds a component in the named container of the current form, stores it in the form's field
   * and environment of its name, and runs its init thunk.
   */
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(typeName, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    return Scheme.applyToArgs.apply1(initThunk);
  }

  /** Java numbers become exact integers or doubles; anything else stays as it is. */
  public static Object sanitizeComponentData(Object data) {
    return data instanceof Number ? toNumber(data) : data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  /** The text that a value shows as: whole doubles without a fraction, symbols by their names. */
  public static String getDisplayRepresentation(Object value) {
    if (value instanceof Double && (Double) value == Math.rint((Double) value) && !((Double) value).isInfinite()) {
      return Long.toString(((Double) value).longValue());
    }
    return String.valueOf(value);
  }

  private static Object lookupComponent(Object component) throws Throwable {
    return component instanceof Symbol ? lookupInCurrentFormEnvironment(component) : component;
  }

  private static Object invoke(Object target, Object name, Object... args) throws Throwable {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(target, name)).applyN(args);
  }

  private static Environment globalVars() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "globalVarEnvironment");
  }

  /** Coerces each argument to its type (number, text, boolean or any), or fails naming them all. */
  private static Object[] coerceArgs(Object operation, Object[] args, Object[] types) {
    Object[] coerced = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      coerced[i] = coerce(args[i], types[i].toString());
      if (coerced[i] == NOT_COERCIBLE) {
        List<String> shown = new ArrayList<>();
        for (Object arg : args) {
          shown.add("[" + getDisplayRepresentation(arg) + "]");
        }
        throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + String.join(", ", shown), "Bad arguments to " + operation);
      }
    }
    return coerced;
  }

  private static Object coerce(Object value, String type) {
    switch (type) {
    case "number":
      return toNumber(value);
    case "text":
      return getDisplayRepresentation(value);
    case "boolean":
      return value instanceof Boolean ? value : NOT_COERCIBLE;
    // Any type other than number, text or boolean passes unchanged here, whereas App Inventor's
    // runtime also coerces types such as list or component.
    default:
      return value;
    }
  }

  private static Object toNumber(Object value) {
    if (value instanceof IntNum || value instanceof Double) {
      return value;
    }
    if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
      return IntNum.make(((Number) value).longValue());
    }
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    if (value instanceof CharSequence) {
      String text = value.toString().trim();
      try {
        return IntNum.make(Long.parseLong(text));
      } catch (NumberFormatException notWhole) {
        try {
          return Double.parseDouble(text);
        } catch (NumberFormatException notNumber) {
          return NOT_COERCIBLE;
        }
      }
    }
    return NOT_COERCIBLE;
  }
}
