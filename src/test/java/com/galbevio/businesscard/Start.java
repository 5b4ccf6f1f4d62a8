/*
 * Runs the LaunchScreenshot tests with JUnitCore, prints each failure's header and trace to
 * standard error and a one-line result to standard output, and exits with 0 on success or 1
 * otherwise.
 */
package com.galbevio.businesscard;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Command-line start ({@code mvn -q test-compile exec:java}): runs {@link LaunchScreenshot} through
 * JUnit, since Robolectric, the host here, needs its runner.
 */
public final class Start {
    public static void main(String[] args) {
        // Only set when absent, so a value passed on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = new JUnitCore().run(LaunchScreenshot.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.out.println("start: " + (r.wasSuccessful() ? "OK" : "FAILED") + " in " + r.getRunTime() + " ms");
        // Robolectric leaves a non-daemon main thread alive: without exit, exec:java waits forever.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
