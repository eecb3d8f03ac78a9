/*
 * Runs the app's screens under Robolectric as a scripted device, driven by system properties, and
 * prints what they show. start() opens the first screen, lets its clocks run, then applies each
 * step. After every step, run() advances the looper and opens any screen that was started, pushing
 * it on the screens stack and stopping the one below. It then drops finished screens so the one
 * beneath comes back, and prints the top screen's views and any showing dialog. find() and click()
 * resolve a name first as a public component field of the top screen, then as a text in its
 * content or a showing dialog. At the end, the top screen and its dialogs are drawn to PNG files
 * under target.
 */
package io.zaldatec.dxhop96.VXPstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.KodularInAppUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's start: runs a screen as the device would, under Robolectric, then prints what it shows
 * (its components and their texts, any dialog, each screen or page it opens or closes) and writes a
 * screenshot under target/. A screen that the app opens is followed.
 * <pre>
 * mvn -q test -Dtest=Start -Dscreen=Screen1 -Dseconds=6 -Dsteps=click:btn_Agree,wait:3,back
 * </pre>
 * screen: the screen to start (Screen1); seconds: how long its clocks run first; steps, in order:
 * click:NAME (a component, or a text shown on what to tap), type:NAME:TEXT, wait:SECONDS, back,
 * restart (starts the first screen again). -Dupdate=true makes the store report an update.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** The open screens, the one shown on top, as in the app's task. */
    private final Deque<ActivityController<? extends Form>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean is true only when the update property is exactly true; when it is
        // unset or any other value, no update is reported.
        KodularInAppUpdate.reportUpdate(Boolean.getBoolean("update"));
        String first = System.getProperty("screen", "Screen1");
        open(first);
        // Integer.getInteger gives 1 when seconds is unset or is not a number.
        run(Integer.getInteger("seconds", 1));
        // Splitting the empty default gives one empty step, which is skipped. The limit of 3 keeps
        // colons inside typed text, so type:Text_Box1:a:b types a:b.
        for (String step : System.getProperty("steps", "").split(",")) {
            String[] parts = step.split(":", 3);
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            // Every step except wait lets the clocks run one second afterwards, so its effects
            // have shown by the time run() prints.
            int seconds = 1;
            switch (parts[0]) {
                case "click" -> click(parts[1]);
                // The name must resolve to an EditText; anything else fails the cast and stops the
                // run.
                case "type" -> ((EditText) find(parts[1])).setText(parts[2]);
                // wait only sets how many seconds run() advances below.
                case "wait" -> seconds = Integer.parseInt(parts[1]);
                // back goes to the top screen only; run() then sees whether that screen finished.
                case "back" -> screens.peek().get().onBackPressed();
                // restart pushes a new instance of the first screen on top, and the screens
                // already open stay below it.
                case "restart" -> open(first);
                default -> throw new IllegalArgumentException("unknown step " + step);
            }
            run(seconds);
        }
        screenshot();
    }

    private void open(String name) throws ClassNotFoundException {
        // The class is looked up in this test's package, so -Dscreen=home builds the class home
        // next to it.
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), getClass().getPackage().getName() + "." + name));
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Form> form = (Class<? extends Form>) Class.forName(intent.getComponent().getClassName());
        if (!screens.isEmpty()) {
            // The covered screen is paused and stopped, as Android does when another activity
            // opens over it, so that it can be resumed later.
            screens.peek().pause().stop();
        }
        System.out.println("== " + form.getSimpleName());
        // Building from the intent passes on whatever the opener put in it; setup() takes the
        // screen through to resumed and visible.
        screens.push(Robolectric.buildActivity(form, intent).setup());
    }

    /** Lets the clocks run, then reports the screens and pages opened, then what is shown. */
    private void run(int seconds) throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        List<Intent> starts = new ArrayList<>();
        // Started activities come back newest first; inserting each one at index 0 restores the
        // order in which they were started.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            starts.add(0, started);
        }
        for (Intent started : starts) {
            // A VIEW intent is a page for another app, so it is only reported, never built.
            if (Intent.ACTION_VIEW.equals(started.getAction())) {
                System.out.println("opened page " + started.getData());
            } else {
                System.out.println("started screen " + started.getComponent().getShortClassName());
                open(started);
                // Each started screen gets a second of its own, so what it posts while starting
                // has run before the next one opens.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
        // A closed screen leaves the one below it in view, as the back stack does.
        ActivityController<? extends Form> top = screens.peek();
        screens.removeIf(screen -> {
            boolean closed = screen.get().isFinishing();
            if (closed) {
                System.out.println("closed " + screen.get().getClass().getSimpleName());
            }
            return closed;
        });
        // If every screen has finished, the app has closed and there is nothing to print.
        if (screens.isEmpty()) {
            return;
        } else if (screens.peek() != top) {
            System.out.println("== back on " + screens.peek().resume().get().getClass().getSimpleName());
        }
        Form form = screens.peek().get();
        Map<View, String> names = names(form);
        // android.R.id.content is the root of the screen's own layout, without the window
        // decoration.
        print(form.findViewById(android.R.id.content), names, "");
        // getShownDialogs lists every dialog ever shown, so only those still showing are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView(), names, "");
            }
        }
    }

    /** Each visible component's view, by its name in the screen. */
    private static Map<View, String> names(Form form) {
        // An identity map keys on the view object itself rather than on equals.
        Map<View, String> names = new IdentityHashMap<>();
        // getFields sees public fields only, inherited ones included; non-visible components fail
        // the instanceof check and get no entry.
        for (Field field : form.getClass().getFields()) {
            try {
                if (field.get(form) instanceof AndroidViewComponent component) {
                    // Each entry is the field name, a space, then the component class's simple
                    // name.
                    names.put(component.getView(), field.getName() + " " + component.getClass().getSimpleName());
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        return names;
    }

    private static void print(View view, Map<View, String> names, String indent) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = names.get(view);
        // A TextView prints its text in quotes, and an ImageView with a drawable prints the
        // drawable's intrinsic width by height; any other view, or an image with no drawable,
        // prints no text.
        Drawable picture = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : picture != null ? " picture " + picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight() : "";
        // Only named components, views with a text or picture, and cards get a line, indented two
        // spaces under the last printed parent. Plain layouts print nothing and add no indent, so
        // their children sit at the parent's depth.
        if (name != null || !text.isEmpty() || view instanceof CardView) {
            System.out.println(indent + (name != null ? name : view.getClass().getSimpleName()) + text);
            indent += "  ";
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), names, indent);
            }
        }
    }

    /** A component's view by its name, or a view that shows the text. */
    private View find(String name) {
        Form form = screens.peek().get();
        try {
            // getField takes public fields only. A missing field throws NoSuchFieldException, a
            // ReflectiveOperationException, and falls through to the text search, as does a field
            // that holds no view component.
            Object component = form.getClass().getField(name).get(form);
            if (component instanceof AndroidViewComponent) {
                return ((AndroidViewComponent) component).getView();
            }
        } catch (ReflectiveOperationException notAField) {
            // Looked for as a text below.
        }
        // The screen's content is searched first, then each showing dialog in turn until one
        // matches; within a tree, the first match depth-first wins.
        View found = findText(form.findViewById(android.R.id.content), name);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (found == null && dialog.isShowing()) {
                found = findText(dialog.getWindow().getDecorView(), name);
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("nothing named or showing " + name);
        }
        return found;
    }

    private static View findText(View view, String text) {
        // The whole text must be equal, case included; a text that only contains the name does not
        // match.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest one around it that takes taps. */
    private void click(String name) {
        View view = find(name);
        // A text inside a card may not take taps itself, so the loop climbs to the first clickable
        // ancestor, as a finger on the card would. When no ancestor is clickable, the loop stops
        // at the top view of the window and clicks that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void screenshot() throws Exception {
        // When every screen has closed, no screenshot is taken.
        if (screens.isEmpty()) {
            return;
        }
        Form form = screens.peek().get();
        String name = form.getClass().getSimpleName();
        // The whole window is drawn, decoration included, unlike the printout, which starts at the
        // content.
        write(form.getWindow().getDecorView(), name);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                write(dialog.getWindow().getDecorView(), name + "-dialog");
            }
        }
    }

    private static void write(View view, String name) throws Exception {
        // A view that was never laid out has width 0, and createBitmap refuses a zero size, so
        // nothing is written.
        if (view.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so target must already exist, as it does in a Maven
        // build.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file);
    }
}
