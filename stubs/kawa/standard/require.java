// Stand-in for Kawa's kawa.standard.require: finds the instance of a module class, creating and
// registering one when there is none yet.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static Object find(String className) throws ReflectiveOperationException {
    Class<?> moduleClass = Class.forName(className);
    Object module = ModuleInfo.getInstance(moduleClass);
    if (module == null) {
      module = moduleClass.getDeclaredConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
