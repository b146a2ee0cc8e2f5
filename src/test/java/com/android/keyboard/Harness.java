package com.android.keyboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Binds SoftKeyboard to an EditText as Android does, and presses its keys. */
public class Harness {
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    public final Activity activity = controller.get();
    public final EditText field = new EditText(activity);
    public final SoftKeyboard service = Robolectric.setupService(SoftKeyboard.class);
    public final EditorInfo info = new EditorInfo();
    public View view;

    public Harness(int inputType, int imeOptions) {
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        activity.setContentView(field);
        field.requestFocus();
        controller.windowFocusChanged(true);
        InputConnection connection = field.onCreateInputConnection(info);
        // Android gives a bound input method's window a token (attachToken, which Robolectric can't
        // run), then shows that window, which creates and starts the input view.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(service, "mWindow"), "setToken",
                ReflectionHelpers.ClassParameter.from(IBinder.class, new Binder()));
        service.onInitializeInterface();
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(connection, info);
        service.showWindow(true);
        view = ReflectionHelpers.getField(service, "mInputView");
        idle();
    }

    public Harness press(int... codes) {
        for (int code : codes) {
            service.onPress(code);
            service.onKey(code, new int[]{code});
            service.onRelease(code);
            idle();
        }
        return this;
    }

    // The field holds text, the cursor in front of it.
    public Harness preset(String text) {
        field.setText(text);
        field.setSelection(0);
        return this;
    }

    public String text() {
        return field.getText().toString();
    }

    public LatinKeyboard keyboard() {
        return (LatinKeyboard) ((LatinKeyboardView) view.findViewById(com.norsanor.bassa.keyboard.R.id.keyboard)).getKeyboard();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Waits for answers of Volley, AsyncTask and Picasso (which delays its answers on the main
    // looper's clock), up to 5 s.
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
