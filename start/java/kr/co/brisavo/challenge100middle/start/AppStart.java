package kr.co.brisavo.challenge100middle.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: hosts the app under Robolectric on a 1280x800 landscape tablet with real drawing, and is
 * the user's hands. Everything else is the app's own doing. Steps come as arguments, separated by ';',
 * or as the name of a file with one step a line ('#' starts a comment):
 *   start CLASS [key=value ...]  open that activity with extras (true/false are booleans); without
 *                                a first start step the package's launcher activity opens
 *   click ID [N]                 click the (N-th, from 1) shown view with that id name
 *   tap TEXT                     click the shown view that shows TEXT, e.g. a dialog's button
 *   type ID TEXT                 type TEXT into the view with that id name
 *   back                         press Back
 *   wait MS                      let MS milliseconds pass
 * After each step it prints the activity, the dialogs and texts on screen and saves target/start/NN-step.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class AppStart {

    public static void main(String[] args) throws Exception {
        // >>> SERVER STAND-IN HOOK (uncomment once stubs/server is merged): a free port, the app pointed at it
        System.setProperty("brisavo.base.url", kr.co.brisavo.stub.server.StubServer.start(0).getBaseUrl());
        String steps = args.length == 1 && new File(args[0]).isFile()
                ? new String(Files.readAllBytes(Paths.get(args[0]))) : String.join(" ", args).replace(';', '\n');
        System.setProperty("start.steps", steps);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private Activity last; // any activity's shadow reads the one queue of started activities
    private int shot, toasts;
    /** Tests set it: steps then only settle, with no printing and no screenshots. */
    public boolean quiet;

    @Test
    public void run() throws Exception {
        List<String> steps = new ArrayList<>();
        for (String line : System.getProperty("start.steps", "").split("\n"))
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) steps.add(line.trim());
        if (steps.isEmpty() || !steps.get(0).startsWith("start ")) launchApp();
        for (String step : steps) {
            if (stack.isEmpty() && !step.startsWith("start ")) return;
            step(step);
        }
    }

    /** Opens the package's launcher activity, as the home screen does. Tests drive the app with it too. */
    public void launchApp() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg), -1);
        show("launch");
    }

    /** Takes one user step (see the class comment), then shows the screen. */
    public void step(String step) throws Exception {
        String[] w = step.split("\\s+", 3);
        switch (w[0]) {
            case "start":
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), w[1]);
                for (String extra : step.split("\\s+")) {
                    String[] kv = extra.split("=", 2);
                    if (kv.length < 2) continue;
                    if (kv[1].equals("true") || kv[1].equals("false")) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                    else intent.putExtra(kv[0], kv[1]);
                }
                launch(intent, -1);
                break;
            case "click":
                find(w[1], null, w.length > 2 ? Integer.parseInt(w[2]) : 1).performClick();
                break;
            case "tap":
                View v = find(null, step.substring(4).trim(), 1);
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                break;
            case "type":
                View field = find(w[1], null, 1);
                field.requestFocus();
                ((TextView) field).setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                List<Dialog> dialogs = dialogs();
                if (!dialogs.isEmpty()) dialogs.get(dialogs.size() - 1).onBackPressed();
                else top().onBackPressed();
                break;
            case "wait":
                for (long ms = Long.parseLong(w[1]); ms > 0; ms -= 10) {
                    Thread.sleep(10);
                    looper.idleFor(Duration.ofMillis(10));
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        show(step);
    }

    /** Opens the activity the intent names, as Android would: the one below pauses, then stops. */
    private void launch(Intent intent, int requestCode) throws Exception {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("  leaves the app: " + intent);
                return;
            }
            name = info.activityInfo.name;
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                && below.get().getClass().getName().equals(name)) {
            below.newIntent(intent);
            return;
        }
        if (below != null) below.pause();
        ActivityController<? extends Activity> started =
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        stack.add(started);
        last = started.get();
        requestCodes.put(started.get(), requestCode);
        if (below != null) below.stop();
    }

    /** Starts the activities the app started and closes the ones it finished, handing back results. */
    private boolean followActivities() throws Exception {
        boolean moved = false;
        IntentForResult next;
        while (last != null && (next = shadowOf(last).getNextStartedActivityForResult()) != null) {
            launch(next.intent, next.requestCode);
            moved = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> done = stack.get(i);
            if (!done.get().isFinishing()) continue;
            moved = true;
            stack.remove(i);
            if (i < stack.size()) {
                done.destroy();
                continue;
            }
            done.pause();
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
                back.restart();
                int requestCode = requestCodes.get(done.get());
                if (requestCode >= 0) shadowOf(back.get()).callOnActivityResult(requestCode,
                        shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                back.resume();
            }
            done.stop().destroy();
        }
        return moved;
    }

    /** Runs the main looper until it and the app's background threads (Rx, OkHttp, Glide) are quiet. */
    private void settle() throws Exception {
        long start = System.currentTimeMillis(), quiet = start;
        while (System.currentTimeMillis() - start < 30000) {
            // Robolectric draws no frames: a draw lets views that move in computeScroll (a drawer) go on
            if (top() != null) top().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            looper.idle();
            boolean busy = followActivities() || !looper.isIdle() || Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getState() == Thread.State.RUNNABLE && t.getName().matches("(?i)(rx|okhttp|glide).*"));
            long now = System.currentTimeMillis();
            if (busy) quiet = now;
            else if (now - quiet > 200) return;
            Thread.sleep(10);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Dialogs showing over the top activity, in the order they opened. */
    public List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog built on a wrapped context has no owner: its activity is under the wrappers
            Context owner = d.getOwnerActivity() != null ? d.getOwnerActivity() : d.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (d.isShowing() && !showing.contains(d) && (!(owner instanceof Activity) || owner == top())) showing.add(d);
        }
        return showing;
    }

    /** Windows on screen, top first. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) roots.add(dialogs.get(i).getWindow().getDecorView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private View find(String idName, String text, int nth) {
        List<View> found = new ArrayList<>();
        for (View root : windows()) collect(root, found);
        for (View v : found) {
            boolean hit = idName != null ? idName.equals(idName(v))
                    : v instanceof TextView && text.equals(((TextView) v).getText().toString().trim());
            if (hit && --nth == 0) return v;
        }
        throw new IllegalArgumentException("no such view on screen: " + (idName != null ? idName : text));
    }

    private void collect(View v, List<View> into) {
        if (!v.isShown()) return;
        into.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }

    private String idName(View v) {
        if (v.getId() <= 0) return null;
        try {
            String name = v.getResources().getResourceName(v.getId());
            return name.startsWith("android:") ? name : name.substring(name.indexOf('/') + 1);
        } catch (Exception e) {
            return null;
        }
    }

    /** Prints what is on screen and saves a screenshot of it. */
    private void show(String step) throws Exception {
        settle();
        if (quiet) return;
        Activity top = top();
        System.out.println("== " + (++shot) + ". " + step + " -> " + (top == null ? "(the app closed)" : top.getClass().getName()));
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i < dialogs().size()) System.out.println("  dialog " + dialogs().get(dialogs().size() - 1 - i).getClass().getName());
            List<View> views = new ArrayList<>();
            collect(windows.get(i), views);
            for (View v : views) {
                String id = idName(v), text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : "";
                if (!text.isEmpty() || (id != null && v.isClickable()))
                    System.out.println("    " + (id == null ? "" : "[" + id + "] ") + text.replace('\n', ' '));
            }
        }
        if (top == null) return;
        View decor = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog d : dialogs()) {
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0)
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            View dv = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((bitmap.getWidth() - dv.getWidth()) / 2f, (bitmap.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/start", String.format("%02d-%s.png", shot, step.replaceAll("\\W+", "_").replaceAll("(.{40}).*", "$1")));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + png);
    }
}
