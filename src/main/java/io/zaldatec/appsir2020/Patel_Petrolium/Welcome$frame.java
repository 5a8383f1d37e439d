/*
 * Routes calls of numbered procedures to the Welcome form. Each applyN method switches on the
 * procedure's selector, casts arguments where a typed parameter needs it, and calls the matching
 * Welcome method, returning Values.empty for void methods and boxed Booleans for boolean ones.
 * Each matchN method is the checking half for the same argument count: it tests argument types,
 * stores the arguments, the procedure and the count in the CallContext, and returns 0 to accept
 * the call. Selectors not handled at an arity fall through to ModuleBody. Instance calls go
 * through the shared $main field, while the lambdaN selectors call static Welcome methods.
 */
package io.zaldatec.appsir2020.Patel_Petrolium;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Welcome$frame extends ModuleBody {
  /**
   * Receiver for every instance call below; the static lambdaN cases in apply0 do not use it, but
   * any other selector dereferences it and needs it set first.
   */
  Welcome $main;

  /**
   * One-argument entry point. The selector picks the target, so the same ModuleMethod object type
   * serves every procedure, and only the number carries identity.
   */
  public Object apply1(ModuleMethod proc, Object arg1) {
    try {
      switch (proc.selector) {
      case 1:
        return this.$main.getSimpleName(arg1);
      case 2:
        this.$main.androidLogForm(arg1);
        return Values.empty;
      // Selector 4 is also handled in apply2, so lookup-in-form-environment accepts one or two
      // arguments and the two-argument form passes arg2 as an extra value.
      case 4: {
        Symbol symbol;
        try {
          // Scheme values arrive untyped; a failed cast becomes a WrongType naming the Scheme
          // procedure and argument position 1, instead of a bare ClassCastException.
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The Java boolean is boxed to the shared Boolean constants so callers get an Object
        // result.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 57:
        return this.$main.SmartAppRate1$Feedback(arg1);
      case 11:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 13:
        this.$main.processException(arg1);
        return Values.empty;
      case 12:
        this.$main.sendError(arg1);
        return Values.empty;
      } 
      // An unknown selector at this arity is left to ModuleBody rather than silently returning a
      // value.
      return super.apply1(proc, arg1);
    } catch (Throwable thrown) {
      // The throwable is rethrown unchanged, so WrongType and checked exceptions from Welcome
      // reach the caller without being wrapped.
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Matching does not run the procedure; it records arg1 in ctx.value1 and ctx.pc = 1 as the
   * argument count, for a later apply from the context.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
    case 1:
    case 2:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 4:
      // Only selectors 4 and 6 check a type here, matching the Symbol casts in apply1; the
      // returned code marks the failing argument, -786431 for the first.
      if (!(arg1 instanceof Symbol))
        return -786431; 
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol))
        return -786431; 
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 57:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 11:
    case 12:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 13:
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    } 
    return super.match1(proc, arg1, ctx);
  }

  /**
   * Two-argument entry point; selectors 3, 4 and 7 need a Symbol first argument, the others pass
   * both values through untouched.
   */
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    try {
      switch (proc.selector) {
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 8:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16:
        // lookupHandler's result is returned as is, unlike the void cases that yield Values.empty.
        return this.$main.lookupHandler(arg1, arg2);
      } 
      return super.apply2(proc, arg1, arg2);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }





  /**
   * Mirrors apply2: the same three selectors reject a non-Symbol arg1 before anything is stored in
   * the context, so a rejected call leaves ctx.value1 unchanged.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
    case 3:
      if (!(arg1 instanceof Symbol))
        return -786431; 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      // ctx.pc records two stored arguments, value1 and value2.
      ctx.pc = 2;
      return 0;
    case 4:
      if (!(arg1 instanceof Symbol))
        return -786431; 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 7:
      if (!(arg1 instanceof Symbol))
        return -786431; 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 8:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 10:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    case 16:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
    } 
    return super.match2(proc, arg1, arg2, ctx);
  }

  




  /**
   * Four-argument entry point; selector 14 casts all four arguments and selector 15 casts three,
   * leaving arg3 as a truth value.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (proc.selector) {
      case 14: {
        Component component;
        try {
          component = (Component)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String)arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String)arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // dispatchEvent's boolean result is boxed, for example TRUE when the form reports the
        // event as handled by its own method.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 15: {
        Component component;
        try {
          component = (Component)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try {
          eventName = (String)arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        Object[] args;
        try {
          // For selector 15 the argument list is arg4; arg3 is skipped here and read below as a
          // flag.
          args = (Object[])arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        // Scheme truth: only Boolean.FALSE gives false. For example arg3 = Boolean.TRUE, null or a
        // string all pass true.
        this.$main.dispatchGenericEvent(component, eventName, (arg3 != Boolean.FALSE), args);
        return Values.empty;
      }
      case 9:
        // addToComponents receives all four values uncast.
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      } 
      return super.apply4(proc, arg1, arg2, arg3, arg4);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Argument checks run in order and stop at the first failure, returning -786431, -786430 or
   * -786429 for positions 1, 2 or 3; earlier values may already be stored in ctx.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
    case 14:
      if (!(arg1 instanceof Component))
        return -786431; 
      ctx.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430; 
      ctx.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429; 
      ctx.value3 = arg3;
      // arg4 is not type-checked during matching, so a value that is not an Object[] passes here
      // and then fails in apply4 with WrongType for position 4.
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
    case 9:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
    case 15:
      if (!(arg1 instanceof Component))
        return -786431; 
      ctx.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430; 
      ctx.value2 = arg2;
      // Selector 15 checks only the first two arguments; arg3 may be any value since apply4 reads
      // it as a truth value.
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
    } 
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }

  /**
   * Zero-argument entry point, declared to throw Throwable, so exceptions from the event handlers
   * propagate directly without rethrow$.
   */
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
    case 18:
      // Selector 18 runs the form's $define; handler selectors such as 21 (Welcome$Initialize)
      // return whatever the handler returns.
      this.$main.$define();
      return Values.empty;
    case 21:
      return this.$main.Welcome$Initialize();
    case 49:
      return this.$main.cancel$Click();
    case 60:
      return this.$main.Floating_Action_Button1$Click();
    case 20:
      return this.$main.Welcome$BackPressed();
    case 32:
      return this.$main.Whatsapp$Click();
    case 54:
      return this.$main.Yes$Click();
    case 63:
      return this.$main.Clock1$Timer();
    case 64:
      return this.$main.Network1$OnDisconnect();
    case 17:
      return Welcome.lambda2();
    case 19:
      return Welcome.lambda3();
    case 22:
      return Welcome.lambda4();
    case 23:
      return Welcome.lambda5();
    case 24:
      return Welcome.lambda6();
    case 25:
      return Welcome.lambda7();
    case 26:
      return Welcome.lambda8();
    case 27:
      return Welcome.lambda9();
    case 28:
      return Welcome.lambda10();
    case 29:
      return Welcome.lambda11();
    case 30:
      return Welcome.lambda12();
    case 31:
      return Welcome.lambda13();
    case 33:
      return Welcome.lambda14();
    case 34:
      return Welcome.lambda15();
    case 35:
      return Welcome.lambda16();
    case 36:
      return Welcome.lambda17();
    case 37:
      return Welcome.lambda18();
    case 38:
      return Welcome.lambda19();
    case 39:
      return Welcome.lambda20();
    case 40:
      return Welcome.lambda21();
    case 41:
      return Welcome.lambda22();
    case 42:
      return Welcome.lambda23();
    case 43:
      return Welcome.lambda24();
    case 44:
      return Welcome.lambda25();
    case 45:
      return Welcome.lambda26();
    case 46:
      return Welcome.lambda27();
    case 47:
      return Welcome.lambda28();
    case 48:
      return Welcome.lambda29();
    case 50:
      return Welcome.lambda30();
    case 51:
      return Welcome.lambda31();
    case 52:
      return Welcome.lambda32();
    case 53:
      return Welcome.lambda33();
    case 55:
      return Welcome.lambda34();
    case 56:
      return Welcome.lambda35();
    case 58:
      return Welcome.lambda36();
    case 59:
      return Welcome.lambda37();
    case 61:
      return Welcome.lambda38();
    case 62:
      return Welcome.lambda39();
    } 
    return super.apply0(proc);
  }

  /**
   * Every zero-argument selector is accepted without checks; only the procedure and a count of 0
   * are stored.
   */
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
    case 18:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 21:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 49:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 60:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 20:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 32:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 54:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 63:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 64:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    case 17:
    case 19:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 50:
    case 51:
    case 52:
    case 53:
    case 55:
    case 56:
    case 58:
    case 59:
    case 61:
    case 62:
      ctx.proc = proc;
      ctx.pc = 0;
      return 0;
    } 
    return super.match0(proc, ctx);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked at runtime, so no conversion happens and the original throwable
    // propagates; the RuntimeException return type lets callers write throw rethrow$(thrown) to
    // end a branch.
    throw (T) thrown;
  }
}
