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
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

/**
 * The start: hosts the app under Robolectric on a 1280x800 landscape tablet with real drawing, and is
 * the user's hands. Everything else is the app's own doing. Steps come as arguments, separated by ';',
 * or as the name of a file with one step a line ('#' starts a comment):
 *   start CLASS [key=value ...]  open that activity with extras (true/false are booleans); without
 *                                a first start step the package's launcher activity opens
 *   click ID [N]                 click the (N-th, from 1) shown view with that id name, in the top window
 *   tap TEXT                     click the shown view that shows TEXT, e.g. a dialog's button
 *   tap X Y                      touch the screen at X,Y (pixels of the 1280x800 screenshot)
 *   swipe X1 Y1 X2 Y2            drag a finger from X1,Y1 to X2,Y2, e.g. to turn a pager's page
 *   type ID TEXT                 type TEXT into the view with that id name
 *   back                         press the Back key
 *   page NAME [ARG ...]          the web page on screen calls NAME(ARG, ...) of the JavaScript interface the app added
 *   wait MS                      let MS milliseconds pass
 * After each step it prints the activity, the dialogs and texts on screen and saves target/start/NN-step.png.
 * As the device it loads web pages (no script runs) and plays the videos a VideoView is given, a minute each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class AppStart {

    public static void main(String[] args) throws Exception {
        // The server stand-in on a free port of this machine, and the app pointed at it;
        // -Dbrisavo.server.data=FILE seeds the stand-in from another data file (e.g. a newer app version)
        System.setProperty("brisavo.base.url", kr.co.brisavo.stub.server.StubServer.start(0, Paths.get(System.getProperty(
                "brisavo.server.data", kr.co.brisavo.stub.server.StubServer.DEFAULT_DATA.toString()))).getBaseUrl());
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
    private final Map<WebView, String> pages = new WeakHashMap<>();
    private final Map<VideoView, MediaPlayer> videos = new WeakHashMap<>();
    /** The thread with a looper that a page's calls come on. */
    private HandlerThread bridgeThread;
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private Activity last; // any activity's shadow reads the one queue of started activities
    private int shot, toasts;
    private final Bitmap frame = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
    private final Canvas pixel = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    /** Tests set it: steps then only settle, with no printing and no screenshots. */
    public boolean quiet;

    public AppStart() {
        // The device decodes any video or audio it is given: a minute long, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void run() throws Exception {
        List<String> steps = new ArrayList<>();
        for (String line : System.getProperty("start.steps", "").split("\n"))
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) steps.add(line.trim());
        // -Dstart.qualifiers=... runs on another device, e.g. "+w1920dp-h1200dp"
        if (System.getProperty("start.qualifiers") != null) RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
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
                View button = find(w[1], null, w.length > 2 ? Integer.parseInt(w[2]) : 1);
                if (button.isEnabled()) button.performClick(); // a disabled view takes no touch
                break;
            case "tap":
            case "swipe":
                if (step.matches("\\w+( \\d+)+")) {
                    String[] n = step.split(" ");
                    drag(Float.parseFloat(n[1]), Float.parseFloat(n[2]),
                            Float.parseFloat(n[n.length - 2]), Float.parseFloat(n[n.length - 1]));
                    break;
                }
                View v = find(null, step.substring(4).trim(), 1);
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                if (v.isEnabled()) v.performClick();
                break;
            case "type":
                View field = find(w[1], null, 1);
                field.requestFocus();
                ((TextView) field).setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                // The key goes down and up to the top window: a view that takes it keeps it from onBackPressed
                List<Dialog> dialogs = dialogs();
                Dialog dialog = dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
                Activity activity = top();
                for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                    if (dialog != null) dialog.dispatchKeyEvent(key);
                    else activity.dispatchKeyEvent(key);
                }
                break;
            case "page":
                page(step.split("\\s+"));
                break;
            case "wait":
                for (long ms = Long.parseLong(w[1]); ms > 0; ms -= 10) {
                    Thread.sleep(10);
                    looper.idleFor(Duration.ofMillis(10));
                    // Robolectric draws no frames itself; views that animate by drawing (drawers, scrollers) need them
                    for (View root : windows()) root.draw(new Canvas(frame));
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        show(step);
    }

    /** A finger down at x1,y1, moved in 10 ms steps to x2,y2 and lifted, on the top window. */
    private void drag(float x1, float y1, float x2, float y2) {
        View root = windows().get(0);
        float dx = (top().getWindow().getDecorView().getWidth() - root.getWidth()) / 2f;
        float dy = (top().getWindow().getDecorView().getHeight() - root.getHeight()) / 2f;
        long down = SystemClock.uptimeMillis();
        int moves = x1 == x2 && y1 == y2 ? 0 : 10;
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1 - dx, y1 - dy, 0));
        for (int i = 1; i <= moves; i++) {
            looper.idleFor(Duration.ofMillis(10));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / moves - dx, y1 + (y2 - y1) * i / moves - dy, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2 - dx, y2 - dy, 0));
        looper.idleFor(Duration.ofMillis(500));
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

    /** The page's script calls a method of the JavaScript interface of the web view on screen, on the bridge thread as a page does. */
    private void page(String[] w) throws Exception {
        List<View> shown = new ArrayList<>();
        collect(windows().get(0), shown);
        for (View web : shown) {
            if (!(web instanceof WebView)) continue;
            Map<String, Object> bridges = ReflectionHelpers.getField(shadowOf((WebView) web), "javascriptInterfaces");
            for (Object bridge : bridges.values())
                for (Method m : bridge.getClass().getMethods()) {
                    if (!m.getName().equals(w[1]) || m.getParameterCount() != w.length - 2
                            || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                    Object[] args = new Object[w.length - 2];
                    for (int i = 0; i < args.length; i++)
                        args[i] = m.getParameterTypes()[i] == boolean.class ? (Object) Boolean.parseBoolean(w[i + 2]) : w[i + 2];
                    FutureTask<Object> call = new FutureTask<>(() -> m.invoke(bridge, args));
                    if (bridgeThread == null) (bridgeThread = new HandlerThread("JavaBridge")).start();
                    new Handler(bridgeThread.getLooper()).post(call);
                    call.get();
                    return;
                }
        }
        throw new IllegalArgumentException("no such page call on screen: " + w[1]);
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

    /** Robolectric's WebView loads no page: as a real one would, each newly loaded URL reports its page started and finished. */
    private boolean loadPages() {
        List<WebView> webViews = new ArrayList<>();
        for (View root : windows()) webViews(root, webViews);
        boolean loaded = false;
        for (WebView web : webViews) {
            ShadowWebView page = shadowOf(web);
            String url = page.getLastLoadedUrl();
            if (url == null || url.startsWith("javascript:") || page.getWebViewClient() == null || url.equals(pages.put(web, url))) continue;
            page.getWebViewClient().onPageStarted(web, url, null);
            page.getWebViewClient().onPageFinished(web, url);
            loaded = true;
        }
        return loaded;
    }

    /** As the device: a VideoView given a video prepares it at once, and plays it while started, to its end a minute on. */
    private boolean playVideos() throws Exception {
        List<View> views = new ArrayList<>();
        for (View root : windows()) collect(root, views);
        boolean prepared = false;
        for (View v : views) {
            if (!(v instanceof VideoView) || videos.containsKey(v)) continue;
            ShadowVideoView video = shadowOf((VideoView) v);
            String source = video.getVideoPath() != null ? video.getVideoPath() : video.getVideoURIString();
            if (source == null) continue;
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(source);
            player.prepare();
            player.setOnCompletionListener(mp -> {
                if (video.getOnCompletionListener() != null) video.getOnCompletionListener().onCompletion(mp);
            });
            videos.put((VideoView) v, player);
            video.setDuration(player.getDuration());
            if (video.getOnPreparedListener() != null) video.getOnPreparedListener().onPrepared(player);
            if (video.getCurrentVideoState() == ShadowVideoView.START && !player.isPlaying()) player.start();
            prepared = true;
        }
        return prepared;
    }

    private void webViews(View v, List<WebView> into) {
        if (v instanceof WebView) into.add((WebView) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), into);
    }

    /** Runs the main looper until it and the app's background threads (Rx, OkHttp, Glide, the page's bridge) are quiet. */
    private void settle() throws Exception {
        long start = System.currentTimeMillis(), quiet = start;
        int calm = 0; // quiet looks in a row: one look taken across a stall of this thread proves nothing
        while (System.currentTimeMillis() - start < 30000) {
            // Robolectric draws no frames: a draw lets views that move in computeScroll (a drawer) go on
            if (top() != null) top().getWindow().getDecorView().draw(pixel);
            looper.idle();
            boolean busy = followActivities() || loadPages() || playVideos() || !looper.isIdle() || Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getState() == Thread.State.RUNNABLE && t.getName().matches("(?i)(rx|okhttp|glide|JavaBridge).*"));
            long now = System.currentTimeMillis();
            if (busy) {
                quiet = now;
                calm = 0;
            } else if (++calm >= 20 && now - quiet > 200) return;
            Thread.sleep(10);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Dialogs showing over the top activity, in the order they opened. */
    public List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && (ownerOf(d) == null || ownerOf(d) == top()) && !showing.contains(d)) showing.add(d);
        return showing;
    }

    /** The activity a dialog was made for: a finished activity's windows go with it. */
    private static Activity ownerOf(Dialog d) {
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : d.getOwnerActivity();
    }

    /** Windows on screen, top first. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) roots.add(dialogs.get(i).getWindow().getDecorView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** The nth shown view in the top window with that id name, or that shows that text. */
    private View find(String idName, String text, int nth) {
        List<View> found = new ArrayList<>();
        collect(windows().get(0), found);
        for (View v : found) {
            boolean hit = idName != null ? idName.equals(idName(v))
                    : v instanceof TextView && text.equals(((TextView) v).getText().toString().trim());
            if (hit && --nth == 0) return v;
        }
        throw new IllegalArgumentException("no such view on screen: " + (idName != null ? idName : text));
    }

    private void collect(View v, List<View> into) {
        // off screen (a pager's other pages) counts as not shown, unless the view waits for its layout
        if (!v.isShown() || !v.isLayoutRequested() && !v.getGlobalVisibleRect(new Rect())) return;
        into.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() >>> 24 == 0) return null; // not a resource id
        try {
            String name = v.getResources().getResourceName(v.getId());
            return name.startsWith("android:") ? name : name.substring(name.indexOf('/') + 1);
        } catch (Exception e) {
            return null;
        }
    }

    /** Saves a screenshot of the screen, then prints what is on it (drawing settles scrolls). */
    private void show(String step) throws Exception {
        settle();
        if (quiet) return;
        Activity top = top();
        File png = new File("target/start", String.format("%02d-%s.png", ++shot, step.replaceAll("\\W+", "_").replaceAll("(.{40}).*", "$1")));
        if (top != null) {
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
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.out.println("== " + shot + ". " + step + " -> " + (top == null ? "(the app closed)" : top.getClass().getName()));
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i < dialogs().size()) System.out.println("  dialog " + dialogs().get(dialogs().size() - 1 - i).getClass().getName());
            List<View> views = new ArrayList<>();
            collect(windows.get(i), views);
            for (View v : views) {
                String id = idName(v), text = v instanceof TextView ? ((TextView) v).getText().toString().trim()
                        : v instanceof WebView ? Objects.toString(shadowOf((WebView) v).getLastLoadedUrl(), "") : "";
                if (v instanceof Checkable) text = (text + " " + (((Checkable) v).isChecked() ? "☑" : "☐")).trim();
                if (!text.isEmpty() || (id != null && v.isClickable()))
                    System.out.println("    " + (id == null ? "" : "[" + id + "] ") + text.replace('\n', ' '));
            }
        }
        if (top != null) System.out.println("  screenshot " + png);
    }

    /** The device's web view: as a real one's engine does, it takes the frame, focus and keys any view takes (Robolectric's takes none). */
    @Implements(WebView.class)
    public static class DeviceWebView extends ShadowWebView {
        @RealObject private WebView web;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return Reflector.reflector(AsView.class, web).setFrame(left, top, right, bottom);
        }

        @Implementation
        protected boolean requestFocus(int direction, Rect previouslyFocused) {
            return Reflector.reflector(AsViewGroup.class, web).requestFocus(direction, previouslyFocused);
        }

        @Implementation
        protected View findFocus() {
            return Reflector.reflector(AsViewGroup.class, web).findFocus();
        }

        @Implementation
        protected boolean dispatchKeyEvent(KeyEvent event) {
            return Reflector.reflector(AsViewGroup.class, web).dispatchKeyEvent(event);
        }

        @ForType(View.class)
        interface AsView {
            @Direct
            boolean setFrame(int left, int top, int right, int bottom);
        }

        @ForType(ViewGroup.class)
        interface AsViewGroup {
            @Direct
            boolean requestFocus(int direction, Rect previouslyFocused);

            @Direct
            View findFocus();

            @Direct
            boolean dispatchKeyEvent(KeyEvent event);
        }
    }
}
