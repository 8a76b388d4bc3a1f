/*
 * Command-line entry that runs one JobRun-based test through JUnitCore: it starts the app, lets it
 * settle, prints the server URL, the activity reached and its screen texts, then exits with 0 only
 * on success.
 */
package com.teldabex.merchant;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The README's start command: starts the backend stand-in, points the app's debug environment at
 * it, launches the launcher activity under Robolectric, runs the main looper past the welcome page
 * and prints the activity it reaches and the texts on its screen.
 */
public class StartApp {

    public static class Run extends JobRun {
        @Test
        public void startTheApp() {
            start();
            System.out.println("Backend stand-in: " + server.apiUrl());
            System.out.println("Activity: " + current.getClass().getName());
            System.out.println("Texts on screen: " + texts(current));
        }
    }

    public static void main(String[] args) {
        // Set before JUnitCore starts Robolectric, so it instruments the Android framework jars at
        // run time instead of using preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Failure traces are printed first, so the exit code 1 always comes with its reasons.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
