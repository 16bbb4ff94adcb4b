// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module whose procedures are ModuleMethods.
// A module overrides the match methods to accept its selectors and the apply methods to run them;
// these defaults refuse the match and fail the apply.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  static final int REFUSED = -1;

  public int match0(ModuleMethod method, CallContext ctx) {
    return REFUSED;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return REFUSED;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return REFUSED;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return REFUSED;
  }

  public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
    return REFUSED;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw unknown(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw unknown(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw unknown(method);
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw unknown(method);
  }

  /** Puts the saved consumer back, then rethrows the module body's failure, if any. */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
    ctx.consumer = saved;
    if (failure instanceof RuntimeException) {
      throw (RuntimeException) failure;
    }
    if (failure instanceof Error) {
      throw (Error) failure;
    }
    if (failure != null) {
      throw new RuntimeException(failure);
    }
  }

  private static UnsupportedOperationException unknown(ModuleMethod method) {
    return new UnsupportedOperationException("no body for selector " + method.selector + " of " + method);
  }
}
