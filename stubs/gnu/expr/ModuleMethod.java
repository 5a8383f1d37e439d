// Stand-in for Kawa's ModuleMethod.
package gnu.expr;

import gnu.mapping.*;

public class ModuleMethod {
  final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object... args) throws Throwable {
    CallContext ctx = new CallContext();
    // Any count other than 0, 1, 2 or 4 fails here; Kawa's ModuleMethod handles any count.
    int n = args.length, code = n == 0 ? module.match0(this, ctx)
        : n == 1 ? module.match1(this, args[0], ctx)
        : n == 2 ? module.match2(this, args[0], args[1], ctx)
        : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx) : -1;
    // 0xFFF4 in the high half: the argument numbered in the low half has the wrong type.
    if (code >>> 16 == 0xFFF4)
      throw new WrongType(new ClassCastException(), name, code & 0xFFFF, args[(code & 0xFFFF) - 1]);
    if (code != 0)
      throw new IllegalArgumentException("wrong number of arguments to " + name);
    return ctx.pc == 0 ? module.apply0(this)
        : ctx.pc == 1 ? module.apply1(this, ctx.value1)
        : ctx.pc == 2 ? module.apply2(this, ctx.value1, ctx.value2)
        : module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
  }
}
