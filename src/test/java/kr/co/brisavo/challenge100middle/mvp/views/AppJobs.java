package kr.co.brisavo.challenge100middle.mvp.views;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.List;

import kr.co.brisavo.challenge100middle.dagger.utils.PreferenceUtil;
import kr.co.brisavo.challenge100middle.start.AppStart;
import kr.co.brisavo.stub.server.StubServer;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

/** Job tests drive the app as a user would, through AppStart, against the server stand-in. */
abstract class AppJobs {
    StubServer server;
    AppStart app;
    PreferenceUtil preference;

    /** Starts the stand-in with the given data and the app from its launcher; the tutorial is read unless firstRun. */
    void launch(Path data, boolean firstRun) throws Exception {
        server = StubServer.start(0, data);
        System.setProperty("brisavo.base.url", server.getBaseUrl());
        preference = new PreferenceUtil(RuntimeEnvironment.getApplication());
        if (!firstRun) preference.putBooleanExtra("IS_TUTORIAL_READ", true);
        app = new AppStart();
        app.quiet = true;
        app.launchApp();
    }

    void launch() throws Exception {
        launch(StubServer.DEFAULT_DATA, false);
    }

    void steps(String... steps) throws Exception {
        for (String step : steps) app.step(step);
    }

    /** Signs the member in and accepts the terms: the learner list shows. */
    void signInAndAgree(String id, String pw) throws Exception {
        steps("type edtId " + id, "type edtPw " + pw, "click btnLogin", "click layoutService", "click confirmRuleService");
    }

    void signInAndAgree() throws Exception {
        signInAndAgree("parent1", "pass1234");
    }

    /** Starts study for the learner in the given slot (1-3) of the learner list: Main opens. */
    void startStudy(int slot) throws Exception {
        steps("click layoutUserBg " + slot, "click btnStartStudy", "wait 2600");
    }

    /** The view with that id in the top dialog, or in the activity when no dialog shows. */
    @SuppressWarnings("unchecked")
    <T extends View> T view(int id) {
        List<Dialog> dialogs = app.dialogs();
        return (T) (dialogs.isEmpty() ? app.top().findViewById(id) : dialogs.get(dialogs.size() - 1).findViewById(id));
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    Dialog topDialog() {
        List<Dialog> dialogs = app.dialogs();
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }
}
