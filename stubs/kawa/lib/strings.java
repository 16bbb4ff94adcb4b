// Stand-in for Kawa's kawa.lib.strings: string-append, both as a Java method and as the module's
// procedure that takes any number of strings.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

public class strings extends ModuleBody {
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

  public static FString stringAppend(Object... args) {
    StringBuilder joined = new StringBuilder();
    for (Object arg : args) {
      joined.append((CharSequence) arg);
    }
    return new FString(joined.toString());
  }

  @Override
  public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
    if (method.selector != 1) {
      return super.matchN(method, args, ctx);
    }
    ctx.values = args;
    ctx.proc = method;
    ctx.pc = 5;
    return 0;
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
  }
}
