/*
 * Robolectric tests launch the app's launcher activity as a Welcome and drive it through its
 * views, its named procedures and Android shadows. apply calls a formEnvironment procedure by
 * name. started formats the next started intent. exitQuestion packs the exit row's visibility and
 * the finishing state into one string. Together they check the designed screen, the environment
 * procedures, the timed rating dialog and its mail, the store and share intents, the back
 * confirmation and the disconnect toast.
 */
package io.zaldatec.appsir2020.Patel_Petrolium;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.*;
import android.net.*;
import android.widget.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.lang.reflect.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private Welcome form;

  @Before
  public void launch() throws Exception {
    // The screen class comes from the manifest's launcher entry, so the tests also prove that
    // Welcome is what the app opens.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<?> screen = Class.forName(launch.getComponent().getClassName());
    // setup() drives the activity through creation and resume, so the screen is fully built before
    // each test.
    form = (Welcome) Robolectric.buildActivity(screen.asSubclass(Activity.class), launch).setup().get();
  }

  private Object apply(String procedure, Object... args) throws Throwable {
    return ((ModuleMethod) form.lookupInFormEnvironment(Symbol.valueOf(procedure))).applyN(args);
  }

  private String started() {
    Intent i = shadowOf(app).getNextStartedActivity();
    return String.join(" ", i.getAction(), i.getDataString(), i.getType(), i.getPackage(),
        i.getStringExtra(Intent.EXTRA_SUBJECT), i.getStringExtra(Intent.EXTRA_TEXT));
  }

  private String exitQuestion() {
    // Three visibility flags, then isFinishing; "falsefalsefalsefalse" means the exit row is
    // hidden and the screen is open.
    return "" + form.Label11.view.isShown() + form.cancel.view.isShown() + form.Yes.view.isShown() + form.isFinishing();
  }

  @Test
  public void launchShowsTheDesignedScreen() throws Exception {
    assertEquals("Welcome Welcome WhatsApp Rate falsefalsefalsefalse", form.getTitle() + " " + form.Label1.view.getText()
        + " " + form.Whatsapp.view.getText() + " " + form.Floating_Action_Button1.view.getText() + " " + exitQuestion());
    // This covers the static Welcome field as well, whose value is the form itself, bound under
    // Welcome in $define.
    for (Field field : Welcome.class.getDeclaredFields())
      if (Modifier.isPublic(field.getModifiers()))
        assertSame(field.get(form), form.lookupInFormEnvironment(Symbol.valueOf(field.getName())));
  }

  @Test
  public void formProcedures() throws Throwable {
    Symbol x = Symbol.valueOf("x");
    assertEquals(7, apply("lookup-in-form-environment", x, 7));
    apply("add-to-form-environment", x, 5);
    apply("add-to-global-var-environment", x, 6);
    assertEquals("true 5 6", apply("is-bound-in-form-environment", x) + " " + apply("lookup-in-form-environment", x) + " "
        + form.globalVarEnvironment.get(x));
    apply("process-exception", new IllegalStateException("broken"));
    assertEquals("broken", ShadowToast.getTextOfLatestToast());
    apply("send-error", "bad");
    apply("android-log-form", apply("get-simple-name", form.Yes));
    // Type 6 is Log.ERROR from send-error, and 4 is Log.INFO, holding the simple name Button.
    assertEquals("[6 bad, 4 Button]", "" + ShadowLog.getLogsForTag("Welcome").stream().map(l -> l.type + " " + l.msg).toList());
    Object[] none = {};
    // The name cancel is bound to another button, so this offer is refused.
    assertEquals(false, apply("dispatchEvent", form.Whatsapp, "cancel", "Click", none));
    assertEquals(true, apply("dispatchEvent", form.cancel, "cancel", "Click", none));
    assertTrue(assertThrows(WrongType.class, () -> apply("dispatchEvent", "cancel", "cancel", "Click", none))
        .getMessage().startsWith("argument 1 "));
    // Binding any$Button$Click to add-to-events makes the generic click record its arguments, so
    // the last events row becomes {Yes, true}.
    form.addToFormEnvironment(Symbol.valueOf("any$Button$Click"), form.lookupInFormEnvironment(Symbol.valueOf("add-to-events")));
    apply("dispatchGenericEvent", form.Yes, "Click", true, none);
    assertArrayEquals(new Object[] { form.Yes, true }, form.events.get(form.events.size() - 1));
  }

  @Test
  public void clockOpensRatingDialogOnceAndSendMailsFeedback() {
    // Eleven seconds spans two 5000 ms intervals, yet one dialog is expected, because the first
    // Timer disables the clock.
    idleMainLooper(11, TimeUnit.SECONDS);
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) shadowOf(dialog).getView()).setText("Great");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idleMainLooper();
    assertEquals(Intent.ACTION_SENDTO + " mailto: null null Feedback Great", started());
  }

  @Test
  public void storeLinksShareAndRateOrToastWhyNot() {
    String id = "details?id=" + app.getPackageName();
    form.Floating_Action_Button1.view.performClick();
    assertEquals(Intent.ACTION_VIEW + " market://" + id + " null null null null", started());
    form.Whatsapp.view.performClick();
    assertEquals(Intent.ACTION_SEND + " null text/plain com.whatsapp null https://play.google.com/store/apps/" + id, started());
    // From here on, unresolved intents throw; the asserted toast text is the exception's message,
    // which here equals the intent action.
    shadowOf(app).checkActivities(true);
    form.Whatsapp.view.performClick();
    assertEquals(Intent.ACTION_SEND, ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void backAsksBeforeExit() {
    form.onBackPressed();
    assertEquals("truetruetruefalse", exitQuestion());
    form.cancel.view.performClick();
    assertEquals("falsefalsefalsefalse", exitQuestion());
    form.onBackPressed();
    form.Yes.view.performClick();
    assertTrue(form.isFinishing());
  }

  @Test
  public void lostConnectionIsToasted() {
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    idleMainLooper();
    assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
  }
}
