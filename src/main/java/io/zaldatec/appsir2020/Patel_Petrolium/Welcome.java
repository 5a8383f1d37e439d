/*
 * Builds and runs an Android screen whose components, designer properties and event handlers are
 * described by the HANDLERS and COMPONENTS tables and reached as ModuleMethod objects on frame,
 * each picked by a selector number. The instance initializer binds procedure names and
 * "component$event" handler names as Symbols in formEnvironment. When $define runs, it builds
 * every component by reflection, stores it in its public field and in formEnvironment, applies its
 * property thunk, registers its events with EventDispatcher, and then runs the after-creation
 * thunks. Events come back through dispatchEvent and dispatchGenericEvent, which look the handler
 * up by name and call it through run, so any failure becomes a toast.
 */
package io.zaldatec.appsir2020.Patel_Petrolium;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.util.*;
import java.util.stream.Stream;

import static gnu.mapping.Values.empty;

public class Welcome extends Form {
  /**
   * Set to the current instance in $define; the static lambda methods reach components only
   * through it, so they must run after that assignment.
   */
  public static Welcome Welcome;
  /**
   * These must stay public and named exactly as in COMPONENTS, because $define finds them with
   * getField, which sees only public fields, and builds each one from the field's declared type.
   */
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10, Label11, Label12;
  public Button Whatsapp, cancel, Yes;
  public SmartAppRate SmartAppRate1;
  public FloatingActionButton Floating_Action_Button1;
  public Clock Clock1;
  public Network Network1;

  final Welcome$frame frame = new Welcome$frame();
  /**
   * formEnvironment binds procedure, handler and component names to their objects; an unbound name
   * reads back as Boolean.FALSE through lookupInFormEnvironment.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Rows queued for $define: events hold {component, event}, components hold {container, type,
   * name, property thunk or FALSE}, and globalVars hold {name, value thunk}.
   */
  final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  // selector, component, event
  private static final Object[][] HANDLERS = {
    {20, "Welcome", "BackPressed"}, {21, "Welcome", "Initialize"}, {32, "Whatsapp", "Click"},
    {49, "cancel", "Click"}, {54, "Yes", "Click"}, {57, "SmartAppRate1", "Feedback"},
    {60, "Floating_Action_Button1", "Click"}, {63, "Clock1", "Timer"}, {64, "Network1", "OnDisconnect"} };

  // name, selector of its designer-property lambda; its type is its field's
  private static final Object[][] COMPONENTS = {
    {"Label1", 23}, {"Label2", 25}, {"Label3", 27}, {"Label4", 29}, {"Whatsapp", 31}, {"Label5", 34},
    {"Label6", 36}, {"Label7", 38}, {"Label8", 40}, {"Label9", 42}, {"Label10", 44}, {"Label11", 46},
    {"cancel", 48}, {"Label12", 51}, {"Yes", 53}, {"SmartAppRate1", 56}, {"Floating_Action_Button1", 59},
    {"Clock1", 62}, {"Network1", null} };

  {
    frame.$main = this;
    // Position is the selector, so "add-to-form-environment" at index 3 becomes a procedure with
    // selector 3; index 0 is skipped and null slots get no binding.
    String[] names = { null, "get-simple-name", "android-log-form", "add-to-form-environment",
      "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
      "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation", "send-error",
      "process-exception", "dispatchEvent", "dispatchGenericEvent", "lookup-handler", null, "$define" };
    for (int selector = 1; selector < names.length; selector++)
      if (names[selector] != null)
        addToFormEnvironment(Symbol.valueOf(names[selector]), new ModuleMethod(frame, selector, names[selector]));
    for (Object[] handler : HANDLERS) {
      // For {32, "Whatsapp", "Click"} this binds Whatsapp$Click to selector 32, the same key that
      // lookupHandler builds.
      String name = handler[1] + "$" + handler[2];
      addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, (Integer) handler[0], name));
    }
  }

  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i("Welcome", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // Boolean.FALSE is the not-found value, and handlers are compared to it by identity, so a name
    // bound to FALSE itself looks unbound; isBoundInFormEnvironment tells the two apart.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] { componentName, eventName });
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars(Object varName, Object valueThunk) {
    globalVars.add(new Object[] { varName, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error) {
    Log.e("Welcome", String.valueOf(error));
  }

  /**
   * Shows a Throwable's message, or any other value as text, in a long toast; nothing is rethrown.
   */
  public void processException(Object exception) {
    Toast.makeText(this, exception instanceof Throwable ? ((Throwable) exception).getMessage() : String.valueOf(exception),
        Toast.LENGTH_LONG).show();
  }

  /**
   * The event is accepted only if componentName is bound to this very component and
   * componentName$eventName has a handler. Offering the Whatsapp button under the name cancel
   * finds cancel$Click but returns false, because cancel is bound to another object. True means
   * handled, even if the handler then fails inside run.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Object handler = lookupHandler(componentName, eventName);
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE)
      return false;
    run(handler, args);
    return true;
  }

  /**
   * The name comes from the component's class, so a Button click looks for any$Button$Click; the
   * component and the handled flag go ahead of the event's own arguments, giving {Yes, true} for a
   * click with no arguments.
   */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler == Boolean.FALSE)
      return;
    run(handler, Stream.concat(Stream.of(component, notAlreadyHandled), Arrays.stream(args)).toArray());
  }

  /**
   * Catching Throwable keeps a failing handler from reaching its caller and toasts the failure
   * instead.
   */
  private void run(Object handler, Object[] args) {
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable exception) {
      processException(exception);
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Order matters here. All components must exist before any property thunk runs, because thunks
   * reach other components through the static field, and events are registered only after
   * properties are set. An exception stops the remaining steps, leaves the components already
   * built in place, and is toasted.
   */
  public void $define() {
    Symbol name = Symbol.valueOf("Welcome");
    Welcome = this;
    addToFormEnvironment(name, this);
    try {
      // A row with a null selector, such as Network1, gets FALSE instead of a property thunk, and
      // the thunk loop below skips it.
      for (Object[] component : COMPONENTS)
        addToComponents(name, Welcome.class.getField((String) component[0]).getType(),
            Symbol.valueOf((String) component[0]), component[1] == null ? Boolean.FALSE : new ModuleMethod(frame, (Integer) component[1], null));
      addToFormDoAfterCreation(new ModuleMethod(frame, 19, null));
      for (Object[] handler : HANDLERS)
        addToEvents(handler[1], handler[2]);
      for (Object[] component : components) {
        Object made = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(this);
        Welcome.class.getField(component[2].toString()).set(this, made);
        // dispatchEvent compares against this binding, so a handler runs only for the object
        // created here.
        addToFormEnvironment((Symbol) component[2], made);
      }
      for (Object[] component : components)
        if (component[3] != Boolean.FALSE)
          ((ModuleMethod) component[3]).applyN();
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      for (Object[] globalVar : globalVars)
        addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).applyN());
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).applyN();
    } catch (Throwable exception) {
      processException(exception);
    }
  }

  /**
   * The designer properties leave Clock1 disabled with a 5000 ms interval, so the first Timer
   * comes 5 seconds after Initialize.
   */
  public Object Welcome$Initialize() {
    Clock1.TimerEnabled(true);
    return empty;
  }

  public Object Clock1$Timer() {
    // Disabling the timer first makes the rating dialog appear only once.
    Clock1.TimerEnabled(false);
    SmartAppRate1.Show();
    return empty;
  }

  public Object SmartAppRate1$Feedback(Object feedback) {
    // The mailto: URI carries no recipient; the feedback becomes the body, and the subject is
    // always Feedback.
    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, "Feedback")
        .putExtra(Intent.EXTRA_TEXT, String.valueOf(feedback)));
    return empty;
  }

  public Object Whatsapp$Click() {
    // Aims a Play Store link at the WhatsApp package only; if no activity accepts it,
    // startActivity throws, and run turns that into a toast.
    startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName()));
    return empty;
  }

  public Object Floating_Action_Button1$Click() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    return empty;
  }

  /**
   * Shows the exit question instead of closing; because a handler exists, the back press counts as
   * handled.
   */
  public Object Welcome$BackPressed() {
    Label11.Visible(true);
    cancel.Visible(true);
    Yes.Visible(true);
    return empty;
  }

  public Object cancel$Click() {
    Label11.Visible(false);
    cancel.Visible(false);
    Yes.Visible(false);
    return empty;
  }

  public Object Yes$Click() {
    finish();
    return empty;
  }

  public Object Network1$OnDisconnect() {
    Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
    return empty;
  }

  /**
   * Each even-numbered lambda only forwards to the next one, whose body sets designer properties
   * through the static Welcome field.
   */
  static Object lambda2() { return lambda3(); }
  static Object lambda3() { Welcome.setTitle("Welcome"); return empty; }
  static Object lambda4() { return lambda5(); }
  static Object lambda5() { Welcome.Label1.Text("Welcome"); return empty; }
  static Object lambda6() { return lambda7(); }
  static Object lambda7() { Welcome.Label2.Text(""); return empty; }
  static Object lambda8() { return lambda9(); }
  static Object lambda9() { Welcome.Label3.Text(""); return empty; }
  static Object lambda10() { return lambda11(); }
  static Object lambda11() { Welcome.Label4.Text(""); return empty; }
  static Object lambda12() { return lambda13(); }
  static Object lambda13() { Welcome.Whatsapp.Text("WhatsApp"); return empty; }
  static Object lambda14() { return lambda15(); }
  static Object lambda15() { Welcome.Label5.Text(""); return empty; }
  static Object lambda16() { return lambda17(); }
  static Object lambda17() { Welcome.Label6.Text(""); return empty; }
  static Object lambda18() { return lambda19(); }
  static Object lambda19() { Welcome.Label7.Text(""); return empty; }
  static Object lambda20() { return lambda21(); }
  static Object lambda21() { Welcome.Label8.Text(""); return empty; }
  static Object lambda22() { return lambda23(); }
  static Object lambda23() { Welcome.Label9.Text(""); return empty; }
  static Object lambda24() { return lambda25(); }
  static Object lambda25() { Welcome.Label10.Text(""); return empty; }
  static Object lambda26() { return lambda27(); }
  /**
   * The exit question, cancel and Yes start hidden; BackPressed shows all three and cancel$Click
   * hides them again.
   */
  static Object lambda27() { Welcome.Label11.Text("Do you want to exit?"); Welcome.Label11.Visible(false); return empty; }
  static Object lambda28() { return lambda29(); }
  static Object lambda29() { Welcome.cancel.Text("Cancel"); Welcome.cancel.Visible(false); return empty; }
  static Object lambda30() { return lambda31(); }
  static Object lambda31() { Welcome.Label12.Text(""); return empty; }
  static Object lambda32() { return lambda33(); }
  static Object lambda33() { Welcome.Yes.Text("Yes"); Welcome.Yes.Visible(false); return empty; }
  static Object lambda34() { return lambda35(); }
  static Object lambda35() { Welcome.SmartAppRate1.Title("Rate this app"); return empty; }
  static Object lambda36() { return lambda37(); }
  static Object lambda37() { Welcome.Floating_Action_Button1.Text("Rate"); return empty; }
  static Object lambda38() { return lambda39(); }
  static Object lambda39() { Welcome.Clock1.TimerInterval(5000); Welcome.Clock1.TimerEnabled(false); return empty; }
}
